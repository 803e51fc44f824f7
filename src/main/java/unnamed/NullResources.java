/*
 * Abstract Resources subclass whose constructor passes one null argument to the Resources
 * constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class NullResources extends Resources {
    protected NullResources() {
        super(null);
    }
}
