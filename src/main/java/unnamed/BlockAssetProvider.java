/*
 * Interface whose defaults give no cover, no data, and attach nothing.
 */
package unnamed;

public interface BlockAssetProvider {

    default ItemInfo getCover() {
        return null;
    }

    default void attach(FrameWriter w) {}

    default byte[] getData() {
        return null;
    }
}
