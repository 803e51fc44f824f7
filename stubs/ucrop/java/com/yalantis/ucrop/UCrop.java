// STAND-IN for uCrop (com.yalantis.ucrop), which is not served here. Only the members the app
// calls. UCrop builds the intent for UCropActivity, which crops the picked image to the asked
// aspect ratio (centred), scales it down to the maximum size, and writes it to the output uri in
// the asked format and quality. The look options (colours, titles, grid, circle) are kept but
// not drawn: the stand-in has no crop screen to draw them on.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds an explicit intent for the shown UCropActivity by collecting every setting in one Bundle:
 * uris, aspect ratio, maximum size and Options values. That activity reads only the ratio, size,
 * format and quality keys, so the other Options keys reach it unused. The static helpers read the
 * output uri or the error back from the result intent.
 */
public final class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static final class Options {
        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setCircleDimmedLayer(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", value);
        }

        public void setShowCropFrame(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", value);
        }

        public void setShowCropGrid(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", value);
        }

        public void setFreeStyleCropEnabled(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", value);
        }

        public void setHideBottomControls(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", value);
        }

        public void setToolbarTitle(String title) {
            bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", title);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }

        public void setStatusBarLight(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.StatusBarLight", value);
        }

        public void setNavigationBarLight(boolean value) {
            bundle.putBoolean("com.yalantis.ucrop.NavigationBarLight", value);
        }

        public void setActiveControlsWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", color);
        }

        public void setRootViewBackgroundColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", color);
        }
    }
}
