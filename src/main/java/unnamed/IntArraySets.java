/*
 * Factory returning a new set typed for int arrays from SetFactory.newSet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createIntArraySet() {
        return SetFactory.newSet();
    }
}
