/*
 * Wraps a byte array, a file or a bitmap as a cached resource. kind is fixed by the constructor
 * used: 0 for bytes, 1 for a file, 2 for a bitmap. Every accessor switches on kind, so class, size
 * and value all come from the wrapped object. recycle does nothing for any kind.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class ResourceWrapper implements CachedResource {
    public final int kind;
    public final Object data;

    private final void releaseBuffer() {
    }

    private final void releaseStream() {
    }

    private final void releaseUnused() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return byte[].class;
            case 1:
                // For files the reported class is the instance's runtime class, not a fixed
                // File.class.
                return ((File) this.data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final int getSize() {
        // Size is the array length for bytes (a 1024-byte array reports 1024), a constant 1 for
        // any file whatever its length, and a computed bitmap size for kind 2.
        switch (this.kind) {
            case 0:
                return ((byte[]) this.data).length;
            case 1:
                return 1;
            default:
                return KoinResolver.getBitmapSize((Bitmap) this.data);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.data;
            case 1:
                return (File) this.data;
            default:
                return (Bitmap) this.data;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
        }
    }

    public ResourceWrapper(byte[] bArr) {
        this.kind = 0;
        ArgumentChecks.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    public ResourceWrapper(File file) {
        this.kind = 1;
        ArgumentChecks.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    /**
     * Unlike the other two constructors, this one does not null-check its argument, so a null
     * bitmap is only noticed when an accessor uses it.
     */
    public ResourceWrapper(Bitmap bitmap) {
        this.kind = 2;
        this.data = bitmap;
    }
}
