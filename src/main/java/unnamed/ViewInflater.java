/*
 * Creates views for layout inflation. The create methods build tint-aware widgets, some with a
 * fixed default style attribute. createView loads a View class by name, looks up its (Context,
 * AttributeSet) constructor and keeps it in a shared cache for later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] FOCUS_ATTRS = {android.R.attr.screenReaderFocusable};
    /**
     * Package prefixes that can be placed before a bare tag name when loading its class.
     */
    public static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Shared by all instances and keyed by the name without its prefix, so a name is resolved once
     * per process.
     */
    public static final SmallArrayMap CONSTRUCTOR_CACHE = new SmallArrayMap(0);
    /**
     * Passed as the two constructor arguments; it must hold the Context and AttributeSet before
     * createView runs.
     */
    public final Object[] constructorArgs = new Object[2];

    public TintAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        return new TintAutoCompleteTextView(context, attributeSet, 2130968650);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public TintCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new TintCheckBox(context, attributeSet, 2130968777);
    }

    public TintRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new TintRadioButton(context, attributeSet, 2130969710);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public final View createView(Context context, String str, String str2) {
        SmallArrayMap cache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) cache.get(str);
        try {
            if (constructor == null) {
                // With a prefix, the class name is prefix plus name; for example,
                // "android.widget." and "Button" give android.widget.Button. The class is loaded
                // without running its static initialisers, and asSubclass rejects classes that are
                // not Views.
                constructor = Class.forName(str2 != null ? str2.concat(str) : str, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                // The constructor is cached under the bare name, so the prefix that first loads a
                // name decides which constructor later calls for that name use.
                cache.put(str, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            return null;
        }
    }
}
