package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The screens' Back handlers, registered on the activity's OnBackPressedDispatcher; {@code kind}
 * selects the screen (only the kinds whose screens are in the build are here).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                // The full-screen gallery: Back closes it like its close button.
                new CapturedLambda(19, target).invoke();
                return;
            case 3:
                // ad wizard area: the status screen after submitting: Back closes the wizard with RESULT_OK (-1).
                ((androidx.fragment.app.Fragment) target).requireActivity().setResult(-1);
                ((androidx.fragment.app.Fragment) target).requireActivity().finish();
                return;
            case 4:
                // The news article: Back tells the news list the article was read, then leaves.
                ((ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment) target).sendVisitedResultAndPop();
                return;
            case 6:
                // A forced update's sheet: Back is swallowed, so the sheet stays until the user
                // updates.
                return;
            case 7:
                // vehicle overviews area: the overview detail: Back leaves it like its back buttons.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) target).navigateUp();
                return;
            default:
                throw new IllegalArgumentException("BackPressCallback kind " + kind);
        }
    }
}
