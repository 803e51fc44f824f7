/*
 * Bundles a receiver, an argument, a delegate and an int of flags with a kind number. On invoke it
 * casts the first argument to kb2 and forwards everything to one of five call shapes chosen by
 * kind, always returning Unit. The second invoke argument is never read. Before each call the
 * flags pass through gn7.K and are combined with 1 in a way that differs between branches.
 */
package unnamed;

public final class DelegatingSuspendFunction implements Function2 {

    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        int flags = this.flags;
        Object delegate = this.delegate;
        Object argument = this.argument;

        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Kinds 0 and 1 cast receiver to yo0 and sm4; kinds 2 and 3 cast delegate to wg3 and jg5
        // and call its e; any other kind treats receiver as r46 and goes to o46.b.
        switch (kind) {
            case 0:
                {
                    yo0 encoder = (yo0) receiver;
                    kb2 context = (kb2) value;
                    // Here 1 is ORed after gn7.K, unlike cases 2, 3 and default, which OR it into
                    // flags first: flags 4 gives K(4) | 1 here but K(5) there.
                    encoder.e(argument, delegate, context, gn7.K(flags) | 1);
                    return unit;
                }
            case 1:
                {
                    sm4 obj = (sm4) receiver;
                    kb2 context = (kb2) value;
                    // The raw flags travel as their own argument, and gn7.K receives the constant
                    // 1 instead of the flags.
                    rq2.E(obj, argument, flags, delegate, context, gn7.K(1));
                    return unit;
                }
            case 2:
                {
                    wg3 content = (wg3) delegate;
                    content.e(
                            argument,
                            (yo0) receiver,
                            (kb2) value,
                            gn7.K(
                                    1 | flags
                            )
                    );
                    return unit;
                }
            case 3:
                {
                    jg5 serializer = (jg5) delegate;
                    serializer.e(
                            argument,
                            (yo0) receiver,
                            (kb2) value,
                            gn7.K(
                                    1 | flags
                            )
                    );
                    return unit;
                }
            default:
                {
                    r46 query = (r46) receiver;
                    m04 modifier = (m04) argument;
                    Function2 fn = (Function2) delegate;
                    o46.b(query,
                            modifier,
                            fn,
                            (kb2) value,
                            gn7.K(1 | flags)
                    );
                    return unit;

                }
        }
    }

    public final Object receiver;
    public final Object argument;
    public final int flags;
    public final Object delegate;

    /**
     * Read only by the switch in invoke.
     */
    public final int kind;

    public DelegatingSuspendFunction(sm4 receiver, Object argument, int flags, Object delegate, int kind) {
        // Always kind 1; the last argument is ignored.
        this.kind = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
        this.delegate = delegate;
    }

    /**
     * Stores target as the delegate; the kind chosen here decides which cast invoke applies to it.
     */
    public DelegatingSuspendFunction(hg5 target, Object argument, yo0 receiver, int flagss,
                                     int kind) {
        this.kind = kind;
        this.delegate = target;
        this.argument = argument;
        this.receiver = receiver;
        this.flags = flagss;
    }

    /**
     * Stores every part as given; kind picks the branch in invoke, and values outside 0 to 3 take
     * the default branch.
     */
    public DelegatingSuspendFunction(int flags, int kind, Object receiver, Object argument, Object delegate) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.delegate = delegate;
        this.flags = flags;
    }


}
