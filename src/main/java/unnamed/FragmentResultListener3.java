package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The results of the profile screen's sheets, by kind: 0 the profile edit sheet
 * ("profile_edit_request") and 1 the identity sheet reload the profile when asked to; 2 the
 * log-out confirmation ("logout_confirmation_request") signs out (ProfileObserver kind 1).
 */
public final class FragmentResultListener3 implements FragmentResultListener {
    public final ProfileFragment fragment;
    public final int kind;

    public FragmentResultListener3(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 0:
            case 1:
                if (result.getBoolean("bundle_key_refresh", false) && fragment.binding != null) {
                    fragment.refreshProfile();
                }
                return;
            default:
                if (result.getBoolean("bundle_key_confirmed", false)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ProfileObserver(fragment, null, 1));
                }
        }
    }
}
