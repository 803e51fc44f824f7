/*
 * Holds the profile edit sheet's views as public final fields, set once in the constructor. The
 * constructor takes eighteen views. Three more fields are aliases: input, inputLayout and preview
 * hold the same objects as fullNameInput, fullNameLayout and errorContainer. Code that uses either
 * name therefore acts on one and the same view.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The profile edit sheet's views (EditAvatarFragment). The click listener and the name watcher
 * call the name field [input], its layout [inputLayout] and the error card [preview].
 */
public final class EditAvatarBinding {
    public final LinearLayout root;
    public final LinearLayout buttonContainer;
    public final MaterialButton changeButton;
    public final MaterialButton cancelButton;
    public final MaterialButton removeButton;
    public final MaterialButton pickButton;
    public final MaterialButton submitButton;
    public final FrameLayout placeholderLayout;
    public final FrameLayout avatarFrame;
    /**
     * The same object as input, so both names refer to the same full-name field.
     */
    public final TextInputEditText fullNameInput;
    /**
     * The same object as inputLayout; an error set through one name shows on this layout.
     */
    public final TextInputLayout fullNameLayout;
    public final ShapeableImageView avatarImage;
    public final CircularProgressIndicator progressIndicator;
    public final TextView pendingNote;
    public final TextView titleText;
    public final TextView errorText;
    /**
     * The same card as preview, so showing or hiding it through either name affects the same card.
     */
    public final MaterialCardView errorContainer;
    public final FrameLayout errorCardContent;
    /**
     * Not a constructor parameter; it is copied from fullNameInput.
     */
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Despite its name, this is the error card, not an image preview.
     */
    public final MaterialCardView preview;

    /**
     * The parameter order must match the field list above; swapping two views of the same type
     * would still compile.
     */
    public EditAvatarBinding(LinearLayout root, LinearLayout buttonContainer, MaterialButton changeButton,
            MaterialButton cancelButton, MaterialButton removeButton, MaterialButton pickButton,
            MaterialButton submitButton, FrameLayout placeholderLayout, FrameLayout avatarFrame,
            TextInputEditText fullNameInput, TextInputLayout fullNameLayout, ShapeableImageView avatarImage,
            CircularProgressIndicator progressIndicator, TextView pendingNote, TextView titleText,
            TextView errorText, MaterialCardView errorContainer, FrameLayout errorCardContent) {
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.changeButton = changeButton;
        this.cancelButton = cancelButton;
        this.removeButton = removeButton;
        this.pickButton = pickButton;
        this.submitButton = submitButton;
        this.placeholderLayout = placeholderLayout;
        this.avatarFrame = avatarFrame;
        this.fullNameInput = fullNameInput;
        this.fullNameLayout = fullNameLayout;
        this.avatarImage = avatarImage;
        this.progressIndicator = progressIndicator;
        this.pendingNote = pendingNote;
        this.titleText = titleText;
        this.errorText = errorText;
        this.errorContainer = errorContainer;
        this.errorCardContent = errorCardContent;
        // The aliases are assigned last, from the parameters, so each alias and its source field
        // can never differ.
        this.input = fullNameInput;
        this.inputLayout = fullNameLayout;
        this.preview = errorContainer;
    }
}
