package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fentatra.cartech.R;

/** The view binding of a check-box row (layout item_trim_check): its frame and its check box. */
public final class CheckBoxBinding {
    public final View root;
    public final View checkBox;

    public CheckBoxBinding(View root, View checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    public static CheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_trim_check, parent, false);
        return new CheckBoxBinding(root, root.findViewById(R.id.trim_check));
    }
}
