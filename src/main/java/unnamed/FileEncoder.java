/*
 * Contract for writing a data object to a file under Glide load Options, returning a boolean
 * outcome.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
