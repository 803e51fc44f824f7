/*
 * Holds a kind plus two int slots, line and column, whose use depends on the caller. They are a
 * position that toString prints for kind 0, a view's left and top after captureBounds, or, for
 * column, the key that getCodeValue looks up.
 */
package unnamed;

import android.view.View;

public final class SourceLocation {
    public final int kind;
    public int line;
    public int column;

    public SourceLocation(int i) {
        this.kind = 6;
        this.line = 2;
        this.column = i;
    }

    /**
     * Sets only kind; line and column keep Java's default of 0.
     */
    public SourceLocation(int i, byte b) {
        this.kind = i;
    }

    public SourceLocation(int line, int column, int kind) {
        this.kind = kind;
        this.line = line;
        this.column = column;
    }

    public final int getCodeValue() {
        // Looks up a code from column: for example, 5 gives 11, 42 gives 16, and any unlisted
        // column gives 0.
        switch (this.column) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    public final void captureBounds(q65 holder) {
        View view = holder.a;
        this.line = view.getLeft();
        this.column = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Location(line = " + this.line + ", column = " + this.column + ')';
            default:
                return super.toString();
        }
    }
}
