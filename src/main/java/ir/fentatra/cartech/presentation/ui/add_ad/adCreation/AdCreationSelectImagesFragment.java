/*
 * Runs the image step of the ad wizard: a 3-column grid shows the view model's images list, an add
 * card gets a click listener, and camera or gallery options are offered in a bottom sheet whose
 * result returns through a listener on the child fragment manager. The image picker launcher is
 * registered in the constructor, so it exists before the fragment is created.
 * showImageSourceOptions stops early through canEditImages, which blocks edits outside CREATE mode
 * once the publish date is more than 3 days old, and it also stops at 6 images. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdCreationViewModel;
import unnamed.AdPostMode;
import unnamed.AdapterActionCallback;
import kotlin.Pair;
import unnamed.ClickActionListener;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import unnamed.FragmentOwnerProducer;
import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.ImagePickContract;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import com.google.android.material.snackbar.Snackbar;
import unnamed.MultiPurposeHolder;
import unnamed.MultiViewTypeAdapter;
import unnamed.OptionItem;
import unnamed.OptionsBottomSheet;
import unnamed.SelectImagesCallbacks;
import kotlin.text.StringsKt;
import unnamed.TemporaryAd;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;

/**
 * Fragment responsible for managing an advertisement's images.
 */
public final class AdCreationSelectImagesFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any use outside the view lifecycle
     * throws a NullPointerException.
     */
    public MultiPurposeHolder binding;
    public MultiViewTypeAdapter adImageAdapter;
    public com.bumptech.glide.RequestManager imageLoader;
    /**
     * Created on the first getViewModel call. Thread mode NONE means no locking, so it must only
     * be touched from the main thread.
     */
    public final Lazy viewModel;

    /**
     * Launcher for the image picker.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    public AdCreationSelectImagesFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(5, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 5);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        // registerForActivityResult has to be called before the fragment reaches CREATED, which is
        // why it happens in the constructor and not in onViewCreated.
        imagePickerLauncher = registerForActivityResult(new ImagePickContract(5), new SelectImagesCallbacks(this, 2));
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    /**
     * Checks if the user is allowed to edit images based on the ad's age.
     * Outside CREATE mode, if the ad was published more than 3 days ago, this function shows
     * a message and returns false.
     * @return true if editing is permitted, false otherwise.
     */
    public final boolean canEditImages() {
        // A new ad has no publish date to check, so CREATE mode always allows editing.
        if (getViewModel().mode.getValue() == AdPostMode.CREATE) {
            return true;
        }

        TemporaryAd ad = (TemporaryAd) getViewModel().formState.getValue();
        String dateString = (ad != null) ? ad.publishDate : null;

        // A missing or blank publish date can't be aged, so it is treated as editable.
        if (dateString == null || StringsKt.isBlank(dateString)) {
            return true;
        }

        try {
            // The offset format is parsed into a LocalDateTime, which drops the offset, so the
            // date is the one written in the string and is not converted to the device zone. For
            // example, a post 4 days old gives 4 > 3 and is blocked, while one exactly 3 days old
            // is still allowed.
            LocalDate postDate = LocalDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toLocalDate();
            LocalDate today = LocalDate.now();

            if (ChronoUnit.DAYS.between(postDate, today) > 3L) {
                MultiPurposeHolder vb = binding;
                Snackbar messageBar = Snackbar.make((NestedScrollView) vb.firstView,
                        "\u067e\u0633 \u0627\u0632 \u06af\u0630\u0634\u062a \u06f3 \u0631\u0648\u0632 \u0627\u0632 \u0627\u0646\u062a\u0634\u0627\u0631\u060c \u0627\u0645\u06a9\u0627\u0646 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0635\u0627\u0648\u06cc\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                        0);
                // Forces right-to-left layout on the bar so the message reads in the script's own
                // direction.
                messageBar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                messageBar.show();
                return false;
            }
        } catch (DateTimeParseException e) {
            // An unparsable date is logged and editing is allowed rather than blocked.
            Log.e("ImageEditCheck", "Invalid date format received: " + dateString, e);
            return true;
        }

        return true;
    }

    /**
     * Displays a bottom sheet to the user with options to either take a new photo or select one from the gallery.
     * It first checks if editing is allowed and if the maximum number of images has been reached.
     */
    public final void showImageSourceOptions() {
        if (!canEditImages()) {
            return;
        }

        // A null list counts as zero images. With 6 or more images the method returns without any
        // message to the user.
        List currentList = (List) getViewModel().images.getValue();
        if ((currentList != null ? currentList.size() : 0) >= 6) {
            return;
        }

        // The sheet reads its title and options from the arguments bundle under the "arg_title"
        // and "arg_options" keys. Each option pairs a drawable id, a key ("camera" or "gallery")
        // and a label.
        Pair[] args = new Pair[2];
        ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{
                new OptionItem(2131231068, "camera",
                        "\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633 \u0628\u0627 \u062f\u0648\u0631\u0628\u06cc\u0646"),
                new OptionItem(2131231124, "gallery",
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc")});
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        args[0] = new Pair("arg_title",
                "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0646\u0628\u0639 \u0639\u06a9\u0633");
        args[1] = new Pair("arg_options", options);
        sheet.setArguments(BundleKt.bundleOf(args));
        // The sheet is shown on the child fragment manager, which is the same manager that
        // onViewCreated registers the "options_bottom_sheet_request" result listener on.
        sheet.show(getChildFragmentManager(), "OptionsBottomSheet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(2131558502, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131361929;
        MaterialCardView addImageCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361929);
        if (addImageCard != null) {
            missingId = 2131362518;
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362518) != null) {
                missingId = 2131362519;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362519) != null) {
                    missingId = 2131362520;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362520) != null) {
                        missingId = 2131362527;
                        RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362527);
                        if (imageList != null) {
                            missingId = 2131362759;
                            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362759) != null) {
                                NestedScrollView root = (NestedScrollView) view;
                                // Only the root, the add card and the grid are kept. The other
                                // lookups just require those views to exist.
                                binding = new MultiPurposeHolder(root, addImageCard, imageList, 4);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the binding is dropped, which breaks the link between the
        // surviving adImageAdapter field and the destroyed RecyclerView.
        super.onDestroyView();
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built for each view, so it never outlives the RecyclerView it is
        // attached to.
        adImageAdapter = new MultiViewTypeAdapter(new SelectImagesCallbacks(this, 0), new AdapterActionCallback(3, this));

        RecyclerView imageList = (RecyclerView) binding.recyclerView;
        // With 3 columns, the 6-image limit fills at most two rows.
        imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        imageList.setAdapter(adImageAdapter);

        RecyclerView.ItemAnimator itemAnimator = imageList.getItemAnimator();
        // Turning off change animations stops changed items from cross-fading when the list is
        // updated.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        ((MaterialCardView) binding.secondView).setOnClickListener(new ClickActionListener(0, this));

        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // binding is null.
        getViewModel().images.observe(getViewLifecycleOwner(), new SelectImagesCallbacks(this, 1));

        // --- Setup Event Listener for Image Source Dialog ---
        getChildFragmentManager().setFragmentResultListener("options_bottom_sheet_request", getViewLifecycleOwner(), new SelectImagesCallbacks(this, 2));
    }
}
