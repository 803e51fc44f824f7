package com.razzaghimahdi78.dotsloading.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for dotsloading's LoadingWavy (the library is not served here): a plain indeterminate
 * progress view in its place.
 */
public class LoadingWavy extends ProgressBar {
    public LoadingWavy(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingWavy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public LoadingWavy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
