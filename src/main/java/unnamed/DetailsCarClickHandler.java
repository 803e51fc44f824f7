/*
 * Handles two-argument callbacks from a car details screen, with behaviour picked by the case
 * index given at construction, and always returns the unit instance. Case 0 receives a URL and a
 * media type and either passes the fragment's image list and the URL's position to
 * notifyMainActivity or plays the URL full screen. The other cases receive a list and a position
 * and pass them straight to notifyMainActivity.
 */
package unnamed;

import android.content.Intent;

import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;
import ir.fentatra.cartech.presentation.ui.utils.FullScreenVideoPlayerActivity;

import java.util.ArrayList;

public final class DetailsCarClickHandler implements TwoArgFunction {
    public final int caseIndex;
    public final DetailsCarFragment fragment;

    public DetailsCarClickHandler(DetailsCarFragment detailsCarFragment, int i) {
        this.caseIndex = i;
        this.fragment = detailsCarFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                DetailsCarFragment detailsCarFragment = this.fragment;
                ArrayList arrayList = detailsCarFragment.images;
                String url = (String) obj;
                String type = (String) obj2;
                if (type.equals("image")) {
                    // indexOf yields -1 when the URL is not in images, and that -1 is passed on
                    // unchanged.
                    detailsCarFragment.notifyMainActivity(arrayList.indexOf(url), arrayList);
                    break;
                } else {
                    // Any type other than exactly "image" is treated as video: the URL travels in
                    // the standard EXTRA_TEXT extra, and the transition runs after startActivity.
                    Intent intent = new Intent(detailsCarFragment.requireContext(), FullScreenVideoPlayerActivity.class);
                    intent.putExtra("android.intent.extra.TEXT", url);
                    detailsCarFragment.startActivity(intent);
                    ActivityAnimations.applyTransition(detailsCarFragment.requireActivity());
                    break;
                }
            case 1:
                ArrayList list = (ArrayList) obj;
                int intValue = ((Integer) obj2).intValue();
                this.fragment.notifyMainActivity(intValue, list);
                break;
            default:
                ArrayList list2 = (ArrayList) obj;
                int intValue2 = ((Integer) obj2).intValue();
                this.fragment.notifyMainActivity(intValue2, list2);
                break;
        }
        return unit;
    }
}
