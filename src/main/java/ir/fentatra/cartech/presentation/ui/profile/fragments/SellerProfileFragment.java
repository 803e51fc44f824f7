/*
 * Shows a seller's profile for the ad whose code arrives in the "ad_code" argument. onCreateView
 * inflates the layout and fills a SellerProfileBinding. onViewCreated then either leaves the
 * screen when no usable code is present, or wires the list adapter, three click listeners and a
 * collector coroutine and asks the lazily created PlaceViewModel to load data for that code. The
 * binding is shared state that exists only between onCreateView and onDestroyView, and
 * onDestroyView detaches the list adapter before clearing it. toPersianDigits is a standalone
 * helper that rewrites ASCII digits.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.os.BaseBundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.PlaceViewModel;
import unnamed.ViewInsets;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import unnamed.FragmentValueProducer;
import unnamed.SellerAdsAdapter;
import unnamed.ItemHandler;
import unnamed.SellerProfileBinding;
import unnamed.SellerProfileClickListener;
import unnamed.SellerProfileCollector;
import unnamed.ViewModelCreator;

public final class SellerProfileFragment extends Fragment {
    /**
     * Holds the inflated views; it is set in onCreateView and reset to null in onDestroyView, so
     * it is only usable while the view exists.
     */
    public SellerProfileBinding binding;

    /**
     * Copied from the arguments in onViewCreated; a null or blank value makes the fragment pop
     * itself instead of loading anything.
     */
    public String adCode;

    public String fallbackName = "کاربر کارتِک";

    /**
     * A new adapter is created on each onViewCreated and attached to sellerAdsList; the field
     * itself survives onDestroyView, and only the RecyclerView's link to it is cut there.
     */
    public SellerAdsAdapter sellerAdsAdapter;

    /**
     * Resolved on the first getValue() in onViewCreated and cast to PlaceViewModel there; the NONE
     * mode adds no locking, and every shown access happens in main-thread lifecycle callbacks.
     */
    public final Lazy viewModel;

    public SellerProfileFragment() {
        // The producer and creator are only handed to lazy here, so no view model exists until the
        // first getValue().
        final FragmentValueProducer ownerProducer = new FragmentValueProducer(this, 1);
        final ViewModelCreator viewModelCreator = new ViewModelCreator(21, this, ownerProducer);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelCreator);
    }

    /**
     * Replaces each ASCII digit with the Persian digit at the same index and leaves every other
     * character as it is: "Ad 12" becomes "Ad ۱۲", an empty string yields an empty string, and a
     * null text throws at text.length().
     */
    public static String toPersianDigits(String text) {
        final char[] persianDigits = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};
        final ArrayList list = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            int charAt = text.charAt(i);
            // Char codes 48 to 57 are '0' to '9', so subtracting 48 gives the array index: '7'
            // (55) becomes index 7 and picks persianDigits[7].
            if (48 <= charAt && charAt < 58) {
                charAt -= 48;
                charAt = persianDigits[charAt];
            }
            list.add(Character.valueOf((char) charAt));
        }
        // Joins with an empty separator, prefix and postfix; the limit -1 means no truncation, so
        // the "..." marker is never appended.
        return CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        final View inflate = inflater.inflate(2131558533, container, false);
        // i always holds the ID currently being looked up, so when any lookup returns null the
        // exception below names exactly that view.
        int i = 2131361974;
        final FrameLayout frameLayout = (FrameLayout) inflate.findViewById( 2131361974);
        if (frameLayout != null) {
            i = 2131362027;
            final FrameLayout frameLayout1 = (FrameLayout) inflate.findViewById( 2131362027);
            if (frameLayout1 != null) {
                i = 2131362060;
                final MaterialButton materialButton = (MaterialButton) inflate.findViewById( 2131362060);
                if (materialButton != null) {
                    i = 2131362064;
                    final MaterialButton materialButton2 = (MaterialButton) inflate.findViewById( 2131362064);
                    if (materialButton2 != null) {
                        i = 2131362166;
                        final TextView textView = (TextView) inflate.findViewById( 2131362166);
                        if (textView != null) {
                            i = 2131362231;
                            final NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById( 2131362231);
                            if (nestedScrollView != null) {
                                i = 2131362338;
                                final LinearLayout linearLayout = (LinearLayout) inflate.findViewById( 2131362338);
                                if (linearLayout != null) {
                                    i = 2131362559;
                                    final ShapeableImageView shapeableImageView = (ShapeableImageView) inflate.findViewById( 2131362559);
                                    if (shapeableImageView != null) {
                                        i = 2131362610;
                                        final LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById( 2131362610);
                                        if (linearLayout2 != null) {
                                            i = 2131362922;
                                            final RecyclerView recyclerView = (RecyclerView) inflate.findViewById( 2131362922);
                                            if (recyclerView != null) {
                                                i = 2131363152;
                                                final ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById( 2131363152);
                                                if (constraintLayout != null) {
                                                    i = 2131363183;
                                                    final TextView textView2 = (TextView) inflate.findViewById( 2131363183);
                                                    if (textView2 != null) {
                                                        i = 2131363199;
                                                        final TextView textView3 = (TextView) inflate.findViewById( 2131363199);
                                                        if (textView3 != null) {
                                                            i = 2131363200;
                                                            final TextView textView4 = (TextView) inflate.findViewById( 2131363200);
                                                            if (textView4 != null) {
                                                                i = 2131363207;
                                                                final TextView textView5 = (TextView) inflate.findViewById( 2131363207);
                                                                if (textView5 != null) {
                                                                    // Every lookup succeeded; the inflated root is the
                                                                    // ConstraintLayout that becomes binding.root and is
                                                                    // returned as the fragment's view.
                                                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                    this.binding = new SellerProfileBinding(constraintLayout2, frameLayout, frameLayout1, materialButton, materialButton2, textView, nestedScrollView, linearLayout, shapeableImageView, linearLayout2, recyclerView, textView2, textView3, textView4, textView5);
                                                                    return constraintLayout2;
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
        // Reached only when a lookup above returned null; getResourceName turns the ID left in i
        // into a readable name for the message.
        if (true) throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.getClass();
        // Detaching the adapter before the binding is dropped unhooks the retained
        // sellerAdsAdapter from the destroyed RecyclerView, so the old view tree is not kept alive
        // through the adapter's observer.
        this.binding.sellerAdsList.setAdapter(null);
        // From here until the next onCreateView, every binding.getClass() check in this class
        // throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // getArguments() is null when the fragment was created without a Bundle; that case is
        // handled exactly like a missing code.
        final BaseBundle arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("ad_code");
        } else {
            string = null;
        }
        this.adCode = string;
        // Whitespace-only codes count as blank, so "  " takes the else branch and pops the back
        // stack just like null.
        if (string != null && !StringsKt.isBlank(string)) {
            final SellerProfileBinding binding = this.binding;
            binding.getClass();
            final ConstraintLayout root = binding.root;
            root.getClass();
            ViewInsets.apply(root, true, false, 13);
            // ItemHandler is built with this fragment and handed to the new adapter before the
            // adapter is attached to the list.
            this.sellerAdsAdapter = new SellerAdsAdapter(new ItemHandler(4, this));
            final SellerProfileBinding binding2 = this.binding;
            binding2.getClass();
            final RecyclerView recyclerView = binding2.sellerAdsList;
            // A LinearLayoutManager built from only a context lays the ads out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            final SellerAdsAdapter sellerAdsAdapter = this.sellerAdsAdapter;
            // Cannot be null here because the field was assigned just above; the branch is the
            // Kotlin lateinit access check.
            if (sellerAdsAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sellerAdsAdapter");
                throw null;
            }
            recyclerView.setAdapter(sellerAdsAdapter);
            final SellerProfileBinding binding3 = this.binding;
            binding3.getClass();
            // All three buttons share one listener class and are told apart only by the integer 0,
            // 1 or 2 passed along with the fragment.
            binding3.backButton.setOnClickListener(new SellerProfileClickListener(this, 0));
            final SellerProfileBinding binding4 = this.binding;
            binding4.getClass();
            ((MaterialButton)binding4.firstActionButton).setOnClickListener(new SellerProfileClickListener(this, 1));
            final SellerProfileBinding binding5 = this.binding;
            binding5.getClass();
            ((MaterialButton)binding5.secondActionButton).setOnClickListener(new SellerProfileClickListener(this, 2));
            final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            // Runs in the view's lifecycle scope, so the collector is cancelled when the view is
            // destroyed; it is launched before loadLocations is requested.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SellerProfileCollector(this, null, 1));
            // This first access creates the view model through the lazy set up in the constructor.
            final PlaceViewModel sellerProfileViewModel = (PlaceViewModel)this.viewModel.getValue();
            final String adCode = this.adCode;
            // adCode was already checked to be non-blank above, so this null check always passes.
            adCode.getClass();
            sellerProfileViewModel.loadLocations(adCode);
        }
        else {
            // With no code there is nothing to load, so the fragment removes itself from
            // navigation at once and none of the views are wired.
            FragmentKt.findNavController(this).popBackStack();
        }
    }
}
