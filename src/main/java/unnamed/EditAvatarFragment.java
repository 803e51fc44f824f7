/*
 * Runs a bottom sheet where the user edits a display name and a profile picture before saving.
 * onCreate reads the starting name, avatar URL and avatar status from the arguments. onCreateView
 * then binds the views, and onViewCreated renders the first state and wires the buttons and the
 * name watcher. The fields avatarChange, selectedImageUri, uploadPhase and uploading hold the edit
 * state, which the result handlers and click listeners built with this sheet read and change.
 * updateAvatar, updateViews and updateSubmitButton redraw the sheet from that state, with
 * canSubmit deciding when saving is allowed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.fentatra.cartech.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import org.koin.java.KoinJavaComponent;

/**
 * Bottom sheet dialog for managing profile avatar (pick, change, remove) and full name.
 */
public final class EditAvatarFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; updateSubmitButton, setInputsEnabled and
     * showError return early while it is null, but updateViews and updateAvatar assume it is set.
     */
    public EditAvatarBinding binding;

    /**
     * Fetched from Koin's global context on the first getRepository call; SYNCHRONIZED makes that
     * lookup happen once even when several threads ask at the same time.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(CarRepository.class));
    /**
     * Same lazy, once-only lookup for ProfileViewModel, read through getUserViewModel.
     */
    public final Lazy secondaryViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(ProfileViewModel.class));
    public AvatarSelection avatarSelection;

    /**
     * Starting name from the arguments, never null; canSubmit compares the trimmed input against
     * its trimmed form.
     */
    public String fullName = "";
    public String avatarUrl;
    /**
     * Starting avatar state; NoAvatar hides the server URL even when one is present.
     */
    public AvatarStatus avatarStatus = AvatarStatus.NoAvatar;

    /**
     * What the user did to the avatar in this sheet: None keeps showing the server avatar, Removed
     * hides every image, and New needs a successful upload before canSubmit allows saving.
     */
    public DiffState avatarChange = DiffState.None;
    /**
     * When set and avatarChange is not Removed, this image takes precedence over avatarUrl in
     * updateAvatar and updateViews.
     */
    public Uri selectedImageUri;
    public String lastAvatarUrl;
    /**
     * Upload progress; Uploading locks the name field and the save button, and Error hides the
     * edit buttons and blocks submitting.
     */
    public UploadPhase uploadPhase = UploadPhase.Idle;
    /**
     * True while the save runs; set through setSaving and read by canSubmit, updateSubmitButton
     * and isBusy.
     */
    public boolean uploading;

    /**
     * Allows saving only when no save or upload is running, the trimmed name is not empty, the
     * name or the avatar differs from the start, the upload is not in Error, and a New avatar has
     * finished uploading. E.g. start name "abc" and input " abc " with avatarChange None gives
     * false, since both trim to "abc".
     */
    public final boolean canSubmit() {
        if (!uploading && uploadPhase != UploadPhase.Uploading) {
            final Editable text = binding.fullNameInput.getText();
            final String enteredName = text != null
                    ? StringsKt.trim((CharSequence) text.toString()).toString()
                    : null;
            if (enteredName != null && enteredName.length() != 0) {
                final Editable currentText = binding.fullNameInput.getText();
                final String currentName = currentText != null
                        ? StringsKt.trim((CharSequence) currentText.toString()).toString()
                        : null;
                if (!(currentName == null ? "" : currentName).equals(StringsKt.trim((CharSequence) fullName).toString())
                        || avatarChange != DiffState.None) {
                    final UploadPhase phase = uploadPhase;
                    // With avatarChange Removed any phase except Error passes here; with New only
                    // Success does, so New while Idle keeps the button disabled.
                    if (phase != UploadPhase.Error
                            && (avatarChange != DiffState.New || phase == UploadPhase.Success)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Redraws the save button and the controls that depend on it from uploading, uploadPhase and
     * canSubmit.
     */
    public final void updateSubmitButton() {
        if (binding == null) return;

        final MaterialButton button = binding.submitButton;
        final boolean enabled = canSubmit();
        final boolean isLoading = uploading || uploadPhase == UploadPhase.Uploading;

        button.setEnabled(enabled);
        // Raised by 2dp only when enabled, converted with the display density, e.g. 6px at density
        // 3.
        button.setElevation(enabled ? 2f * getResources().getDisplayMetrics().density : 0f);
        // Label priority: the saving text while uploading is set, otherwise the upload text during
        // Uploading, otherwise the normal label.
        button.setText(uploading
                ? getString(2132017643)
                : uploadPhase == UploadPhase.Uploading
                        ? getString(2132017645)
                        : getString(2132017641));
        // While loading, the button turns fully transparent and the progress indicator shows
        // instead; cancelling stays possible during an upload but not during a save.
        button.setAlpha(isLoading ? 0f : 1f);
        binding.progressIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.cancelButton.setEnabled(!uploading);
        binding.fullNameInput.setEnabled(!uploading && uploadPhase != UploadPhase.Uploading);
    }

    /**
     * True when the server reports the avatar as Pending and the user has made no change here; it
     * shows the pending note, disables change and remove, hides the edit buttons and makes submit
     * do nothing.
     */
    public final boolean isAvatarPending() {
        return avatarStatus == AvatarStatus.Pending
                && avatarChange == DiffState.None;
    }

    /**
     * Both launchers are registered as field initializers, at construction, since AndroidX
     * requires registration before the fragment is created; results go to ProfileImageCropHandler,
     * mode 0 here for the photo picker opened by submit.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            new ProfileImageCropHandler(this, 0)
    );

    /**
     * Mode 1 of the same handler receives this result; getCropLauncher hands this launcher to the
     * other steps.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ProfileImageCropHandler(this, 1)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the sheet was shown without
        // arguments.
        final Bundle args = requireArguments();
        final String rawFullName = args.getString("arg_full_name");
        fullName = rawFullName != null ? rawFullName : "";
        avatarUrl = args.getString("arg_avatar_url");

        final String avatarStatusStr = args.getString("arg_avatar_status");
        AvatarStatus avatarStatus;
        if (avatarStatusStr != null) {
            Object parsedStatus;
            // valueOf throws for a name with no matching constant, and that, like a missing value,
            // falls back to NoAvatar; e.g. "Pending" parses to Pending and an unknown string gives
            // NoAvatar.
            try {
                parsedStatus = AvatarStatus.valueOf(avatarStatusStr);
            } catch (Throwable t) {
                parsedStatus = null;
            }
            avatarStatus = (AvatarStatus) (parsedStatus == null
                    ? AvatarStatus.NoAvatar
                    : parsedStatus);
            if (avatarStatus == null) {
                avatarStatus = AvatarStatus.NoAvatar;
            }
        } else {
            avatarStatus = AvatarStatus.NoAvatar;
        }
        this.avatarStatus = avatarStatus;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and id always holds the one being looked up, so
        // the first missing view makes the exception below name that id's resource.
        final View root = inflater.inflate(2131558475, container, false);
        int id = R.id.buttonContainer;
        final LinearLayout buttonContainer = (LinearLayout) root.findViewById(id);
        if (buttonContainer != null) {
            id = R.id.changeButton;
            final MaterialButton changeButton = (MaterialButton) root.findViewById(id);
            if (changeButton != null) {
                id = R.id.cancelButton;
                final MaterialButton cancelButton = (MaterialButton) root.findViewById(id);
                if (cancelButton != null) {
                    id = R.id.removeButton;
                    final MaterialButton removeButton = (MaterialButton) root.findViewById(id);
                    if (removeButton != null) {
                        id = R.id.pickButton;
                        final MaterialButton pickButton = (MaterialButton) root.findViewById(id);
                        if (pickButton != null) {
                            id = R.id.submitButton;
                            final MaterialButton submitButton = (MaterialButton) root.findViewById(id);
                            if (submitButton != null) {
                                id = R.id.placeholderLayout;
                                final FrameLayout placeholderLayout = (FrameLayout) root.findViewById(id);
                                if (placeholderLayout != null) {
                                    id = R.id.avatarFrame;
                                    final FrameLayout avatarFrame = (FrameLayout) root.findViewById(id);
                                    if (avatarFrame != null) {
                                        id = R.id.fullNameInput;
                                        final TextInputEditText fullNameInput = (TextInputEditText) root.findViewById(id);
                                        if (fullNameInput != null) {
                                            id = R.id.fullNameLayout;
                                            final TextInputLayout fullNameLayout = (TextInputLayout) root.findViewById(id);
                                            if (fullNameLayout != null) {
                                                id = R.id.avatarImage;
                                                final ShapeableImageView avatarImage = (ShapeableImageView) root.findViewById(id);
                                                if (avatarImage != null) {
                                                    id = R.id.avatarOverlay;
                                                    // The overlay must exist but is not kept in the
                                                    // binding.
                                                    if ((FrameLayout) root.findViewById(id) != null) {
                                                        id = R.id.progressIndicator;
                                                        final CircularProgressIndicator progressIndicator = (CircularProgressIndicator) root.findViewById(id);
                                                        if (progressIndicator != null) {
                                                            id = R.id.pendingNote;
                                                            final TextView pendingNote = (TextView) root.findViewById(id);
                                                            if (pendingNote != null) {
                                                                id = R.id.titleText;
                                                                final TextView titleText = (TextView) root.findViewById(id);
                                                                if (titleText != null) {
                                                                    id = R.id.errorText;
                                                                    final TextView errorText = (TextView) root.findViewById(id);
                                                                    if (errorText != null) {
                                                                        id = R.id.errorContainer;
                                                                        final MaterialCardView errorContainer = (MaterialCardView) root.findViewById(id);
                                                                        if (errorContainer != null) {
                                                                            id = R.id.errorCardContent;
                                                                            final FrameLayout errorCardContent = (FrameLayout) root.findViewById(id);
                                                                            if (errorCardContent != null) {
                                                                                // The layout's root must be a LinearLayout; it
                                                                                // becomes the binding root and the returned view.
                                                                                final LinearLayout rootLayout = (LinearLayout) root;
                                                                                binding = new EditAvatarBinding(
                                                                                        rootLayout,
                                                                                        buttonContainer,
                                                                                        changeButton,
                                                                                        cancelButton,
                                                                                        removeButton,
                                                                                        pickButton,
                                                                                        submitButton,
                                                                                        placeholderLayout,
                                                                                        avatarFrame,
                                                                                        fullNameInput,
                                                                                        fullNameLayout,
                                                                                        avatarImage,
                                                                                        progressIndicator,
                                                                                        pendingNote,
                                                                                        titleText,
                                                                                        errorText,
                                                                                        errorContainer,
                                                                                        errorCardContent);
                                                                                return rootLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy and turns the null-checking update methods into no-ops.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens the sheet fully expanded, and with skipCollapsed set, dragging it down hides it
        // instead of stopping at the collapsed height.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        }

        // The text is set before the watcher is attached below, so filling in the starting name
        // does not reach NameInputWatcher.
        binding.fullNameInput.setText(fullName);
        // Draws the avatar, the buttons and the save button once from the state read in onCreate.
        updateAvatar();
        updateViews();
        updateSubmitButton();

        // One ClickListener2 class serves all five buttons, its second argument picking the
        // action: 0 change, 1 remove, 2 pick, 3 submit, 4 cancel.
        binding.changeButton.setOnClickListener(new ClickListener2(this, 0));
        binding.removeButton.setOnClickListener(new ClickListener2(this, 1));
        binding.pickButton.setOnClickListener(new ClickListener2(this, 2));
        binding.submitButton.setOnClickListener(new ClickListener2(this, 3));
        binding.cancelButton.setOnClickListener(new ClickListener2(this, 4));

        binding.fullNameInput.addTextChangedListener(new NameInputWatcher(this));
    }

    /**
     * Enables or disables the editing controls together, but change and remove stay off while the
     * avatar is pending, and the name field stays off during an upload whatever enabled says.
     */
    public final void setInputsEnabled(final boolean enabled) {
        if (binding == null) return;

        binding.fullNameInput.setEnabled(enabled && uploadPhase != UploadPhase.Uploading);
        binding.changeButton.setEnabled(enabled && !isAvatarPending());
        binding.removeButton.setEnabled(enabled && !isAvatarPending());
        binding.pickButton.setEnabled(enabled);
    }

    public final void showError(final String message) {
        if (binding == null) return;

        binding.errorContainer.setVisibility(View.VISIBLE);
        // A null or blank message, e.g. "  ", is replaced by a default string, so the error card
        // never shows empty text.
        final String displayMessage = message == null || StringsKt.isBlank(message)
                ? getString(2132017644)
                : message;
        binding.errorText.setText(displayMessage);
    }

    public final void updateViews() {
        final boolean pending = isAvatarPending();
        binding.pendingNote.setVisibility(pending ? View.VISIBLE : View.GONE);

        // showEmptyState is true when there is an image to show: a picked URI, or, with no change
        // made, a non-blank avatarUrl whose status is not NoAvatar; Removed always makes it false.
        final boolean showEmptyState = avatarChange != DiffState.Removed
                && (selectedImageUri != null
                        || (avatarChange == DiffState.None
                                && avatarUrl != null
                                && !StringsKt.isBlank(avatarUrl)
                                && avatarStatus != AvatarStatus.NoAvatar));

        // The edit buttons disappear while the avatar is pending, during an upload and after an
        // upload error.
        final boolean shouldShowButtons = !isAvatarPending()
                && uploadPhase != UploadPhase.Uploading;
        binding.buttonContainer.setVisibility(
                shouldShowButtons && uploadPhase != UploadPhase.Error
                        ? View.VISIBLE
                        : View.GONE);

        // The change button's label is one of two strings chosen by showEmptyState.
        binding.changeButton.setText(getString(
                showEmptyState ? 2132017624 : 2132017621));

        // Remove is shown only when an image is shown, so it disappears after Removed or when
        // there is nothing to remove.
        binding.removeButton.setVisibility(
                showEmptyState
                        || (avatarChange == DiffState.None
                                && avatarUrl != null
                                && !StringsKt.isBlank(avatarUrl)
                                && avatarStatus != AvatarStatus.NoAvatar)
                        ? View.VISIBLE
                        : View.GONE);
    }

    public final void updateAvatar() {
        // Picks what to draw: nothing after Removed, otherwise the picked URI, otherwise the
        // server avatarUrl only when nothing has changed, the URL is not blank and the status is
        // not NoAvatar; New without a URI draws nothing.
        Object source = null;
        if (avatarChange != DiffState.Removed) {
            final Uri uri = selectedImageUri;
            if (uri != null) {
                source = uri;
            } else if (avatarChange == DiffState.None) {
                source = (avatarUrl == null || StringsKt.isBlank(avatarUrl) || avatarStatus == AvatarStatus.NoAvatar)
                        ? null : avatarUrl;
            }
        }

        final int displayAvatar = AvatarDefaults.DEFAULT_AVATAR;

        final Context context = requireContext();
        final View avatarFrame = binding.avatarFrame;
        final ShapeableImageView imageView = binding.avatarImage;
        final View placeholderLayout = binding.placeholderLayout;

        final boolean pending = isAvatarPending();
        final boolean hasAvatarData = source != null;

        // Exactly one of the placeholder and the avatar frame is visible.
        placeholderLayout.setVisibility(hasAvatarData ? View.GONE : View.VISIBLE);
        avatarFrame.setVisibility(hasAvatarData ? View.VISIBLE : View.GONE);

        if (!hasAvatarData) {
            // The image view is cleared and the method returns before building the border.
            AvatarImageLoader.clear(imageView);
            return;
        }

        // A pending avatar gets a different ring color from any other.
        final int strokeColor = pending
                ? context.getColor(2131100687)
                : context.getColor(2131099788);
        final float density = context.getResources().getDisplayMetrics().density;
        // A 1dp ring, truncated to whole pixels, e.g. density 2.75 gives 2px.
        final int strokeWidth = (int) (1f * density);

        // The frame gets a transparent oval with only the colored ring visible, then the image
        // loads inside it.
        final GradientDrawable circleDrawable = new GradientDrawable();
        circleDrawable.setShape(GradientDrawable.OVAL);
        circleDrawable.setStroke(strokeWidth, strokeColor);
        circleDrawable.setColor(context.getColor(android.R.color.transparent));
        avatarFrame.setBackground(circleDrawable);

        AvatarImageLoader.load(imageView, source);
    }

    public final void submit() {
        // Picking is blocked while the server avatar is pending.
        if (isAvatarPending()) return;

        // Asks the system photo picker for images only; the chosen item, or none if cancelled,
        // comes back to ProfileImageCropHandler mode 0.
        final PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();

        pickImageLauncher.launch(request);
    }

    // profile area: the names the crop, upload and save steps (ProfileImageCropHandler,
    // AvatarUploadTask, ProfileSaveTask, ClickListener2) use for this sheet's members.
    public final ActivityResultLauncher getCropLauncher() {
        return permissionLauncher;
    }

    /** A save or an upload is running: a new pick or crop result is not taken. */
    public final boolean isBusy() {
        return uploading || uploadPhase == UploadPhase.Uploading;
    }

    public final CarRepository getRepository() {
        return (CarRepository) viewModel.getValue();
    }

    public final ProfileViewModel getUserViewModel() {
        return (ProfileViewModel) secondaryViewModel.getValue();
    }

    public final boolean isSaving() {
        return uploading;
    }

    /**
     * Only flips the flag; the screen follows once updateSaveButton or setInputsEnabled runs.
     */
    public final void setSaving(boolean saving) {
        uploading = saving;
    }

    public final DiffState getAvatarState() {
        return avatarChange;
    }

    public final String getNewAvatarUrl() {
        return lastAvatarUrl;
    }

    public final void updateSaveButton() {
        updateSubmitButton();
    }

    /**
     * dismissAllowingStateLoss also works after the host has saved its state, where a plain
     * dismiss as in navigateBack would throw IllegalStateException.
     */
    public final void close() {
        dismissAllowingStateLoss();
    }

    public final void navigateBack() {
        dismiss();
    }
}
