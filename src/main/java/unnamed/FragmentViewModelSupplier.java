/*
 * Lazily supplies activity-scoped view model pieces for an ad-creation fragment, so a view model
 * built from them belongs to the host activity rather than to the fragment. Each instance answers
 * one request chosen by kind, which invoke reads on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment;

// Supplies the activity's view model store (0), creation extras (1) or provider factory (other).
public final class FragmentViewModelSupplier extends LambdaBase implements Thunk {
    public final int kind;
    public final AdressAndDescriptionFragment fragment;

    public FragmentViewModelSupplier(AdressAndDescriptionFragment adressAndDescriptionFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = adressAndDescriptionFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        // Any kind other than 0 or 1, negatives included, gets the provider factory.
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run only while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
