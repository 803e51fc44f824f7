/*
 * Handles the gallery picker's buttons, with `kind` choosing the action. Kind 0 confirms: it
 * collects the uri of each selected item, hands the list to the ad creation view model, then
 * leaves the picker by popping the parent back stack. Kind 1 leaves without adding anything, and
 * any other kind requests gallery permission.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;

import java.util.ArrayList;

public final class GalleryPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final GalleryPickerFragment fragment;

    public GalleryPickerClickListener(GalleryPickerFragment galleryPickerFragment, int i) {
        this.kind = i;
        this.fragment = galleryPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        GalleryPickerFragment galleryPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                ArrayList list = galleryPickerFragment.selectedUris;
                // Because the selection is a collection, the new list is presized to its size; the
                // 10 is only the fallback for non-collections.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object imageCountItem : list) {
                    arrayList.add(((ImageCountItem) imageCountItem).uri);
                }
                ((AdCreationViewModel) galleryPickerFragment.viewModel.getValue()).addImages(arrayList);
                // Popping comes after addImages so the chosen uris are passed to the view model
                // before the picker is removed.
                FragmentManager parentFragmentManager = galleryPickerFragment.getParentFragmentManager();
                // pops the top entry of the parent back stack
                parentFragmentManager.popBackStack();
                return;
            }
            case 1: {
                FragmentManager parentFragmentManager = galleryPickerFragment.getParentFragmentManager();
                parentFragmentManager.popBackStack();
                return;
            }
            default:
                galleryPickerFragment.requestGalleryPermission();
                return;
        }
    }
}
