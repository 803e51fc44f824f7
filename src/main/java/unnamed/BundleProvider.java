/*
 * Single-method contract for any object that can supply an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {

   Bundle getBundle();
}
