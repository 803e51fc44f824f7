/*
 * Wraps a path held as raw bytes and treats it as text separated by '/' or '\': it splits it into
 * segments after the root, finds the parent, reads a drive letter, relativizes one path against
 * another and resolves a child. Equality, hashing and ordering all compare the byte buffers
 * directly, so the same location written with different separators counts as a different path.
 * Root lengths, constants and the conversion back to a path come from PathUtil. parent relies on
 * volumeLetter, and relativize relies on segments.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    /**
     * Platform file separator, which relativize uses only when neither path has a volume root to
     * take a separator from.
     */
    public static final String separator;
    /**
     * Raw path bytes; equals, hashCode and compareTo work on this buffer alone.
     */
    public final Buffer3 bytes;

    public final File toFile() {
        return new File(this.toString());
    }

    // Splits the path after its root at every '/' or '\'.
    public final ArrayList segments() {
        ArrayList segments = new ArrayList();
        // A result of -1 means there is no root, so splitting starts at byte 0. Otherwise a
        // backslash sitting right at the root length is also skipped, because the loop would
        // otherwise open with an empty segment.
        int index = PathUtil.getRootLength(this);
        Buffer3 bytes = this.bytes;
        if (index == -1) {
            index = 0;
        } else if (index < bytes.size() && bytes.byteAt(index) == 92) {
            ++index;
        }

        int size = bytes.size();
        int start = index;

        // Each separator closes a segment, so doubled separators give an empty one: "a//b" yields
        // "a", "", "b". A trailing separator adds nothing, because the final add needs start below
        // the size.
        for (; index < size; ++index) {
            if (bytes.byteAt(index) == 47 || bytes.byteAt(index) == 92) {
                segments.add(bytes.substring(start, index));
                start = index + 1;
            }
        }

        if (start < bytes.size()) {
            segments.add(bytes.substring(start, bytes.size()));
        }

        return segments;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast means comparing with anything but a FilePath throws ClassCastException; the
        // order is the byte buffer's own order.
        FilePath other2 = (FilePath) other;
        return this.bytes.compareTo(other2.bytes);
    }

    // Returns null for roots and for paths that end in "..".
    public final FilePath parent() {
        // The bare paths ".", "/" and "\" have no parent and fall through to null.
        Buffer3 dot = PathUtil.DOT;
        Buffer3 bytes = this.bytes;
        if (!Intrinsics.areEqual(bytes, dot)) {
            Buffer3 slash = PathUtil.SLASH;
            if (!Intrinsics.areEqual(bytes, slash)) {
                Buffer3 backslash = PathUtil.BACKSLASH;
                if (!Intrinsics.areEqual(bytes, backslash)) {
                    Buffer3 dotDot = PathUtil.DOT_DOT;
                    int size = bytes.size();
                    byte[] data = dotDot.data;
                    // Goes on unless the path ends in ".." that is either the whole path or
                    // follows a separator, so a name such as "a.." still gets a parent.
                    if (!bytes.rangeEquals(size - data.length, dotDot, data.length)
                            || bytes.size() != 2 && !bytes.rangeEquals(bytes.size() - 3, slash, 1) && !bytes.rangeEquals(bytes.size() - 3, backslash, 1)) {
                        // The last '/' is preferred; the last '\' is used only when the path has
                        // no '/' at all.
                        int lastSlashIndex = Buffer3.indexOfLast(bytes, slash);
                        if (lastSlashIndex == -1) {
                            lastSlashIndex = Buffer3.indexOfLast(bytes, backslash);
                        }
                        // For a drive letter whose separator is at index 2, as in "C:\x", the
                        // parent is the three-byte root "C:\". The root itself, at size 3, falls
                        // through to null.
                        if (lastSlashIndex == 2 && this.volumeLetter() != null) {
                            if (bytes.size() != 3) {
                                return new FilePath(Buffer3.copyRange(bytes, 0, 3, 1));
                            }
                        } else {
                            if (lastSlashIndex == 1) {
                                // A path that begins with a backslash and whose last separator is
                                // at index 1 has no parent.
                                if (bytes.rangeEquals(0, backslash, backslash.size())) {
                                    return null;
                                }
                            }
                            // For example, "foo" gives ".", "/a" gives "/" (only the first byte),
                            // and "a/b/c" gives "a/b", cut at the last separator.
                            if (lastSlashIndex != -1 || this.volumeLetter() == null) {
                                if (lastSlashIndex == -1) {
                                    return new FilePath(dot);
                                }
                                if (lastSlashIndex == 0) {
                                    return new FilePath(Buffer3.copyRange(bytes, 0, 1, 1));
                                }
                                return new FilePath(Buffer3.copyRange(bytes, 0, lastSlashIndex, 1));
                            }
                            // Reached only for a drive letter with no separator, as in "C:foo",
                            // whose parent is "C:". A bare "C:" gives null.
                            if (bytes.size() != 2) {
                                return new FilePath(Buffer3.copyRange(bytes, 0, 2, 1));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Drive letter of a path such as "C:", if it has one.
    public final Character volumeLetter() {
        // Needs no '/' anywhere, at least two bytes and ':' as the second byte. The first byte
        // must then be an ASCII letter, 'a' to 'z' or 'A' to 'Z', since '{' and '[' are the
        // characters right after 'z' and 'Z'.
        if (Buffer3.indexOfBytes(this.bytes, PathUtil.SLASH) == -1 && this.bytes.size() >= 2 && this.bytes.byteAt(1) == 58) {
            char bit = (char) this.bytes.byteAt(0);
            if ('a' <= bit && bit < '{' || 'A' <= bit && bit < '[') {
                return bit;
            }
        }

        return null;
    }

    public final FilePath relativize(FilePath other) {
        Buffer3 otherBytes = other.bytes;
        int thisRootLength = PathUtil.getRootLength(this);
        Buffer3 thisBytes = this.bytes;
        // Both roots are cut out as paths, or null when a path has none, so relativizing needs
        // equal roots: both absent or byte-identical.
        FilePath thisRoot = thisRootLength == -1 ? null : new FilePath(thisBytes.substring(0, thisRootLength));
        int otherRootLength = PathUtil.getRootLength(other);
        if (Intrinsics.areEqual(thisRoot, otherRootLength == -1 ? null : new FilePath(otherBytes.substring(0, otherRootLength)))) {
            ArrayList thisSegments = this.segments();
            ArrayList otherSegments = other.segments();
            int min = Math.min(thisSegments.size(), otherSegments.size());
            int shared;
            // Counts the leading segments the two paths share.
            for (shared = 0; shared < min && Intrinsics.areEqual(thisSegments.get(shared), otherSegments.get(shared)); shared++) {
            }
            // When every segment of the shorter path matched and the byte lengths agree, the paths
            // are taken as the same and "." is returned.
            if (shared == min && thisBytes.size() == otherBytes.size()) {
                return PathFactory.get(".");
            }
            // A ".." left in the other path's unshared tail cannot be undone by stepping up, so
            // that input goes to the error below.
            if (otherSegments.subList(shared, otherSegments.size()).indexOf(PathUtil.DOT_DOT) == -1) {
                if (Intrinsics.areEqual(otherBytes, PathUtil.DOT)) {
                    return this;
                }
                Buffer2 baseBuffer = new Buffer2();
                // The separator comes from the other path's volume root, else from this path's,
                // else from the platform separator.
                Buffer3 slash = PathUtil.getVolumeRoot(other);
                if (slash == null) {
                    slash = PathUtil.getVolumeRoot(this);
                    if (slash == null) {
                        slash = PathUtil.toPath(separator);
                    }
                }
                int otherSize = otherSegments.size();
                // Writes one "../" for each unshared segment of the other path, then this path's
                // remaining segments. With '/' as the separator, this "a/b/c" against other "a/d"
                // shares one segment and builds "../b/c/" before conversion.
                for (int i = shared; i < otherSize; i++) {
                    baseBuffer.write(PathUtil.DOT_DOT);
                    baseBuffer.write(slash);
                }
                int thisSize = thisSegments.size();
                for (; shared < thisSize; shared++) {
                    baseBuffer.write((Buffer3) thisSegments.get(shared));
                    baseBuffer.write(slash);
                }
                return PathUtil.toPath(baseBuffer, false);
            }
            ErrorThrower.throwIllegalArgumentFormatted("Impossible relative path to resolve: ", this, " and ", other);
            return null;
        }
        ErrorThrower.throwIllegalArgumentFormatted("Paths of different roots cannot be relative to each other: ", this, " and ", other);
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilePath && Intrinsics.areEqual(((FilePath) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public FilePath(Buffer3 bytes) {
        this.bytes = bytes;
    }

    /**
     * Encodes the child as UTF-8 into a fresh buffer, turns it into a path and lets
     * PathUtil.resolveAgainst join it onto this one.
     */
    public final FilePath resolve(String child) {
        Buffer2 baseBuffer = new Buffer2();
        baseBuffer.writeUtf8(child);
        return PathUtil.resolveAgainst(this, PathUtil.toPath(baseBuffer, false), false);
    }

    @Override
    public final String toString() {
        // Decodes the bytes as UTF-8; toFile builds its File from this text.
        return this.bytes.utf8();
    }

    static {
        separator = File.separator;
    }
}
