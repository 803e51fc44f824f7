/*
 * Click handler for ActionConfirmDialogFragment. Action 0 closes the dialog, and any other value
 * opens an app store or download page for this app. The page comes from the fragment's action
 * type, and a fallback URL is used when no app on the device can handle the store link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreRateClickListener implements View.OnClickListener {
    public final int action;
    public final ActionConfirmDialogFragment fragment;

    public StoreRateClickListener(ActionConfirmDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActionConfirmDialogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                fragment.close();
                break;
            }
            default: {
                // The app's own package name goes into the store deep link.
                String packageName = fragment.requireActivity().getPackageName();
                ShareHelper shareHelper = (ShareHelper) fragment.tagLazy.getValue();
                Object value = fragment.actionTypeLazy.getValue();
                // The action type must be non-null; getClass throws otherwise.
                value.getClass();
                String actionType = (String) value;
                shareHelper.getClass();
                String store = !actionType.equals("force_direct_update") ? "Myket" : "Direct";
                Intent intent;
                if (store.equals("Bazaar")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("bazaar://details?id=" + packageName));
                    intent.setPackage("com.farsitel.bazaar");
                } else if (store.equals("Myket")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("myket://details?id=" + packageName));
                } else {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(ShareHelper.FALLBACK_URL));
                }

                // resolveActivity returns null when no installed app handles the intent, so the
                // fallback web link is opened instead of starting an intent that nothing can
                // handle.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    Uri uri = Uri.parse(ShareHelper.FALLBACK_URL);
                    uri.getClass();
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                break;
            }
        }

    }
}
