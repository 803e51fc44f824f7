/*
 * Adapts fixed settings and two callbacks to the ListingDataSource interface. getCount returns
 * maxItems, getPosition returns minItems, and getFilter returns onSelected.
 */
package unnamed;

import java.util.Map;

public final class ListConfig implements ListingDataSource {
    public final int minItems;
    public final int maxItems;
    public final Map extras;
    public final Function1 onSelected;
    public final Function1 onChanged;
    public final ListHost host;

    public ListConfig(int i, int i2, Map map, Function1 function1, Function1 function12, ListHost listHost) {
        this.minItems = i;
        this.maxItems = i2;
        this.extras = map;
        this.onSelected = function1;
        this.onChanged = function12;
        this.host = listHost;
    }

    @Override
    public final Map getValues() {
        return this.extras;
    }

    @Override
    public final void refresh() {
        // Reads the host's state at the moment refresh is called, not when the config was built,
        // and passes it to onChanged.
        HostState hostState = this.host.state;
        this.onChanged.invoke(hostState);
    }

    @Override
    public final int getCount() {
        return this.maxItems;
    }

    @Override
    public final int getPosition() {
        return this.minItems;
    }

    @Override
    public final Function1 getFilter() {
        return this.onSelected;
    }
}
