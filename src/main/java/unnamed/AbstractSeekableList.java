/*
 * Abstract random-access list base whose subclasses must supply setInt and setLong.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractSeekableList extends AbstractBaseList implements RandomAccess, SeekableList {
    public abstract void setInt(int i);

    public abstract void setLong(long j);
}
