/*
 * Handles clicks on the avatar and profile-name edit screen. The constructor's id picks one of
 * five actions, and every action works on the same EditAvatarFragment: submit, remove the avatar,
 * upload the selected avatar, save the trimmed name, or go back. Uploads and saves run as
 * coroutines in the lifecycle scope of the fragment's view lifecycle owner, so they are cancelled
 * when that lifecycle is destroyed.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.fentatra.cartech.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 submits, 1 removes the avatar, 2 uploads, 3 saves the name,
     * and any other value navigates back.
     */
    public final int action;
    public final EditAvatarFragment owner;

    public ClickListener2(EditAvatarFragment owner, int id) {
        this.action = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int id = action;
        EditAvatarFragment owner = this.owner;
        switch (id) {
            case 0:
                owner.submit();
                break;
            case 1:
                // Removal is ignored while an avatar is pending. Otherwise every selection field
                // is cleared and the change is marked Removed before the preview is hidden (8 is
                // View.GONE) and the three refresh calls run.
                if (!owner.isAvatarPending()) {
                    owner.avatarSelection = null;
                    owner.selectedImageUri = null;
                    owner.lastAvatarUrl = null;
                    owner.avatarChange = DiffState.Removed;
                    owner.uploadPhase = UploadPhase.Idle;
                    EditAvatarBinding binding = owner.binding;
                    // getClass() serves as a null check and throws NullPointerException when
                    // binding is null.
                    binding.getClass();
                    binding.preview.setVisibility(8);
                    owner.updateAvatar();
                    owner.updateViews();
                    owner.updateSubmitButton();
                    break;
                }
                break;
            case 2:
                AvatarSelection selection = owner.avatarSelection;
                // With nothing selected there is nothing to upload, so this falls back to a plain
                // submit.
                if (selection == null) {
                    owner.submit();
                } else {
                    LifecycleOwner lifecycle = owner.getViewLifecycleOwner();
                    lifecycle.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarUploadTask(owner, selection, null));
                }
                break;
            case 3:
                EditAvatarBinding binding = owner.binding;
                binding.getClass();
                Editable text = binding.input.getText();
                String raw;
                String name;
                // Null text becomes an empty name and surrounding whitespace is trimmed, so "  ab
                // " saves as "ab" and input of only spaces counts as blank.
                if (text != null && (raw = text.toString()) != null) {
                    name = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    name = null;
                }
                if (name == null) {
                    name = "";
                }
                boolean isBlank = name.length() == 0;
                if (isBlank) {
                    EditAvatarBinding currentBinding = owner.binding;
                    currentBinding.getClass();
                    currentBinding.inputLayout.setError(owner.getString(R.string.profile_name_required_error));
                } else if (owner.canSubmit()) {
                    owner.uploading = true;
                    owner.setInputsEnabled(false);
                    owner.updateSubmitButton();
                    LifecycleOwner lifecycle = owner.getViewLifecycleOwner();
                    lifecycle.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSaveTask(owner, name, null));
                }
                break;
            default:
                owner.navigateBack();
                break;
        }
    }
}
