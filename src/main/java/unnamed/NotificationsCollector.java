/*
 * Flow collector that drives the notifications screen of UserNotificationsFragment from pairs of a
 * loading flag and a Resource. On most emissions it shows one of four views (loading layout,
 * notifications list, error layout) and hides the other three; the rest defer to the fragment's
 * showEmptyState. The loading flag takes priority over the resource. Only a Success with a
 * non-empty collection reaches the adapter.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.data.remote.models.Resource;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.UserNotificationsFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationsCollector implements FlowCollector {
    public final UserNotificationsFragment fragment;

    public NotificationsCollector(UserNotificationsFragment userNotificationsFragment) {
        this.fragment = userNotificationsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair argPair = (Pair) obj;
        // Unboxing assumes the first element is a non-null Boolean; a null throws here.
        boolean booleanValue = (Boolean) argPair.getFirst();
        Resource resource = (Resource) argPair.getSecond();
        // While loading, the resource is ignored whatever its state: only the loading layout is
        // VISIBLE (0), and the list, error and empty layouts are GONE (8).
        if (booleanValue) {
            FocusManager focusManager = fragment.binding;
            // Each getClass() on the binding acts as a null check before the view is touched.
            focusManager.getClass();
            ((LinearLayout) focusManager.loadingLayout).setVisibility(0);
            FocusManager focusManager2 = fragment.binding;
            focusManager2.getClass();
            ((RecyclerView) focusManager2.notificationsRecyclerView).setVisibility(8);
            FocusManager focusManager3 = fragment.binding;
            focusManager3.getClass();
            ((LinearLayout) focusManager3.errorLayout).setVisibility(8);
            FocusManager focusManager4 = fragment.binding;
            focusManager4.getClass();
            ((LinearLayout) focusManager4.emptyLayout).setVisibility(8);
        } else if (resource instanceof Resource.Success) {
            Collection collection = (Collection) ((Resource.Success) resource).getData();
            // A null or empty data collection goes to showEmptyState instead of submitting an
            // empty list.
            if (collection != null && !collection.isEmpty()) {
                ChipAdapter cmtChipAdapter = fragment.notificationsAdapter;
                // The adapter is a late-initialised property. If it is not set yet, this throws
                // UninitializedPropertyAccessException naming notificationsAdapter, and the throw
                // null after it is never reached.
                if (cmtChipAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                    throw null;
                }
                // The data is read again and cast to List, so it must be a List, not just a
                // Collection.
                cmtChipAdapter.submitList((List) ((Resource.Success) resource).getData());
                FocusManager focusManager5 = fragment.binding;
                focusManager5.getClass();
                ((RecyclerView) focusManager5.notificationsRecyclerView).setVisibility(0);
                FocusManager focusManager6 = fragment.binding;
                focusManager6.getClass();
                ((LinearLayout) focusManager6.loadingLayout).setVisibility(8);
                FocusManager focusManager7 = fragment.binding;
                focusManager7.getClass();
                ((LinearLayout) focusManager7.errorLayout).setVisibility(8);
                FocusManager focusManager8 = fragment.binding;
                focusManager8.getClass();
                ((LinearLayout) focusManager8.emptyLayout).setVisibility(8);
            } else {
                UserNotificationsFragment.showEmptyState(fragment);
            }
        } else if (resource instanceof Resource.Error) {
            // An error shows only the error layout; the error payload itself is not read here.
            FocusManager focusManager9 = fragment.binding;
            focusManager9.getClass();
            ((LinearLayout) focusManager9.errorLayout).setVisibility(0);
            FocusManager focusManager10 = fragment.binding;
            focusManager10.getClass();
            ((LinearLayout) focusManager10.loadingLayout).setVisibility(8);
            FocusManager focusManager11 = fragment.binding;
            focusManager11.getClass();
            ((RecyclerView) focusManager11.notificationsRecyclerView).setVisibility(8);
            FocusManager focusManager12 = fragment.binding;
            focusManager12.getClass();
            ((LinearLayout) focusManager12.emptyLayout).setVisibility(8);
        } else {
            // Any resource that is neither Success nor Error, when not loading, is treated as
            // empty.
            UserNotificationsFragment.showEmptyState(fragment);
        }
        return Unit.INSTANCE;
    }
}
