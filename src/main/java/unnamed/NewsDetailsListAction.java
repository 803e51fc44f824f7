/*
 * Adapts a two-argument callback to the news fragment: it takes a list and an index and passes
 * them to openNewsInMainActivity, then returns Unit.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsDetailsListAction implements Function2 {
    public final int $kind;
    public final NewsDetailsFragment fragment;

    public NewsDetailsListAction(NewsDetailsFragment newsDetailsFragment, int i) {
        this.$kind = i;
        this.fragment = newsDetailsFragment;
    }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The casts throw if p1 is not an ArrayList or p2 is not an Integer, and unboxing a null p2
    // throws before the switch.
    ArrayList list = (ArrayList) p1;
    int intValue = (Integer) p2;
    // Both branches make the same call, so $kind does not change the outcome.
    switch ($kind) {
        case 0:
            list.getClass();
            this.fragment.openNewsInMainActivity(intValue, list);
            return Unit.INSTANCE;
        default:
            list.getClass();
            this.fragment.openNewsInMainActivity(intValue, list);
            return Unit.INSTANCE;
    }
  }
}
