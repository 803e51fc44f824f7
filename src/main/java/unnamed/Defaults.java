/*
 * Holds one shared DefaultCache, created when this class is initialized.
 */
package unnamed;

public abstract class Defaults {
   public static final DefaultCache INSTANCE = new DefaultCache();
}
