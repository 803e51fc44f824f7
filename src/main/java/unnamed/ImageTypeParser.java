/*
 * Declares image header inspection: the image type, orientation and presence of alpha, each read
 * from a ByteBuffer or an InputStream. Orientation and alpha reads take an ImageArrayPool, and
 * alpha reads may throw ImageHeaderException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer);

    ImageHeaderParser$ImageType getImageType(InputStream inputStream);

    int getOrientation(ByteBuffer byteBuffer, ImageArrayPool imageArrayPool);

    int getOrientation(InputStream inputStream, ImageArrayPool imageArrayPool);

    boolean hasAlpha(ByteBuffer byteBuffer, ImageArrayPool imageArrayPool) throws ImageHeaderException;

    boolean hasAlpha(InputStream inputStream, ImageArrayPool imageArrayPool) throws ImageHeaderException;
}
