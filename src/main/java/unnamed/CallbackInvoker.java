/*
 * Turns a no-argument call into a dispatch on the stored receiver, which is cast to Dispatcher,
 * and always returns Unit. The kind field picks a switch branch, and both branches make the same
 * call.
 */
package unnamed;

public final class CallbackInvoker extends BaseCallback implements Function0 {

    public final int kind;

    public CallbackInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The base constructor takes the values in a different order from this one: i2 moves to
        // second place and obj to fourth.
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                Dispatcher.dispatch((Dispatcher) obj);
                break;

            default:
                Dispatcher.dispatch((Dispatcher) obj);
                break;
        }
        return unit;
    }
}
