/*
 * A two-argument suspend lambda that resets one of owner's states to 0: kind 0 updates
 * primaryState and any other kind updates secondaryState. create copies the lambda for a new
 * completion, keeping kind 0 and mapping every other kind to 1. invoke builds such a copy and runs
 * its body at once with Unit.
 */
package unnamed;

    public final class EmitZeroCoroutine extends LambdaBase implements Function2 {
        public final int kind;
        public final Emitter owner;

        public EmitZeroCoroutine(Emitter owner, Continuation $completion, int kind) {
            super(2, $completion);
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return switch (kind) {
                case 0 -> new EmitZeroCoroutine(owner, completion, 0);
                default -> new EmitZeroCoroutine(owner, completion, 1);
            };
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return switch (kind) {
                // p1 is cast to FlowCollector2 and passed to create, but the body never reads it.
                case 0 -> ((EmitZeroCoroutine) create((FlowCollector2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                default -> ((EmitZeroCoroutine) create((FlowCollector2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            };
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            return switch (kind) {
                case 0 -> {
                    // throwOnFailure rethrows when the lambda is resumed with a failed result, so
                    // the update is then skipped.
                    ResultKt.throwOnFailure($result);
                    this.owner.primaryState.update(new Integer(0));
                    yield Unit.INSTANCE;
                }
                default -> {
                    ResultKt.throwOnFailure($result);
                    this.owner.secondaryState.update(new Integer(0));
                    yield Unit.INSTANCE;
                }
            };
        }
    }
