/*
 * Animatable alpha for a ViewGroup's children. set stores the value in a view tag and copies it to
 * each current child. get reads that tag back, giving 1.0 when nothing has been stored.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        Float f = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_child_content_container_alpha_animation_tag);
        if (f != null) {
            return f;
        }
        return 1.0f;
    }

    @Override // android.util.Property
    public final void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float f = (Float) value;
        float alpha = f.floatValue();
        viewGroup.setTag(R.id.mtrl_child_content_container_alpha_animation_tag, f);
        int childCount = viewGroup.getChildCount();
        // Only children present at this call get the alpha; children added later keep their own.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
