/*
 * A click listener for the terms screen whose type picks the action. Type 0 navigates up from the
 * fragment's navigation controller. Any other type launches a TermsLoader coroutine in the
 * fragment's view lifecycle scope.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final int type;
    public final TermsAndConditionFragment fragment;

    public TermsClickListener(TermsAndConditionFragment termsAndConditionFragment, int i) {
        this.type = i;
        this.fragment = termsAndConditionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TermsAndConditionFragment termsAndConditionFragment = this.fragment;
        switch (i) {
            case 0:
                NavHostFragment.findNavController(termsAndConditionFragment).navigateUp();
                break;
            default:
                LifecycleOwner viewLifecycleOwner = termsAndConditionFragment.getViewLifecycleOwner();
                // Using the view lifecycle scope ties the loader to the fragment's view, so
                // destroying that view cancels the coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TermsLoader(termsAndConditionFragment, null, 1));
                break;
        }
    }
}
