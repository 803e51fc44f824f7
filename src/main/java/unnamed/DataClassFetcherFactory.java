/*
 * Picks, by kind, which data class a fetcher factory reports and which fetcher wraps an object:
 * kind 0 uses ByteBuffer, kind 1 uses a generic ObjectFetcher, and any other kind uses
 * ParcelFileDescriptor through Glide's ParcelFileDescriptorRewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataClassFetcherFactory implements DataFactory {
    public final int kind;

    public DataClassFetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public Class dataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 accepts any object in createDataFetcher, so it has no single class to
                // report and throws instead.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public DataFetcher createDataFetcher(Object obj) {
        switch (this.kind) {
            case 0:
                return new ByteBufferFetcher((ByteBuffer) obj);
            case 1:
                return new ObjectFetcher(obj);
            default:
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }
}
