/*
 * Reads, on each invoke, the "status" string from a confirm dialog fragment's arguments for
 * variant 0; any other variant throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {

    public final int variant;
    public final Object target;

    public FragmentSupplier(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // A missing "status" key yields "update", while a fragment with no arguments
                // bundle makes requireArguments throw.
                return ((ActionConfirmDialogFragment) obj).requireArguments().getString("status", "update");
            default:
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
