/*
 * Base for copyable items; position starts at -1 until assigned.
 */
package unnamed;

public abstract class CopyableBase {
    public int position;

    public abstract CopyableBase copy();

    public CopyableBase() {
        this.position = -1;
    }
}
