package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;

/**
 * The car details' buttons: 0 retries the load, 1 and 2 (the header's and the sticky header's)
 * go back, 3 opens or closes the description, 4 scrolls back to the top.
 */
public final class DetailsCarClickListener implements View.OnClickListener {
    private final DetailsCarFragment fragment;
    private final int kind;

    public DetailsCarClickListener(DetailsCarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((DetailsCarViewModel) fragment.viewModel.getValue()).loadCarDetails(fragment.carId);
                break;
            case 1:
            case 2:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            case 3:
                fragment.descriptionExpanded = !fragment.descriptionExpanded;
                fragment.updateDescriptionToggle();
                break;
            default:
                fragment.binding.scrollView.smoothScrollTo(0, 0);
                break;
        }
    }
}
