/*
 * Clamps the system font scale into the range 1.0 to 1.3 for every activity that extends this
 * class. It does this by attaching a context built from a copied configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.ranges.RangesKt;

public abstract class FontScaleActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        float f = configuration.fontScale;
        // A scale of 1.5 becomes 1.3 and 0.85 becomes 1.0. A value already in range keeps the
        // original context.
        float clamp = RangesKt.coerceIn(f, 1.0f, 1.3f);
        if (clamp != f) {
            configuration.fontScale = clamp;
            Context applyOverrideConfiguration = context.createConfigurationContext(configuration);
            applyOverrideConfiguration.getClass();
            context = applyOverrideConfiguration;
        }
        super.attachBaseContext(context);
    }
}
