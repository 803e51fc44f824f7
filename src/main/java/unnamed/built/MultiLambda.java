/*
 * Serves as a two-argument callback whose kind selects the body and whose captured object is what
 * that body acts on. Kind 3 passes a comment item and its text to CommentsActions.reply. Kind 8 is
 * Compose content that shows ImagePager for an ImageGalleryFragment. Kind 17 records a city's
 * checked state in a SelectProvinceFragment's city filter. Invoking any other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shared two-argument lambda; {@code kind} selects which body runs.
 */
final public class MultiLambda implements Function2 {
    public final Object captured;
    public final int kind;

    /**
     * flags is ignored, so this acts like the two-argument constructor.
     */
    public MultiLambda(int flags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 3: {
                // comments area: a row's "reply" (the comment and the name shown on it).
                ir.fentatra.cartech.presentation.ui.comments.CommentsFragment commentsFragment = (ir.fentatra.cartech.presentation.ui.comments.CommentsFragment) this.captured;
                ir.fentatra.cartech.data.remote.models.comments.CommentItem item = (ir.fentatra.cartech.data.remote.models.comments.CommentItem) p0;
                String text = (String) p1;
                // These getClass calls throw NullPointerException on a null item or text before
                // reply runs.
                item.getClass();
                text.getClass();
                // When logged in, the reply target is set now; otherwise after the login dialog.
                new CommentsActions(commentsFragment, 40).reply(item, text);
                return Unit.INSTANCE;
            }
            case 8: {
                ImageGalleryFragment gallery = (ImageGalleryFragment) this.captured;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The body runs only when Compose says it should; otherwise skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List imageUrls = gallery.imageUrls;
                    // imageUrls must be set on the fragment before the content is composed.
                    if (imageUrls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageUrls");
                        throw null;
                    }
                    int selectedIndex = gallery.initialIndex;
                    boolean galleryChanged = composer.changedInstance(gallery);
                    Object remembered = composer.rememberedValue();
                    // The CapturedLambda is rebuilt only when the gallery instance changes or
                    // nothing is stored yet, so ImagePager gets the same callback object across
                    // recompositions.
                    if (galleryChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CapturedLambda(19, gallery);
                        composer.updateRememberedValue(remembered);
                    }
                    ImagePager.show(imageUrls, selectedIndex, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // location area: a city's check box in the province picker's search results.
                ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment selectProvinceFragment = (ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment) this.captured;
                ir.fentatra.cartech.data.local.models.City city = (ir.fentatra.cartech.data.local.models.City) p0;
                boolean booleanValue = (Boolean) p1;
                city.getClass();
                // Passes the province id, the checked flag and the city id, in that order.
                selectProvinceFragment.getViewModel().cityFilter.setCityChecked(city.getProvinceId(), booleanValue, city.getId());
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalArgumentException("MultiLambda kind " + kind);
            }
        }
    }

    public MultiLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
