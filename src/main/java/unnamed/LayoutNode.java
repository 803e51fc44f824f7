/*
 * Keeps a ScrollOwner child in step with the stored scroll settings. applyParams saves the
 * settings and pushes all of them to the ScrollOwner, which attachNode creates on first attach. A
 * second child, the layer taken from the current EdgeOverscrollController's physics, is managed by
 * attachRenderNode. A change of controller or of the context source drops that layer, adopts it
 * again and resends the full state through update. A change of computed direction resends the
 * state without touching the layer.
 */
package unnamed;

public final class LayoutNode extends LayoutElement implements LocalReader, Attachable {
    public LayoutSource source;
    public VoidCallback attachedLayer;
    public EdgeOverscrollController layoutParams;
    public Orientation orientation;
    public Padding padding;
    public InsetsSpec insets;
    public Margins margins;
    public boolean flagged;
    public boolean layoutRtl;
    public ScrollOwner renderNode;
    public ScrollConfig config;

    @Override
    public final void refreshLayoutDirection() {
        // Only a change in the computed value reapplies the settings. The same controller is
        // passed back, so applyParams keeps the current layer and only resends state.
        boolean isRtl = isLayoutRtl();
        if (layoutRtl != isRtl) {
            layoutRtl = isRtl;
            applyParams(this.config, this.orientation, this.layoutParams, this.flagged, this.insets, this.margins, this.padding);
        }
    }

    @Override
    public final void updateFromSource() {
        // The new source is stored and compared but not passed on. Any change forces the layer to
        // be removed and adopted again before the ScrollOwner is refreshed.
        LayoutSource newSource = (LayoutSource) ContextResolver.currentValue(this, SourceKey.KEY);
        if (!Equality.areEqual(newSource, this.source)) {
            this.source = newSource;
            VoidCallback voidCallback = this.attachedLayer;
            if (voidCallback != null) {
                removeChild(voidCallback);
            }
            this.attachedLayer = null;
            attachRenderNode();
            ScrollOwner scrollOwner = this.renderNode;
            // renderNode stays null until attachNode runs, so before the first attach only the
            // layer is reset.
            if (scrollOwner != null) {
                ScrollConfig config2 = this.config;
                Orientation orientation2 = this.orientation;
                EdgeOverscrollController edgeOverscrollController = this.layoutParams;
                boolean flag = this.flagged;
                boolean rtl = this.layoutRtl;
                InsetsSpec insetsSpec = this.insets;
                Margins margins2 = this.margins;
                scrollOwner.update(edgeOverscrollController, this.padding, insetsSpec, margins2, orientation2, config2, flag, rtl);
            }
        }
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void attachNode() {
        // The direction is computed before the ScrollOwner is built so its constructor gets the
        // value for this attachment. The ScrollOwner is created once and reused on later attaches.
        this.layoutRtl = isLayoutRtl();
        attachRenderNode();
        if (this.renderNode == null) {
            ScrollConfig scrollConfig = this.config;
            EdgeOverscrollController edgeOverscrollController = this.layoutParams;
            InsetsSpec insetsSpec = this.insets;
            Orientation orientation2 = this.orientation;
            boolean flag = this.flagged;
            boolean rtl = this.layoutRtl;
            Margins margins2 = this.margins;
            Padding padding2 = this.padding;
            ScrollOwner scrollOwner = new ScrollOwner(edgeOverscrollController, padding2, insetsSpec, margins2, orientation2, scrollConfig, flag, rtl);
            addChild(scrollOwner);
            this.renderNode = scrollOwner;
        }
    }

    @Override
    public final void detachNode() {
        // Only the layer is removed, and attachedLayer keeps its reference, so the next attachNode
        // re-adds the same layer through attachRenderNode. renderNode is not touched here.
        VoidCallback voidCallback = this.attachedLayer;
        if (voidCallback != null) {
            removeChild(voidCallback);
        }
    }

    public final void attachRenderNode() {
        VoidCallback voidCallback = this.attachedLayer;
        // With no remembered layer, the controller's physics is adopted only if its node is not
        // already attached. Otherwise nothing is remembered and a later call tries again.
        if (voidCallback == null) {
            EdgeOverscrollController edgeOverscrollController = this.layoutParams;
            if (edgeOverscrollController != null) {
                AttachableLayer physics = edgeOverscrollController.physics;
                boolean isAttached2 = physics.node.attached;
                if (!isAttached2) {
                    addChild(physics);
                    this.attachedLayer = physics;
                    return;
                }
            }
            return;
        }
        // A remembered layer is re-added only when its node reports detached.
        boolean isAttached = ((AttachableLayer) voidCallback).node.attached;
        if (!isAttached) {
            addChild(voidCallback);
        }
    }

    public final boolean isLayoutRtl() {
        // A detached node reads as Ltr. The result is false only for an Rtl direction with a
        // non-Vertical orientation. For example, detached gives true, and attached Rtl with
        // Vertical also gives true.
        LayoutDirection layoutDirection = this.attached ? BackPressHandler.requireNode(this).layoutDirection : LayoutDirection.Ltr;
        return layoutDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void applyParams(ScrollConfig scrollConfig, Orientation orientation2, EdgeOverscrollController edgeOverscrollController, boolean flag, InsetsSpec insetsSpec, Margins margins2, Padding padding2) {
        this.config = scrollConfig;
        // orientation must be stored before isLayoutRtl runs below, because that check reads
        // this.orientation.
        this.orientation = orientation2;
        // A different controller drops the old layer and adopts the new controller's physics. An
        // equal controller keeps the current layer.
        if (!Equality.areEqual(this.layoutParams, edgeOverscrollController)) {
            this.layoutParams = edgeOverscrollController;
            VoidCallback voidCallback = this.attachedLayer;
            if (voidCallback != null) {
                removeChild(voidCallback);
            }
            this.attachedLayer = null;
            attachRenderNode();
        }
        this.flagged = flag;
        this.insets = insetsSpec;
        this.margins = margins2;
        this.padding = padding2;
        boolean isLayoutRtl = isLayoutRtl();
        this.layoutRtl = isLayoutRtl;
        ScrollOwner scrollOwner = this.renderNode;
        if (scrollOwner != null) {
            scrollOwner.update(this.layoutParams, padding2, this.insets, this.margins, this.orientation, this.config, this.flagged, isLayoutRtl);
        }
    }
}
