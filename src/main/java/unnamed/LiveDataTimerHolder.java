package unnamed;

/**
 * The transactions screen's view binding: the root, back button, divider, progress bar, the list
 * (also called transactionList) and the empty text (also used for errors).
 */
public final class LiveDataTimerHolder {
    public final Object root;
    public final Object backButton;
    public final Object divider;
    public final Object progressBar;
    public final Object list;
    public final Object transactionList;
    public final Object emptyText;
    public final int kind;

    public LiveDataTimerHolder(Object root, Object backButton, Object divider, Object progressBar, Object list,
            Object emptyText, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.divider = divider;
        this.progressBar = progressBar;
        this.list = list;
        this.transactionList = list;
        this.emptyText = emptyText;
        this.kind = kind;
    }
}
