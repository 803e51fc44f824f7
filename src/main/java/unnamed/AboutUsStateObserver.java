/*
 * Handles each Resource the about-us screen collects. An Error hides the progress bar and the list
 * and shows the error view. A Success reads its data as a String and launches AboutUsContentTask
 * in the view lifecycle scope. Any other Resource goes to KindDispatcher.throwInvalidKind. Neither
 * path touches the views when the fragment's binding is null.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.data.remote.models.Resource;
import ir.fentatra.cartech.presentation.ui.profile.fragments.AboutUsFragment;

final public class AboutUsStateObserver implements FlowCollector2 {
    public final AboutUsFragment fragment;

    public AboutUsStateObserver(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        Resource resource = (Resource) result;
        boolean zIsError = resource instanceof Resource.Error;
        final AboutUsFragment fragment = this.fragment;
        if (zIsError) {
            AboutUsBinding aboutUsBinding = fragment.binding;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so only the error view stays shown.
            if (aboutUsBinding != null) {
                ((ProgressBar) aboutUsBinding.progressView).setVisibility(8);
                ((RecyclerView) aboutUsBinding.listView).setVisibility(8);
                ((LinearLayoutCompat) aboutUsBinding.errorView).setVisibility(0);
            }
        } else {
            if (!(resource instanceof Resource.Success)) {
                KindDispatcher.throwInvalidKind();
                return null;
            }
            // A payload that is not a String fails the cast, and null data throws at toString.
            final String string = ((String) ((Resource.Success) resource).getData()).toString();
            if (fragment.binding != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                CoroutineLauncher.launch(SharedUtils.lifecycleScope(viewLifecycleOwner), null, null, new AboutUsContentTask(string, fragment, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
