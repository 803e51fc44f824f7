package unnamed;

import android.view.View;

/** The comments preview included in a details screen; its content joins with the comments screen. */
public final class CommentsSectionBinding {
    public final View root;

    private CommentsSectionBinding(View root) {
        this.root = root;
    }

    public static CommentsSectionBinding bind(View view) {
        return new CommentsSectionBinding(view);
    }
}
