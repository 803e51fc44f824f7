/*
 * Shared single instance of SqlExecutor whose only own behavior is printing as Idle().
 */
package unnamed;

public final class IdleState2 extends SqlExecutor {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
