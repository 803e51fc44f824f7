/*
 * Marker interface that adds nothing to RandomAccessList.
 */
package unnamed;

public interface ReadWriteMapper extends RandomAccessList {
}
