/*
 * Acts as one Function1 whose behaviour is picked by kind. Kind 0 marks its ActionOwner finished
 * and runs onFinish. Any other kind draws the owner's target after applying offsetX and offsetY
 * through the context transform.
 */
package unnamed;

public final class CallbackFunction implements Function1 {
    public final int kind;
    public final ActionOwner owner;

    public CallbackFunction(ActionOwner actionOwner, int i) {
        this.kind = i;
        this.owner = actionOwner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActionOwner actionOwner = this.owner;
        switch (i) {
            case 0:
                ListenerHolder2 it = (ListenerHolder2) obj;
                actionOwner.finished = true;
                actionOwner.onFinish.invoke();
                return unit;
            default:
                DrawingScope scope = (DrawingScope) obj;
                DrawAction target = actionOwner.target;
                float f = actionOwner.offsetX;
                float f2 = actionOwner.offsetY;
                DrawingContext context = scope.getDrawingContext();
                long size = context.getSize();
                // The canvas save and the captured size are restored in finally, so a draw that
                // throws still leaves the context as it was for later drawing.
                context.getCanvas().save();
                try {
                    ((DrawingTransform) context.transform).transform(f, f2, 0L);
                    target.draw(scope);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(size);
                }
                return unit;
        }
    }
}
