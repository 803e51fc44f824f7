package unnamed;

import android.content.Intent;
import android.view.View;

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
        throw new IllegalStateException("FragmentClickListener kind " + kind + " is not in the build");
    }
}
