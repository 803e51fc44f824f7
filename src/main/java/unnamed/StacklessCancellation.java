/*
 * A CancellationException that never captures the real call stack. fillInStackTrace installs a
 * preset trace chosen by kind: 0 takes Ac4Parser's, 1 takes ByteUtil's, and any other value takes
 * ItemTouchCallback's. It then returns this exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellation extends CancellationException {
    public final int kind;

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] trace;
        switch (this.kind) {
            case 0:
                trace = Ac4Parser.STACK_TRACE;
                break;
            case 1:
                trace = ByteUtil.STACK_TRACE;
                break;
            default:
                trace = ItemTouchCallback.STACK_TRACE;
                break;
        }
        // The method is final, so subclasses keep this preset-trace behaviour.
        setStackTrace(trace);
        return this;
    }

    public StacklessCancellation(String str, int i) {
        // kind must be set before the superclass constructor calls fillInStackTrace()
        this.kind = i;
        super(str);
    }
}
