/*
 * Contract for keys that add themselves to a MessageDigest; UTF_8 is a shared charset constant for
 * implementers.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
