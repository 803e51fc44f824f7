/*
 * Callback for an asynchronous font request that applies the retrieved typeface to a TextView held
 * by a weak reference. A failed retrieval does nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceApplier extends ItemTouchCallback {
    public final TypefaceHolder holder;
    public final int style;
    public final int weight;
    public final WeakReference textViewRef;

    public TypefaceApplier(TypefaceHolder typefaceHolder, int desiredWeight, int style, WeakReference weakReference) {
        super(19);
        this.holder = typefaceHolder;
        this.weight = desiredWeight;
        this.style = style;
        this.textViewRef = weakReference;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // On API 28 and later, a weight other than -1 rebuilds the typeface with that weight and
        // the italic flag; earlier versions use the typeface unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            int desiredWeight = this.weight;
            if (desiredWeight != -1) {
                // Style bit 2 marks italic.
                typeface = TypefaceApi28.create(typeface, desiredWeight, (this.style & 2) != 0);
            }
        }
        TypefaceHolder typefaceHolder = this.holder;
        // The result is dropped unless the holder still marks an async font as pending. If the
        // TextView has been collected, the update ends after the typeface is stored.
        if (!typefaceHolder.asyncFontPending) {
            return;
        }
        typefaceHolder.fontTypeface = typeface;
        TextView textView = (TextView) this.textViewRef.get();
        if (textView == null) {
            return;
        }
        Typeface typeface2 = typeface;
        // The view gets the holder's style, not this callback's style field.
        int i = typefaceHolder.style;
        // An attached view receives the change through a posted action rather than an immediate
        // setTypeface.
        if (textView.isAttachedToWindow()) {
            textView.post(new DelayedTypefaceOrSheetAction(textView, typeface2, i));
            return;
        }
        textView.setTypeface(typeface2, i);
    }
}
