/*
 * Reacts to each privacy policy result for PrivacyPolicyFragment. On success it launches
 * PrivacyPolicyImageLoader with the returned string, in a scope obtained from the fragment's view
 * lifecycle owner. On error it hides the loading indicator and the content view and shows the
 * error view. Both branches leave the view alone when the fragment's binding is null. Any other
 * Resource kind is rejected through throwInvalidKind.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment;

public final class PrivacyPolicyCollector implements FlowCollector2 {
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyCollector(PrivacyPolicyFragment privacyPolicyFragment) {
        this.fragment = privacyPolicyFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        boolean z = resource instanceof Resource.Success;
        PrivacyPolicyFragment privacyPolicyFragment = this.fragment;
        if (z) {
            String str = (String) ((Resource.Success) resource).getData();
            if (privacyPolicyFragment.binding != null) {
                LifecycleOwner viewLifecycleOwner = privacyPolicyFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new PrivacyPolicyImageLoader(privacyPolicyFragment, str, null), 3);
            }
        } else if (resource instanceof Resource.Error) {
            PrivacyBinding privacyBinding = privacyPolicyFragment.binding;
            if (privacyBinding != null) {
                privacyBinding.loadingIndicator.setVisibility(8);
                privacyBinding.contentView.setVisibility(8);
                privacyBinding.errorView.setVisibility(0);
            }
        } else {
            KindDispatcher.throwInvalidKind();
            return null;
        }
        return Unit.INSTANCE;
    }
}
