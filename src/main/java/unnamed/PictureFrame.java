/*
 * Holds a picture as a MIME type, a description, a numeric picture type and raw image bytes, on
 * top of Frame with the id string given to its constructor. Equality and hashing cover all four
 * values and compare the bytes by content. writePayload hands the picture type and bytes to
 * writer.writePicture.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PictureFrame extends Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public PictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public void writePayload(FrameWriter writer) {
        writer.writePicture(this.pictureType, this.pictureData);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            } else {
                PictureFrame that = (PictureFrame)other;
                // mimeType is dereferenced directly, so it must be non-null here. description may
                // be null because it goes through Objects.equals.
                if (this.pictureType == that.pictureType && this.mimeType.equals(that.mimeType) && Objects.equals(this.description, that.description) && Arrays.equals(this.pictureData, that.pictureData)) {
                    return true;
                }

                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // 527 is 17 times 31. For example, pictureType 3 gives 530 * 31 = 16430 before mimeType is
        // mixed in. A null description adds 0.
        int seed = (527 + this.pictureType) * 31;
        int hash = FieldWriter.mixHash(seed, this.mimeType, 31);
        String description = this.description;
        return (hash + (description != null ? description.hashCode() : 0)) * 31 + Arrays.hashCode(this.pictureData);
    }

    @Override
    public String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
