/*
 * Holds one reference per view of an ad form layout, each passed in once through the constructor
 * and kept in a public final field, so code that fills or reads the form reaches a view directly
 * instead of looking it up. The class has no logic of its own: the constructor only copies its
 * arguments, and no argument is checked, so a null passed in stays null in its field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Provides direct access to all the views for a single ad form view.
 */
public final class AdFormViewBinding {

    /**
     * Set from the constructor's rootView argument; every other field takes the parameter of the
     * same name.
     */
    public final ConstraintLayout rootLayout;

    public final FrameLayout frameOne;

    public final TextView textOne;

    public final FrameLayout frameTwo;

    public final TextView textTwo;

    public final FrameLayout frameThree;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;


    /**
     * cardOne to cardThree are declared as MaterialCardView, while cardFour further down is a
     * plain CardView, so code treating all four cards alike can rely only on CardView methods.
     */
    public final MaterialCardView cardOne;

    public final MaterialCardView cardTwo;

    public final MaterialCardView cardThree;

    public final TextView textEleven;

    public final TextView textTwelve;

    public final TextView textThirteen;

    /**
     * mileageInput and priceInput are the only fields typed as TextInputEditText; every other text
     * view is declared as a plain TextView.
     */
    public final TextInputEditText mileageInput;

    public final TextInputEditText priceInput;

    /**
     * The LinearLayout fields are not grouped. layoutOne and layoutTwo come here and layoutThree
     * to layoutSix come further down, matching the constructor's order.
     */
    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final FrameLayout frameFour;

    public final TextView textFourteen;

    public final TextView textFifteen;

    /**
     * These three are AppCompatImageView, unlike imageOne to imageFour, which are declared as
     * ImageView. AppCompatImageView extends ImageView, so these can also be passed wherever an
     * ImageView is expected.
     */
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final TextView textSixteen;

    public final LinearLayout layoutThree;

    /**
     * The only scroll container among the fields.
     */
    public final NestedScrollView scrollView;

    public final CardView cardFour;

    public final LinearLayout layoutFour;

    public final TextView textSeventeen;

    public final TextView textEighteen;

    public final TextView textNineteen;

    public final TextView textTwenty;

    public final LinearLayout layoutFive;

    public final LinearLayout layoutSix;

    public final TextView textTwentyOne;

    public final TextView textTwentyTwo;

    public final TextView textTwentyThree;

    public final TextView textTwentyFour;

    public final TextView textTwentyFive;

    /**
     * Takes one argument per field, in the same order as the declarations. Many neighbouring
     * parameters share a type, such as the eight TextView arguments from textThree to textTen.
     * Swapping two of them still compiles but silently binds the wrong views, so every call site
     * must follow this order exactly.
     */
    public AdFormViewBinding(
            ConstraintLayout rootView,
            FrameLayout frameOne,
            TextView textOne,
            FrameLayout frameTwo,
            TextView textTwo,
            FrameLayout frameThree,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            ImageView imageFour,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight,
            TextView textNine,
            TextView textTen,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            MaterialCardView cardThree,
            TextView textEleven,
            TextView textTwelve,
            TextView textThirteen,
            TextInputEditText mileageInput,
            TextInputEditText priceInput,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            FrameLayout frameFour,
            TextView textFourteen,
            TextView textFifteen,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatImageView iconThree,
            TextView textSixteen,
            LinearLayout layoutThree,
            NestedScrollView scrollView,
            CardView cardFour,
            LinearLayout layoutFour,
            TextView textSeventeen,
            TextView textEighteen,
            TextView textNineteen,
            TextView textTwenty,
            LinearLayout layoutFive,
            LinearLayout layoutSix,
            TextView textTwentyOne,
            TextView textTwentyTwo,
            TextView textTwentyThree,
            TextView textTwentyFour,
            TextView textTwentyFive) {
        // The assignments mirror the parameter list one to one. Adding a view means adding a
        // field, a parameter and an assignment here, and updating every caller.
        this.rootLayout = rootView;
        this.frameOne = frameOne;
        this.textOne = textOne;
        this.frameTwo = frameTwo;
        this.textTwo = textTwo;
        this.frameThree = frameThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.mileageInput = mileageInput;
        this.priceInput = priceInput;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.frameFour = frameFour;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.textSixteen = textSixteen;
        this.layoutThree = layoutThree;
        this.scrollView = scrollView;
        this.cardFour = cardFour;
        this.layoutFour = layoutFour;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
    }
}
