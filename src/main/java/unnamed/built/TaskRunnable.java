package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecRow;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many small actions chosen by type. The receiver and payload must have the classes
 * that each case casts them to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object payload;

    public TaskRunnable(int type, Object receiver, Object payload) {
        this.type = type;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Navigation errors are caught and logged, so a failed navigate never crashes the
            // caller. A null newsId or a finishing activity only logs a warning.
            case 5: {
                Object outcome = Unit.INSTANCE;
                Integer newsId = (Integer) this.receiver;
                MainActivity mainActivity = (MainActivity) this.payload;
                int i = MainActivity.DEFAULT_INDEX;
                if (newsId != null && !mainActivity.isFinishing()) {
                    try {
                        NavController eventSource = mainActivity.navController;
                        // An uninitialized navController throws here, but the surrounding catch
                        // turns that into a logged failure.
                        if (eventSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = BundleKt.bundleOf(new Pair("newsId", newsId));
                        NavOptionsBuilder navOptionsSpec = new NavOptionsBuilder();
                        NavOptions.Builder optionsConfig = new NavOptions.Builder();
                        int i2 = MainActivity.DEFAULT_INDEX;
                        optionsConfig.setEnterAnim(2130771998);
                        optionsConfig.setExitAnim(2130771999);
                        optionsConfig.setPopEnterAnim(2130771998);
                        optionsConfig.setPopExitAnim(2130771999);
                        // Single-top, restore-state and pop-up values are copied from the defaults
                        // of a fresh NavOptionsSpec, so only the animations differ from defaults.
                        optionsConfig.setLaunchSingleTop(navOptionsSpec.getLaunchSingleTop());
                        optionsConfig.setRestoreState(navOptionsSpec.getRestoreState());
                        int popUpToId = navOptionsSpec.getPopUpToId();
                        boolean popUpToInclusive = false;
                        optionsConfig.setPopUpTo(popUpToId, popUpToInclusive);
                        eventSource.navigate(2131362747, bundle, optionsConfig.build());
                    } catch (Throwable th) {
                        outcome = th;
                    }
                    // The outcome stays Unit on success, so only a caught throwable is
                    // logged.
                    Throwable error = outcome instanceof Throwable ? (Throwable) outcome : null;
                    if (error != null) {
                        Log.e("ActionHandler", "navigate news_details failed", error);
                    }
                } else {
                    Log.w("ActionHandler", "Invalid news_id or context");
                }
                return;
            }
            // vehicle overviews area: the overview detail's lists, once its content is laid out.
            case 28: {
                VehicleOverviewDetailFragment vehicleOverviewDetailFragment = (VehicleOverviewDetailFragment) this.receiver;
                VehicleOverviewDetail overviewDetail = (VehicleOverviewDetail) this.payload;
                if (vehicleOverviewDetailFragment.binding != null && Objects.equals(vehicleOverviewDetailFragment.overviewDetail, overviewDetail)) {
                    OverviewAdapter specsAdapter = vehicleOverviewDetailFragment.specsAdapter;
                    List<VehicleOverviewSpecGroup> specGroups = overviewDetail.getSpecGroups();
                    specsAdapter.getClass();
                    specGroups.getClass();
                    // The grouped specs are flattened into one list: a title entry, then each row
                    // with its index in the group. Groups of 2 and 3 rows give 1+2+1+3 = 7
                    // entries.
                    List arrayList2 = new ArrayList();
                    Iterator it2 = specGroups.iterator();
                    while (it2.hasNext()) {
                        VehicleOverviewSpecGroup vehicleOverviewSpecGroup = (VehicleOverviewSpecGroup) it2.next();
                        List listBuilder = new ArrayList();
                        listBuilder.add(new TextAnswer(vehicleOverviewSpecGroup.getId(), vehicleOverviewSpecGroup.getTitle()));
                        int i4 = 0;
                        for (Object next : vehicleOverviewSpecGroup.getRows()) {
                            int nextIndex = i4 + 1;
                            VehicleOverviewSpecRow specRow = (VehicleOverviewSpecRow) next;
                            listBuilder.add(new LabeledAnswer(vehicleOverviewSpecGroup.getId(), i4, specRow));
                            i4 = nextIndex;
                        }
                        arrayList2.addAll(listBuilder);
                    }
                    specsAdapter.submitList(arrayList2);
                    HomeLayoutBinding binding2 = vehicleOverviewDetailFragment.binding;
                    binding2.getClass();
                    // 8 is View.GONE and 0 is View.VISIBLE. Each section is hidden when its data
                    // is empty.
                    binding2.extrasSection.setVisibility(overviewDetail.getSpecGroups().isEmpty() ? 8 : 0);
                    OverviewAdapter tagsAdapter = vehicleOverviewDetailFragment.tagsAdapter;
                    List<VehicleOverviewEquipmentGroup> equipmentGroups = overviewDetail.getEquipmentGroups();
                    tagsAdapter.getClass();
                    equipmentGroups.getClass();
                    // Equipment groups are flattened the same way as specs, using a title entry
                    // followed by indexed items.
                    List arrayList3 = new ArrayList();
                    Iterator it3 = equipmentGroups.iterator();
                    while (it3.hasNext()) {
                        VehicleOverviewEquipmentGroup vehicleOverviewEquipmentGroup = (VehicleOverviewEquipmentGroup) it3.next();
                        List listBuilder2 = new ArrayList();
                        listBuilder2.add(new TextQuestion(vehicleOverviewEquipmentGroup.getId(), vehicleOverviewEquipmentGroup.getTitle()));
                        int i5 = 0;
                        for (Object next2 : vehicleOverviewEquipmentGroup.getItems()) {
                            int nextIndex2 = i5 + 1;
                            VehicleOverviewEquipmentItem equipmentItem = (VehicleOverviewEquipmentItem) next2;
                            listBuilder2.add(new LabeledQuestion(vehicleOverviewEquipmentGroup.getId(), i5, equipmentItem));
                            i5 = nextIndex2;
                        }
                        arrayList3.addAll(listBuilder2);
                    }
                    tagsAdapter.submitList(arrayList3);
                    HomeLayoutBinding binding3 = vehicleOverviewDetailFragment.binding;
                    binding3.getClass();
                    binding3.firstSection.setVisibility(overviewDetail.getEquipmentGroups().isEmpty() ? 8 : 0);
                    // The actions section shows if either pros or cons exist. The info card
                    // depends only on pros, and the summary card only on cons.
                    boolean emptyPros = overviewDetail.getPros().isEmpty();
                    boolean emptyCons = overviewDetail.getCons().isEmpty();
                    boolean hasProsOrCons = !(emptyPros && emptyCons);
                    HomeLayoutBinding binding4 = vehicleOverviewDetailFragment.binding;
                    binding4.getClass();
                    binding4.actionsSection.setVisibility(hasProsOrCons ? 0 : 8);
                    HomeLayoutBinding binding5 = vehicleOverviewDetailFragment.binding;
                    binding5.getClass();
                    binding5.infoCard.setVisibility(!emptyPros ? 0 : 8);
                    HomeLayoutBinding binding6 = vehicleOverviewDetailFragment.binding;
                    binding6.getClass();
                    binding6.summaryCard.setVisibility(!emptyCons ? 0 : 8);
                    if (!emptyPros) {
                        vehicleOverviewDetailFragment.ratingAdapter.submitList(overviewDetail.getPros());
                    }
                    if (!emptyCons) {
                        vehicleOverviewDetailFragment.similarAdapter.submitList(overviewDetail.getCons());
                    }
                    vehicleOverviewDetailFragment.commentsAdapter.submitList((List) overviewDetail.getFaq());
                    HomeLayoutBinding binding7 = vehicleOverviewDetailFragment.binding;
                    binding7.getClass();
                    binding7.fourthSection.setVisibility(overviewDetail.getFaq().isEmpty() ? 8 : 0);
                    // The cached header state is cleared before it is recomputed from the current
                    // scroll position, so the new content starts from a fresh state.
                    vehicleOverviewDetailFragment.lastAlphaPercent = -1;
                    vehicleOverviewDetailFragment.overlayVisible = false;
                    vehicleOverviewDetailFragment.toolbarVisible = false;
                    HomeLayoutBinding binding8 = vehicleOverviewDetailFragment.binding;
                    binding8.getClass();
                    vehicleOverviewDetailFragment.updateHeaderAlpha(binding8.scrollContainer.getScrollY());
                    // The sticky header's own fade follows from updateHeaderAlpha above.
                }
                return;
            }
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
