/*
 * Reacts to two LiveData values of the ad wizard's address step, picked by kind. A selected city
 * sets the city label. A form update refills the phone and neighbourhood fields, may open the city
 * picker, and then revalidates. Both stop when the fragment has no binding.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationAddressAndContactFragment;

/**
 * The ad wizard's address step observers. Kind 0: the chosen city (its name on the city card).
 * Kind 1: the form (the phone and neighbourhood fields follow it; a province picked from the city
 * card opens the city picker).
 */
public final class ViewModelCallback implements Observer<Object> {
    public final AdCreationAddressAndContactFragment fragment;
    public final int kind;

    public ViewModelCallback(AdCreationAddressAndContactFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ActionDialogBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (kind == 0) {
            if (value instanceof City) {
                ((TextView) binding.labelText).setText(((City) value).getName());
            }
            // Runs for any value, City or not, so each emission revalidates.
            fragment.validateInput();
            return;
        }
        TemporaryAd form = (TemporaryAd) value;
        if (form == null) {
            return;
        }
        setIfDifferent((TextInputEditText) binding.phoneInput, form.contactNumber);
        setIfDifferent((TextInputEditText) binding.addressInput, form.neighborhood);
        // awaitingCity is cleared before navigating so that a later form emission does not open
        // the picker again. For example, provinceId 7 with cityId null or 0 navigates, while
        // cityId 12 does not.
        if (fragment.awaitingCity && form.provinceId != 0 && (form.cityId == null || form.cityId == 0)) {
            fragment.awaitingCity = false;
            NavHostFragment.findNavController(fragment).navigate(R.id.selectSingleCityFragment);
            return;
        }
        fragment.validateInput();
    }

    private static void setIfDifferent(TextInputEditText input, String text) {
        String current = input.getText() != null ? input.getText().toString() : "";
        // Only a non-null text that differs is set, so equal text does not reset the cursor or
        // re-fire text watchers.
        if (text != null && !text.equals(current)) {
            input.setText(text);
        }
    }
}
