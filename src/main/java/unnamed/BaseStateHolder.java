/*
 * Abstract base that combines FocusState with StateContract and gives all subclasses one shared
 * static SeedFactory.
 */
package unnamed;

public abstract class BaseStateHolder extends FocusState implements StateContract {
    public static final SeedFactory SEED_FACTORY = new SeedFactory(17);
}
