/*
 * Sets a StaticLayout builder's text direction from the TextView through ao.e, which receives the
 * method name getTextDirectionHeuristic and TextDirectionHeuristics.FIRSTSTRONG_LTR.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApplier extends zn {
    @Override
    public void a(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) ao.e(textView, TextDirectionHeuristics.FIRSTSTRONG_LTR, "getTextDirectionHeuristic"));
    }
}
