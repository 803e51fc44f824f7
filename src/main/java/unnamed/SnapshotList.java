/*
 * List with ByteSequence appending, snapshot, indexed lookup and copy operations.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
    void addElement(ByteSequence element);

    List snapshot();

    Object getItem(int index);

    SnapshotList copy();
}
