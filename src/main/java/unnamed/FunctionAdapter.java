/*
 * Adapts a two-argument call onto a receiver chosen by kind. Kind 0 forwards an object and an int
 * to yo0.c. The other kinds unpack a velocity from a br6 and hand a new y2 to qz0.t. Every case
 * returns the yj6.a unit at once.
 */
package unnamed;

public final class FunctionAdapter extends k9 implements q92 {
    public final int kind;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yj6 unit = yj6.a;
        Object receiver = this.r;
        switch (this.kind) {
            case 0: {
                kb2 argument = (kb2) obj;
                ((yo0) receiver).c(argument, ((Number) obj2).intValue());
                return unit;
            }
            case 1: {
                long velocity = ((br6) obj).a;
                hv0 continuation = (hv0) obj2;
                oj5 owner = (oj5) receiver;
                qz0.t(owner.a0.w(), null, null, new y2(owner, velocity, null, 2), 3);
                return unit;
            }
            default: {
                long velocity = ((br6) obj).a;
                hv0 continuation = (hv0) obj2;
                oj5 owner = (oj5) receiver;
                // Differs from kind 1 only in the last y2 argument, 3 instead of 2.
                qz0.t(owner.a0.w(), null, null, new y2(owner, velocity, null, 3), 3);
                return unit;
            }
        }
    }
}
