/*
 * Base for fetchers that open a content Uri through a ContentResolver and hand the opened object
 * to a FetchCallback; subclasses supply openFile and close for their data type. loadData opens
 * synchronously and keeps the result in data, which cleanup later closes.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriDataFetcher implements ResourceFetcher {
    public final ContentResolver contentResolver;
    public Object data;
    public final boolean debug;
    public final Uri uri;

    public abstract void close(Object obj) throws IOException;

    public abstract Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriDataFetcher(ContentResolver contentResolver, Uri uri, boolean debug) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.debug = debug;
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        if (obj != null) {
            try {
                // Close failures are swallowed, so cleanup never throws.
                close(obj);
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Does nothing, because the opening happens in one blocking call inside loadData.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback dataCallback) {
        try {
            Object objOpenFile = openFile(this.contentResolver, this.uri);
            // The opened object is stored before the callback is notified, so cleanup can close it
            // afterwards.
            this.data = objOpenFile;
            dataCallback.onDataReady(objOpenFile);
        } catch (FileNotFoundException e) {
            // Log level 3 is DEBUG, so the stack trace is logged only when that tag is enabled,
            // while the callback is told of the failure in every case.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
