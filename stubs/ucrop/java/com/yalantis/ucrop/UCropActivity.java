// STAND-IN for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which is not served here.
// It crops at once, without a screen: the largest centred area of the asked aspect ratio, scaled
// down to fit the maximum size, written to the output uri in the asked format and quality. The
// result is RESULT_OK with the output uri, or UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("The picked image can't be read");
            }
            Bitmap cropped = crop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** The largest centred area of ratio x:y (the whole image for no ratio), scaled to fit maxX by maxY. */
    static Bitmap crop(Bitmap source, float x, float y, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                cropWidth = Math.round(height * x / y);
            } else {
                cropHeight = Math.round(width * y / x);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        if (maxX > 0 && maxY > 0) {
            scale = Math.min(1f, Math.min((float) maxX / cropWidth, (float) maxY / cropHeight));
        }
        if (scale < 1f) {
            return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return cropped;
    }
}
