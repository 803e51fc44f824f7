/*
 * Reruns TextProcessor over a TextView's current text once the processor reports it is
 * initialized. Weak references mean this object does not keep the view or the filter alive.
 * onInitialized posts run to the view's handler, so the work happens on the view's thread. The
 * text is changed only if the view and filter both still exist, the filter is still among the
 * view's filters, the view is attached, and processing returns a different object.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterRefresher extends ProcessorInitCallback implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference filterRef;

    public TextFilterRefresher(TextView textView, ProcessingInputFilter inputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(inputFilter);
    }

    @Override
    public void onInitialized() {
        TextView textView = viewRef.get();
        if (textView == null) {
            return;
        }
        // getHandler returns null when the view is not attached; in that case nothing is posted
        // and nothing retries later.
        Handler handler = textView.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        TextView textView = viewRef.get();
        InputFilter inputFilter = (InputFilter) filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        // Check that the filter is still attached to the text view
        boolean filterAttached = false;
        for (InputFilter filter : filters) {
            if (filter == inputFilter) {
                filterAttached = true;
                break;
            }
        }
        if (!filterAttached) {
            return;
        }
        // Reprocess the text only while the view is attached
        if (!textView.isAttachedToWindow()) {
            return;
        }
        CharSequence text = textView.getText();
        final TextProcessor filterHelper = TextProcessor.get();
        // Null text is treated as having length 0.
        int length = text == null ? 0 : text.length();
        CharSequence filtered = filterHelper.process(text, 0, length);
        // When the processed text is the same object as the current text, it is left untouched,
        // which avoids an extra setText.
        if (text == filtered) {
            return;
        }
        // Replace the text and restore the previous selection
        int start = Selection.getSelectionStart(filtered);
        // The selection is read from the processed text before setText, and then put back on that
        // same Spannable.
        int end = Selection.getSelectionEnd(filtered);
        textView.setText(filtered);
        if (filtered instanceof Spannable) {
            Spannable spannable = (Spannable) filtered;
            // A value of -1 means there is no selection end. start 3 with end -1 places a cursor
            // at 3, and when both are negative no selection is set.
            if (start >= 0 && end >= 0) {
                Selection.setSelection(spannable, start, end);
            } else if (start >= 0) {
                Selection.setSelection(spannable, start);
            } else if (end >= 0) {
                Selection.setSelection(spannable, end);
            }
        }
    }
}
