/*
 * Keeps a checkbox row binding together with the adapter host, passing the binding's root view,
 * cast to FrameLayout, to BaseViewHolder as the item view.
 */
package unnamed;

import android.widget.FrameLayout;

public final class CheckBoxViewHolder extends BaseViewHolder {
    public final TrimAdapterHost host;
    public final CheckBoxBinding binding;

    public CheckBoxViewHolder(TrimAdapterHost trimAdapterHost, CheckBoxBinding checkBoxBinding) {
        super((FrameLayout) checkBoxBinding.root);
        this.host = trimAdapterHost;
        this.binding = checkBoxBinding;
    }
}
