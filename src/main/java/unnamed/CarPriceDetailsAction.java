/*
 * A no-argument callback tied to a DetailsCarFragment that chooses one of two navigations by
 * caseIndex. Case 0 builds a six-entry bundle and opens the login destination. The bundle names
 * the car price entity and this fragment's car id, and carries a screen title and subtitle. Any
 * other caseIndex opens the payment destination with no arguments.
 */
package unnamed;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;

public final class CarPriceDetailsAction implements Function0 {
    public final int caseIndex;
    public final DetailsCarFragment fragment;

    public CarPriceDetailsAction(DetailsCarFragment detailsCarFragment, int i) {
        this.caseIndex = i;
        this.fragment = detailsCarFragment;
    }

    @Override
    public final Object invoke() {
        DetailsCarFragment detailsCarFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                EventSource eventSource = CoroutineLauncher.findNavController(detailsCarFragment);
                ArgPair[] args = new ArgPair[6];
                args[0] = new ArgPair("entityType", "CAR_PRICE");
                String carId = detailsCarFragment.carId;
                // A null carId throws the uninitialized-property exception before the bundle is
                // finished, so nothing is navigated.
                if (carId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carID");
                    throw null;
                }
                args[1] = new ArgPair("entityId", carId);
                args[2] = new ArgPair("screenTitle", detailsCarFragment.getString(R.string.sign_in));
                DetailsCarBinding binding = detailsCarFragment.binding;
                binding.getClass();
                CharSequence text = binding.headerTextView.getText();
                // The subtitle is the header text only when that text exists and is not blank.
                // Null header text, or text such as "   ", falls back to the sign_in_from_report
                // string.
                String subtitle = text != null ? String.valueOf(text) : null;
                if (subtitle != null) {
                    if (StringUtils.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        subtitle = detailsCarFragment.getString(R.string.sign_in_from_report);
                    }
                } else {
                    subtitle = detailsCarFragment.getString(R.string.sign_in_from_report);
                }
                args[3] = new ArgPair("screenSubtitle", subtitle);
                args[4] = new ArgPair("replyCommentId", "");
                args[5] = new ArgPair("replyDisplayName", "");
                eventSource.navigate(R.id.action_to_login, BundleBuilder.bundleOf(args), null);
                return Unit.INSTANCE;
            default:
                // Every caseIndex other than 0 lands here and returns the result of the navigate
                // call instead of Unit.
                return CoroutineLauncher.findNavController(detailsCarFragment).impl.navigate(R.id.action_car_price_to_payment);
        }
    }
}
