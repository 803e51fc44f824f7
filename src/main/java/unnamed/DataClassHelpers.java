/*
 * Small StringBuilder and hash helpers. startBuilder opens a text with a head and a first run of
 * four pieces, appendPair adds each further run, and finishPair adds the last run and returns the
 * finished string.
 */
package unnamed;

import java.util.List;

/** The data classes' generated toString/hashCode steps, shared by the ad wizard's form. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static StringBuilder startBuilder(String head, String first, String label, String second, String next) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first).append(label).append(second).append(next);
        return sb;
    }

    public static void appendPair(StringBuilder sb, String first, String label, String second, String next) {
        sb.append(first).append(label).append(second).append(next);
    }

    public static String finishPair(StringBuilder sb, String first, String label, String second, String tail) {
        sb.append(first).append(label).append(second).append(tail);
        return sb.toString();
    }

    /**
     * Folds a list into a running hash, with null counting as 0. For example, hash 7 and step 31
     * with a null list give (7 + 0) * 31 = 217.
     */
    public static int hashList(List list, int hash, int step) {
        return (hash + (list == null ? 0 : list.hashCode())) * step;
    }
}
