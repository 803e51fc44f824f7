/*
 * Holds one shared IntWrapper instance for the value 1.
 */
package unnamed;

public final class IntConstants {
  public static final IntWrapper ONE = new IntWrapper(1);
}
