/*
 * Callable that runs one load on a DataLoader's delegate, using the request and Bundle it was
 * built with.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DataLoadTask implements Callable {
    public final DataLoader owner;
    public final int mode;
    public final LoadRequest request;
    public final Bundle args;

    public DataLoadTask(DataLoader dataLoader, LoadRequest loadRequest, Bundle bundle, int i) {
        this.mode = i;
        this.request = loadRequest;
        this.args = bundle;
        this.owner = dataLoader;
    }

    @Override
    public final Object call() {
        Bundle bundle2 = this.args;
        LoadRequest loadRequest = this.request;
        DataLoader dataLoader = this.owner;
        // Every mode value takes the same steps: prepare() on the delegate first, then load(args,
        // request). The result of load becomes the task's return value.
        switch (this.mode) {
            case 0:
                dataLoader.delegate.prepare();
                return dataLoader.delegate.load(bundle2, loadRequest);
            default:
                dataLoader.delegate.prepare();
                return dataLoader.delegate.load(bundle2, loadRequest);
        }
    }
}
