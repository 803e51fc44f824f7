/*
 * Holds direct references to the ad wizard activity's views, all passed in from outside: the class
 * does no inflation or lookup itself. The constructor copies each argument into a final field of
 * the same name, so the set of views is fixed once built. Callers reach the toolbar, the create
 * and edit bars and the step buttons through these fields. Unlike the kind-based bindings, it does
 * not implement ViewBinding, so the root view is reached only through the root field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The ad wizard's activity views (layout 0x7f0d001c): the toolbar with the step's title and
 * subtitle, the nav host, and the bottom bar: "previous" and "next" (create mode), or
 * previous/next/publish (edit mode).
 */
public final class ActivityAdCreationBinding {
    /**
     * Both root and rootLayout are ConstraintLayouts and come from separate parameters; which view
     * each one gets depends only on the caller's arguments.
     */
    public final ConstraintLayout root;
    public final CardView cardPublish;
    public final TextView btnPublish;
    public final ProgressBar progressPublish;
    public final LinearLayoutCompat bottomBar;
    public final ConstraintLayout editBar;
    /**
     * btnNext and btnPrev are sibling TextViews in the bar, as are tvNextStep and tvPreviousStep.
     */
    public final TextView btnNext;
    public final TextView btnPrev;
    public final ConstraintLayout createBar;
    public final View line;
    public final LinearLayout dividerStepper;
    public final ConstraintLayout rootLayout;
    public final CardView cardNextStep;
    public final ProgressBar progressNextStep;
    public final TextView tvNextStep;
    public final TextView tvPreviousStep;
    public final LinearLayout layoutTitles;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final MaterialToolbar toolbar;

    /**
     * No argument is checked for null, and many neighbours share a type (btnNext and btnPrev,
     * tvNextStep and tvPreviousStep, cardPublish and cardNextStep). Swapping two of them still
     * compiles and silently wires the wrong view, so callers must keep the parameter order.
     */
    public ActivityAdCreationBinding(ConstraintLayout root, CardView cardPublish, TextView btnPublish, ProgressBar progressPublish,
            LinearLayoutCompat bottomBar, ConstraintLayout editBar, TextView btnNext, TextView btnPrev, ConstraintLayout createBar,
            View line, LinearLayout dividerStepper, ConstraintLayout rootLayout, CardView cardNextStep, ProgressBar progressNextStep,
            TextView tvNextStep, TextView tvPreviousStep, LinearLayout layoutTitles, TextView tvSubtitle, TextView tvTitle,
            MaterialToolbar toolbar) {
        this.root = root;
        this.cardPublish = cardPublish;
        this.btnPublish = btnPublish;
        this.progressPublish = progressPublish;
        this.bottomBar = bottomBar;
        this.editBar = editBar;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.createBar = createBar;
        this.line = line;
        this.dividerStepper = dividerStepper;
        this.rootLayout = rootLayout;
        this.cardNextStep = cardNextStep;
        this.progressNextStep = progressNextStep;
        this.tvNextStep = tvNextStep;
        this.tvPreviousStep = tvPreviousStep;
        this.layoutTitles = layoutTitles;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }
}
