package unnamed;

import android.view.View;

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
        // Type 0 navigates up. Any other value launches TermsLoader in the scope of the fragment's
        // view lifecycle owner.
        switch (i) {
            case 0:
                CoroutineLauncher.findNavController(termsAndConditionFragment).navigateUp();
                break;
            default:
                LifecycleOwner viewLifecycleOwner = termsAndConditionFragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(LifecycleExtensions.getLifecycleScope(viewLifecycleOwner), null, null, new TermsLoader(termsAndConditionFragment, null, 1), 3);
                break;
        }
    }
}
