package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Built copy of the MIXED MultiPurposeHolder: only the kinds whose callers are built (16, the
 * article media pager's item: its layout, the image and the video mark; EditorMediaAdapter; 5, the
 * ad wizard's year step: the two calendar tabs and the year list).
 */
public final class MultiPurposeHolder {
  /**
   * Set once per constructor; each method casts the slots for a particular type, so calling it on
   * a holder of another type fails with ClassCastException.
   */
  public final int type;
  public Object first;
  public Object second;
  public Object third;

  public static MultiPurposeHolder inflateImageItem(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(2131558564, parent, false);
    int i = 2131362515;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362515);
    if (appCompatImageView != null) {
      i = 2131362553;
      AppCompatImageView appCompatImageView1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362553);
      if (appCompatImageView1 != null) {
        return new MultiPurposeHolder((ConstraintLayout) view, appCompatImageView, appCompatImageView1, 16);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public MultiPurposeHolder(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  // ad wizard area: type 5, the year step's binding.
  public ConstraintLayout root;
  public Object firstView;
  public Object secondView;
  public Object recyclerView;

  public MultiPurposeHolder(ConstraintLayout layout, TextView firstText, TextView secondText, RecyclerView recyclerView) {
    this.type = 5;
    this.root = layout;
    this.firstView = firstText;
    this.secondView = secondText;
    this.recyclerView = recyclerView;
  }

    // ad wizard, images step: type 4, the images step (0x7f0d0066): its scroll root (firstView), the
    // add-image card (secondView) and the image grid.
    public MultiPurposeHolder(androidx.core.widget.NestedScrollView scrollRoot, com.google.android.material.card.MaterialCardView addCard, RecyclerView imageList, int type) {
        this.type = type;
        this.root = null;
        this.firstView = scrollRoot;
        this.secondView = addCard;
        this.recyclerView = imageList;
    }
}
