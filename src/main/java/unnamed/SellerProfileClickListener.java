/*
 * Handles clicks on a seller profile screen, with the behaviour chosen by action. 0 navigates up,
 * 1 asks the fragment's PlaceViewModel to load locations for its adCode, and any other value opens
 * a share chooser with a text message. Both adCode-based actions silently do nothing while the
 * fragment's adCode is still null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment;

public final class SellerProfileClickListener implements View.OnClickListener {
  public final int action;
  public final SellerProfileFragment fragment;

  public SellerProfileClickListener(SellerProfileFragment sellerProfileFragment, int i) {
    this.action = i;
    this.fragment = sellerProfileFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    SellerProfileFragment sellerProfileFragment = this.fragment;
    switch (i) {
      case 0:
        androidx.navigation.fragment.FragmentKt.findNavController(sellerProfileFragment).navigateUp();
        break;
      case 1:
        String str = sellerProfileFragment.adCode;
        if (str != null) {
          ((PlaceViewModel) sellerProfileFragment.viewModel.getValue()).loadLocations(str);
          break;
        }
        break;
      default:
        String str2 = sellerProfileFragment.adCode;
        if (str2 != null) {
          // The shared text combines the fragment's fallbackName with the seller address, and
          // adCode supplies the last path segment of that address.
          String concat = "صفحه فروشنده " + sellerProfileFragment.fallbackName + " در بازارک:\n\nhttps://marketplace.example/seller/" + str2;
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.TEXT", concat);
          // Wrapping the intent in createChooser makes the system show an app picker with the
          // given title instead of sending straight to a remembered default app.
          sellerProfileFragment.startActivity(Intent.createChooser(intent, "اشتراک گذاری از طریق"));
          break;
        }
        break;
    }
  }
}
