package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A setter of one form field, applied by the wizard's view model to a copy of the form
 * (AdCreationViewModel.updateState). Kind 10: the contact number (the address step prefills it
 * from the profile's phone).
 */
public final class FormUpdater implements Function1<TemporaryAd, Object> {
    public final String value;
    public final int kind;

    public FormUpdater(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(TemporaryAd ad) {
        if (kind == 10) {
            ad.contactNumber = value;
            return null;
        }
        throw new IllegalStateException("FormUpdater kind " + kind + " is not in the build");
    }
}
