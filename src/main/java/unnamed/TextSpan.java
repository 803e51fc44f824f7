/*
 * Immutable holder of a text with its start and end positions and an index; the three-argument
 * constructor always sets index to -1.
 */
package unnamed;

public final class TextSpan {

    public final String text;

    public final int start;

    public final int end;

    public final int index;

    public TextSpan(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.index = -1;
    }

    public TextSpan(int start, String text, int end, int index) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
