/*
 * Holds an ordered list of constraint controllers and derives from it, per work item, a combined
 * flow of the controllers that apply. The constructor builds the list from a tracker bundle. On
 * API 28 and later it adds a controller built on the ConnectivityManager; before that it adds four
 * network controllers built on one tracker. createConstraintFlow filters the list with canSchedule
 * and maps each match to its createSchedulerFor flow. getCompatibleTypes matches classes against
 * the same list, read as pf6 entries.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintControllerSet {
    public final ArrayList controllers;

    /**
     * If candidate is already a supertype of reference, only candidate is returned; for example,
     * reference Integer and candidate Number give [Number]. Otherwise each controller whose a is
     * assignable from reference and whose b is assignable to candidate adds its b once, in list
     * order.
     */
    public synchronized ArrayList getCompatibleTypes(Class reference, Class candidate) {
        ArrayList result = new ArrayList();

        if(candidate.isAssignableFrom(reference))
        {
            result.add(candidate);
            return result;
        }


        for(Object obj : controllers)
        {
            pf6 controller = (pf6)obj;
            if(controller.a.isAssignableFrom(reference) && candidate.isAssignableFrom(controller.b))
            {
                if(!result.contains(controller.b))
                {
                    result.add(controller.b);
                }
            }
        }

        return result;
    }

    public n12 createConstraintFlow(WorkSpec workSpec) {
        // getClass() here only makes a null workSpec fail at once with a NullPointerException.
        workSpec.getClass();

        ArrayList validSchedulers = new ArrayList();

        for(Object obj : controllers)
        {
            if(((WorkScheduler)obj).canSchedule(workSpec))
            {
                validSchedulers.add(obj);
            }
        }

        ArrayList flows = new ArrayList(CollectionUtils.R(validSchedulers, 10));

        for (Object obj : validSchedulers)
        {
            WorkScheduler scheduler = (WorkScheduler)obj;
            flows.add(scheduler.createSchedulerFor(workSpec.constraints));
        }

        final n12[] mappedFlows = (n12[]) kj0.A0(flows).toArray(new n12[0]);

        return b17.w(new tm5(mappedFlows, 1));
    }

    public ConstraintControllerSet(ou5 trackers) {

        trackers.getClass();

        us0 tracker = (us0)trackers.s;
        ja4 networkTracker = (ja4)trackers.u;

        String TAG_STR = p07.TAG;

        k00 firstController = new k00(tracker, 0);
        l00 secondTracker = (l00)trackers.t;
        k00 secondController = new k00(secondTracker);

        ArrayList arrayList = BundleBuilder.F(new WorkScheduler[] {
                firstController, secondController,
                new k00((us0)trackers.v, 4)
        });

        // Only one branch runs, so which network controllers follow the first three depends on the
        // API level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = (Context) trackers.r;
            context.getClass();

            Object obj = context.getSystemService("connectivity");
            obj.getClass();

            ConnectivityManager connectivityManager = (ConnectivityManager) obj;

            ga4 connectivityController = new ga4(connectivityManager);

            arrayList.add(connectivityController);
        }
        else
        {
            networkTracker.getClass();
            k00 firstNetworkController = new k00(networkTracker, 2);
            k00 secondNetworkController = new k00(networkTracker, 3);
            ca4 thirdNetworkController = new ca4(networkTracker);
            z94 fourthNetworkController = new z94(networkTracker);

            List plus = BundleBuilder.C(new uy[]{firstNetworkController, secondNetworkController,
                    thirdNetworkController, fourthNetworkController});

            arrayList.addAll(plus);
        }

        this.controllers = arrayList;

        return;
    }

    /**
     * Leaves the list empty, so createConstraintFlow finds no schedulers and getCompatibleTypes
     * can only answer the direct supertype case.
     */
    public ConstraintControllerSet() {
        controllers = new ArrayList();
    }
}
