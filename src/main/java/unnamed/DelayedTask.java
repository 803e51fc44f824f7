/*
 * Wraps a Function0 as a NamedTask whose getDelay both runs the action and reports a delay.
 */
package unnamed;

// Type 0 runs the action once; otherwise the action returns the next delay.
public final class DelayedTask extends NamedTask {
    public final int type;
    public final Function0 action;

    /**
     * This form is always cancelable and uses the action's numeric result as the delay.
     */
    public DelayedTask(String name, Function0 action) {
        super(name, true);
        this.type = 1;
        this.action = action;
    }

    @Override // unnamed.NamedTask
    public final long getDelay() {
        switch (this.type) {
            case 0:
                this.action.invoke();
                // Type 0 returns -1 after its run instead of taking a delay from the action.
                return -1L;
            default:
                return ((Number) this.action.invoke()).longValue();
        }
    }

    public DelayedTask(String name, boolean cancelable, Function0 action) {
        super(name, cancelable);
        this.type = 0;
        this.action = action;
    }
}
