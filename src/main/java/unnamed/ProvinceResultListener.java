package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

/**
 * location area: the province picker's location check, by kind. 1: the check failed; when the
 * user can fix it (location switched off), the settings screen it offers is opened. 2: back from
 * that screen, the check runs again (ProvinceSelectionCallback kind 1).
 */
public final class ProvinceResultListener implements OnFailureListener, ActivityResultCallback<ActivityResult> {
    private final SelectProvinceFragment fragment;
    private final int kind;

    public ProvinceResultListener(SelectProvinceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            IntentSenderRequest request = new IntentSenderRequest.Builder(((ResolvableApiException) exception).getResolution()).build();
            fragment.settingsLauncher.launch(request);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            new ProvinceSelectionCallback(fragment, 1).invoke(result);
        }
    }
}
