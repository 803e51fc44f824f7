package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;

/**
 * Kind 2: the gallery picker's bottom bar keeps its layout padding plus the system bars' bottom
 * inset, so the confirm button stays above the navigation bar.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int basePadding;
    public final int kind;
    public final GalleryPickerFragment fragment;

    public PaddingInsetsListener(int basePadding, int kind, GalleryPickerFragment fragment) {
        this.basePadding = basePadding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ProfileFragmentBinding binding = fragment.binding;
        if (binding != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            View bottomBar = (View) binding.seventh;
            bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), basePadding + bars.bottom);
        }
        return insets;
    }
}
