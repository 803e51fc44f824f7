/*
 * Two-argument function object that holds the state for scrolling content and replays it each time
 * it is invoked with a composer. invoke casts the first argument to ComposerContext, null-checks
 * the second as an Integer, and forwards every stored collaborator plus the composer to
 * CommonFunctions.scrollingContent, returning Unit.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
    public final DecayHelper decay;
    public final FloatValueAnimator animator;
    public final TimerSource timer;
    public final GestureState gesture;
    public final PolicyHolder policy;
    public final float threshold;
    public final ThemeHolder theme;
    public final MultiRoleAdapter adapter;
    public final LayoutState layout;
    public final ScrollState scroll;
    public final EdgeOverscrollController overscroll;

    public ComposableInvoker(LayoutState layoutState, ScrollState scrollState, GestureState gestureState, PolicyHolder policyHolder, float f, DecayHelper decayHelper, FloatValueAnimator floatValueAnimatorVar, TimerSource timerSource, MultiRoleAdapter multiRoleAdapter, EdgeOverscrollController edgeOverscrollController, ThemeHolder themeHolder, int i) {
        this.layout = layoutState;
        this.scroll = scrollState;
        this.gesture = gestureState;
        this.policy = policyHolder;
        this.threshold = f;
        this.decay = decayHelper;
        this.animator = floatValueAnimatorVar;
        this.timer = timerSource;
        this.adapter = multiRoleAdapter;
        this.overscroll = edgeOverscrollController;
        this.theme = themeHolder;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        ComposerContext composerContext = (ComposerContext) composer;
        ((Integer) intVal).getClass();
        // The changed-flags value is computed from a fixed constant on every call, not from the
        // incoming Integer.
        CommonFunctions.scrollingContent(this.layout, this.scroll, this.gesture, this.policy, this.threshold, this.decay, this.animator, this.timer, this.adapter, this.overscroll, this.theme, composerContext, ContextResolver.updateChangedFlags(100859905));
        return Unit.INSTANCE;
    }
}
