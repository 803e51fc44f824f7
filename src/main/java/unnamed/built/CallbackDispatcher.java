/*
 * Handles one-argument callbacks for several screens, with kind choosing the branch and target
 * holding the screen object that branch acts on. invoke casts target and the incoming value to the
 * types its branch expects, works on that screen's fields and views, and returns Unit. Branches
 * cover gallery picture selection, a payment-success value that closes the host activity or
 * reloads the ads list, navigation to news details, passing on a mileage choice, writing a payment
 * tab into view-model state, and the main activity's back press. State lives only in the targets,
 * such as the gallery selection list or the last back-press time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.data.remote.models.NewsItem;
import android.app.Activity;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;

import kotlin.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A Function1 whose behaviour is fixed at construction: one instance serves one call site, and
 * each invoke branches on kind.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; a value without a case reaches the default branch and throws.
     */
    public final int kind;
    /**
     * The screen the branch acts on; a target of another type than the branch casts to fails with
     * ClassCastException on the first call.
     */
    public final Object target;

    @Override
    public final Object invoke(Object __value) {
        switch (kind) {
            // wizard gallery area: kind 0, a tap on a gallery picture selects or unselects it.
            case 0: {
                ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment galleryPickerFragment = (ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment) this.target;
                ImageCountItem item = (ImageCountItem) __value;
                // getClass throws NullPointerException for a null item before any selection state
                // changes.
                item.getClass();
                java.util.ArrayList selectedImages = galleryPickerFragment.selectedUris;
                // contains and remove rely on ImageCountItem equality; an already selected item is
                // unselected and its order set to 0, a value no selected item gets since
                // renumbering starts at 1.
                if (selectedImages.contains(item)) {
                    selectedImages.remove(item);
                    item.order = 0;
                } else {
                    // With remainingCount 3 and three pictures already picked, a fourth tap shows
                    // the toast and returns with nothing changed; with remainingCount 0 every new
                    // pick is refused.
                    if (selectedImages.size() >= galleryPickerFragment.remainingCount) {
                        android.widget.Toast.makeText(galleryPickerFragment.requireContext(),
                                "\u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f " + galleryPickerFragment.remainingCount
                                + " \u0639\u06a9\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                                0).show();
                        return Unit.INSTANCE;
                    }
                    selectedImages.add(item);
                    // The new item gets the next number, e.g. 3 when it becomes the third
                    // selection; the loop below assigns the same value.
                    item.order = selectedImages.size();
                }
                // Renumber the selection order after every change
                int size = selectedImages.size();
                int index = 0;
                int position = 0;
                // Worked example: with A=1, B=2, C=3 selected, removing B leaves A=1 and C=3 until
                // this loop sets C to 2, so orders run 1..n in list order.
                while (position < size) {
                    Object selected = selectedImages.get(position);
                    position++;
                    int next = index + 1;
                    // index goes negative only if the counter wraps past Integer.MAX_VALUE, in
                    // which case the Kotlin helper throws.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((ImageCountItem) selected).order = next;
                    index = next;
                }
                MultiTypeAdapter2 galleryAdapter = galleryPickerFragment.galleryAdapter;
                // A null adapter means it was never assigned; the branch then throws
                // UninitializedPropertyAccessException after the selection has already changed.
                if (galleryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
                    throw null;
                }
                // A full refresh rather than a single-item one, since renumbering may change the
                // order of every selected item.
                galleryAdapter.notifyDataSetChanged();
                galleryPickerFragment.updateSelectionText();
                return Unit.INSTANCE;
            }
            case 14: {
                // ad wizard area: the status screen hears payment_success from the payment screen.
                Fragment needToPaymentStatusFragment = (NeedToPaymentStatusFragment) this.target;
                // Comparing with TRUE treats both null and false as no success, so the screen
                // stays open in those cases.
                if (Intrinsics.areEqual((Boolean) __value, Boolean.TRUE)) {
                    Activity activity = needToPaymentStatusFragment.getActivity();
                    if (activity != null) {
                        // -1 is the platform's RESULT_OK, returned to the caller that started the
                        // host activity for a result.
                        activity.setResult(-1);
                    }
                    // getActivity is read again and null-checked on each use, since the fragment
                    // may no longer be attached.
                    Activity hostActivity = needToPaymentStatusFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.target;
                Pair[] pairs = new Pair[1];
                NewsItem event = (NewsItem) __value;
                event.getClass();
                // findNavController throws if the fragment is not inside a navigation host; the id
                // travels in the bundle under "newsId" and null options leave the destination's
                // defaults.
                NavController navController = NavHostFragment.findNavController(newsDetailsFragment);
                Integer newsId = Integer.valueOf(event.getId());
                pairs[0] = new Pair("newsId", newsId);
                navController.navigate(2131361896, BundleKt.bundleOf(pairs), null);
                return Unit.INSTANCE;
            }
            case 16: {
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) this.target;
                Pair[] pairs = new Pair[1];
                NewsItem item = (NewsItem) __value;
                item.getClass();
                // parseInt turns the text id into an int, e.g. "42" into 42; a non-numeric id
                // throws NumberFormatException before any navigation.
                int parseInt = Integer.parseInt(item.getId());
                NavController navController = NavHostFragment.findNavController(visitedNewsFragment);
                Integer newsId = parseInt;
                pairs[0] = new Pair("newsId", newsId);
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavOptions.Builder builder = new NavOptions.Builder();
                Unit unit = Unit.INSTANCE;
                // Enter and pop-enter share one animation and exit and pop-exit another, so the
                // forward and back transitions use the same two animations.
                builder.setEnterAnim(2130771998);
                builder.setExitAnim(2130771999);
                builder.setPopEnterAnim(2130771998);
                builder.setPopExitAnim(2130771999);
                // Apart from the animations, the options keep the builder's default values.
                navController.navigate(2131362747, bundle, builder.build());
                return unit;
            }
            case 11: {
                MileagesFragment mileagesFragment = (MileagesFragment) this.target;
                Integer integer = (Integer) __value;
                integer.getClass();
                // onMileageSelected is optional; when it is unset the chosen value is dropped, but
                // the fragment is still dismissed.
                Function1 onSelected = mileagesFragment.onMileageSelected;
                if (onSelected != null) {
                    onSelected.invoke(integer);
                }
                mileagesFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 21: {
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Tab tab = (Tab) __value;
                MutableStateFlow uiState = paymentFragment.getViewModel().uiState;
                Object expected;
                PaymentUiState updated;
                // The read, copy and compareAndSet loop retries whenever another writer changed
                // the state between getValue and compareAndSet, so a concurrent update is not
                // overwritten with stale fields.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    // copy builds a new PaymentUiState from the value just read that carries the
                    // tapped tab; the value read is not modified.
                    updated = PaymentUiState.copy((PaymentUiState) value, false, false, false, null, tab, null, 47);
                } while (!uiState.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.target;
                OnBackPressedCallback callback = (OnBackPressedCallback) __value;
                int classMarker = MainActivity.DEFAULT_INDEX;
                callback.getClass();
                // If the container holds no fragment or something other than a NavHostFragment,
                // the ads-filter check is skipped and the press goes straight to back navigation.
                Fragment hostFragment = mainActivity.getSupportFragmentManager().findFragmentById(2131362720);
                Fragment navHostFragment;
                if (hostFragment instanceof NavHostFragment) {
                    navHostFragment = (NavHostFragment) hostFragment;
                } else {
                    navHostFragment = null;
                }
                Fragment primaryFragment;
                FragmentManager childFragmentManager;
                if (navHostFragment != null && (childFragmentManager = navHostFragment.getChildFragmentManager()) != null) {
                    // The primary navigation fragment of the host's child manager is the
                    // destination currently shown.
                    primaryFragment = childFragmentManager.getPrimaryNavigationFragment();
                } else {
                    primaryFragment = null;
                }
                AdsFragment fragment;
                if (primaryFragment instanceof AdsFragment) {
                    fragment = (AdsFragment) primaryFragment;
                } else {
                    fragment = null;
                }
                // On the ads screen, a back press first clears any active filter
                if (fragment != null) {
                    // Each filter counts as empty only when equal to a freshly built FilterState,
                    // and the category counts as default only when it is CAR.
                    CarFilterViewModel filters = fragment.getViewModel().filters;
                    boolean firstEmpty = Intrinsics.areEqual(filters.firstFilter.getValue(),
                            new FilterState());
                    boolean secondEmpty = Intrinsics.areEqual(filters.secondFilter.getValue(),
                            new FilterState());
                    boolean thirdEmpty = Intrinsics.areEqual(filters.thirdFilter.getValue(),
                            new FilterState());
                    int isCar = filters.category.getValue() == VehicleType.CAR ? 1 : 0;
                    // When any filter is set or the category is not CAR, the press ends here after
                    // resetting, without navigating; only a press with all defaults reaches the
                    // navigation below.
                    if (!firstEmpty || !secondEmpty || !thirdEmpty || isCar == 0) {
                        fragment.getViewModel().filters.resetFilters();
                        return Unit.INSTANCE;
                    }
                }
                NavController navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // Exit only on a second back press within the allowed interval
                if (!navController.popBackStack()) {
                    // Worked example, taking delayMillis as 2000: a first press at 10000 ms stores
                    // lastTime; a second at 11500 ms gives 1500 ≤ 2000 and finishes, while one at
                    // 12500 ms gives 2500, shows the message again and restarts the window.
                    if (SystemClock.elapsedRealtime() - mainActivity.lastTime <= mainActivity.delayMillis) {
                        mainActivity.finish();
                    } else {
                        mainActivity.lastTime = SystemClock.elapsedRealtime();
                        MainViewBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Snackbar snackMessage = Snackbar.make((ConstraintLayout) binding.root,
                                "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u06a9\u0645\u0647 \u0628\u0631\u06af\u0634\u062a \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f",
                                -1);
                        MainViewBinding anchorBinding = mainActivity.binding;
                        if (anchorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Anchoring to the bottom navigation places the message above that bar
                        // instead of over it.
                        snackMessage.setAnchorView((BottomNavigationView) anchorBinding.child);
                        // If the text view is not found in the snackbar's layout, the null check
                        // skips the alignment change and the message is shown as is.
                        View view = (TextView) snackMessage.getView().findViewById(2131363018);
                        if (view != null) {
                            view.setTextAlignment(2);
                        }
                        snackMessage.show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AdsFragment2 adsFragment2 = (AdsFragment2) this.target;
                if (Intrinsics.areEqual((Boolean) __value, Boolean.TRUE)) {
                    LifecycleOwner viewLifecycleOwner = adsFragment2.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The task runs in the view lifecycle's scope, so it is cancelled when the
                    // fragment's view is destroyed, not only when the fragment is.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AdsCollectTask(adsFragment2, null, 0));
                    NavBackStackEntry entry = NavHostFragment.findNavController(adsFragment2).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle savedState = entry.getSavedStateHandle();
                        if (savedState != null) {
                            // The key is removed from the current back-stack entry after handling,
                            // so a later read of that entry no longer finds the stored result.
                            Boolean flag = (Boolean) savedState.remove("payment_success");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // The other kinds (main activity, ads, news, gallery, Room) join with their callers.
            default:
                // Kinds without a case fail with the kind in the message instead of silently
                // returning Unit.
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " is not in the build");
        }
    }

    /**
     * Both values are final: the creator picks the pair once and every later invoke uses it.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
