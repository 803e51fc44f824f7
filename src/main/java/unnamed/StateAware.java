/*
 * Declares reading an int-array state, handling a new one, and resetting.
 */
package unnamed;

public interface StateAware {
  public int[] getState();
  
  public boolean onStateChange(int[] state);
  
  public void reset();
}
