/*
 * Compose helper that returns an ImagePainter for a model. It builds and remembers a new painter
 * only when the model or the current Android Context changes.
 */
package unnamed;

import android.content.Context;

public abstract class ImagePainterUtils {
    public static final ImageLoader DEFAULT_LOADER;
    public static final long ZERO_CONSTRAINTS = ConstraintsFactory.create(0, 0, 0, 0);

    static {
        PairOfPoints pairOfPoints = PairOfPoints.DEFAULT;
        DEFAULT_LOADER = new ImageLoader();
    }

    public static final ImagePainter rememberImagePainter(Object model, Composer composer) {
        composer.V(1087186730);
        // A model that is already an ImagePainter is returned as is. This path makes one V call
        // and one p(false) call, and the other path makes two of each, so the counts stay matched.
        if (model instanceof ImagePainter) {
            ImagePainter painter = (ImagePainter) model;
            composer.p(false);
            return painter;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        composer.V(-1245195153);
        // The non-short-circuit | makes both changed() checks run on every call. A new painter is
        // built when either value changed or nothing has been remembered yet.
        boolean result = composer.changed(context) | composer.changed(model);
        Object value = composer.rememberedValue();
        if (result || value == SlotMarkers.EMPTY) {
            ImagePainterBuilder builder = new ImagePainterBuilder(context);
            builder.data = model;
            value = builder.build();
            composer.updateRememberedValue(value);
        }
        ImagePainter painter = (ImagePainter) value;
        composer.p(false);
        composer.p(false);
        return painter;
    }
}
