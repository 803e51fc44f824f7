/*
 * Supplies data to a DataCallback in one of two ways, chosen by kind. Kind 0 treats source as a
 * File and delivers its contents as a ByteBuffer, reporting read failures. Any other kind delivers
 * source itself unchanged. cleanup and cancel call empty methods, and getDataSource returns 1 in
 * both modes.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferLoader implements DataFetcher {

    public final int kind;
    public final Object source;

    public ByteBufferLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    private final void onDetach() {
    }

    private final void onDetach2() {
    }

    private final void onDestroy() {
    }

    private final void onDestroy2() {
    }

    @Override
    public final Class getDataClass() {
        // Kind 0 always yields ByteBuffer; otherwise the runtime class of source, which fails if
        // source is null.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                onDestroy2();
                return;
            default:
                onDestroy();
                return;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.kind) {
            case 0:
                try {
                    // Only IOException is caught; the failure goes to onLoadFailed, and is logged
                    // only when the tag's level 3 (DEBUG) is loggable.
                    dataCallback.onDataReady(ByteBufferUtil.fromFile((File) this.source));
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    dataCallback.onLoadFailed(e);
                }
                return;
            default:
                // No copying or conversion is done: the callback gets the same object that was
                // passed in.
                dataCallback.onDataReady(this.source);
                return;
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                onDetach2();
                return;
            default:
                onDetach();
                return;
        }
    }

    @Override
    public final int getDataSource() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

}
