/*
 * Wraps a message and sets its network type, calling the base class's ensureMutable before each
 * write to the instance.
 */
package unnamed;

public final class ListItemPresenter extends BasePresenter {
    public final void setNetworkType(int networkType) {
        ensureMutable();
        ((NetworkInfoMessage) this.instance).setNetworkType(networkType);
    }

    public ListItemPresenter(ProtoMessage message) {
        super(message);
    }
}
