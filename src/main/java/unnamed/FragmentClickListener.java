package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationAddressAndContactFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * Click handlers of several screens; the target's type and kind pick the action. AddAdFragment,
 * kind 0: the add-ad button opens the category sheet; the picked category starts the ad-creation
 * screen (ActionDispatchLambda 5), whose result comes back through the fragment's launcher.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /** The ad-creation activity (it joins the build with the ad-creation screens). */
    public static final String AD_CREATION_ACTIVITY = "ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity";

    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof AddAdFragment && kind == 0) {
            AddAdFragment fragment = (AddAdFragment) target;
            AnimatedListSheetFragment sheet = new AnimatedListSheetFragment();
            sheet.adapter = new ActionDispatchLambda(5, fragment);
            sheet.show(fragment.getChildFragmentManager(), "AnimatedListSheetFragment");
            return;
        }
        // ad wizard, the address step: kind 0 the phone's clear icon, kind 1 the city card (the
        // province picker, whose pick then opens the city picker).
        if (target instanceof AdCreationAddressAndContactFragment && kind == 0) {
            AdCreationAddressAndContactFragment fragment = (AdCreationAddressAndContactFragment) target;
            ((TextInputEditText) fragment.binding.phoneInput).setText("");
            return;
        }
        if (target instanceof AdCreationAddressAndContactFragment && kind == 1) {
            AdCreationAddressAndContactFragment fragment = (AdCreationAddressAndContactFragment) target;
            fragment.awaitingCity = true;
            NavHostFragment.findNavController(fragment).navigate(R.id.selectSingeProvinceFragment);
            return;
        }
        throw new IllegalStateException("FragmentClickListener kind " + kind + " is not in the build");
    }
}
