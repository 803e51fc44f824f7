/*
 * Single-method hook that receives a PlayerSettings object to configure.
 */
package unnamed;

public interface Configurable {
    public void configure(PlayerSettings player);
}
