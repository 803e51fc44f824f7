/*
 * Wraps a Bundle as a one-argument Kotlin function over String keys and answers a Boolean about
 * that key. Both values of variant run the identical containsKey check, so the variant chosen at
 * construction does not change the answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Bundle;

public final class BundleKeyPredicate implements Function1 {
    public final int variant;
    public final Bundle bundle;

    public BundleKeyPredicate(int i, Bundle bundle) {
        this.variant = i;
        this.bundle = bundle;
    }

    // Returns true when the bundle has no entry for the given key.
    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        int i = this.variant;
        Bundle bundle = this.bundle;
        switch (i) {
            case 0:
                String str = (String) obj;
                // getClass() throws NullPointerException for a null key before the bundle is
                // consulted; a non-String argument has already failed on the cast.
                str.getClass();
                containsKey = bundle.containsKey(str);
                break;
            default:
                String str2 = (String) obj;
                str2.getClass();
                containsKey = bundle.containsKey(str2);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
