package unnamed;

/** The data classes' generated hashCode steps (the ad wizard's form). */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hashInt(int value, int hash, int step) {
        return (hash + value) * step;
    }
}
