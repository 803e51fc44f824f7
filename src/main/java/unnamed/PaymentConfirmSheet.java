/*
 * Shows a bottom-sheet dialog that displays the phone number and price from its arguments and
 * collects phone input. onCreate copies the arguments into fields, onCreateView builds the
 * binding, and onViewCreated fills the header, clears the input, and attaches a text watcher and
 * two click listeners that receive this sheet. setLoading toggles cancelability and swaps a button
 * for the progress indicator, and the binding exists only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.Locale;

public final class PaymentConfirmSheet extends ThemedDialogFragment {

  public ProfileBinding binding;
  public final nf3 lazyHolder = LazyFactory.create(ch3.SYNCHRONIZED, new IndexedFunction(20, this));
  public String phoneNumber = "";
  public int userPriceToman;
  public boolean isSubmitting;

  /**
   * Cancelability is updated even when no view exists, while the button and indicator changes run
   * only while the binding is set, so calls after onDestroyView affect just the dialog.
   */
  public final void setLoading(boolean loading) {
    cancelable = !loading;
    Dialog d = dialog;
    if (d != null) {
      d.setCancelable(!loading);
    }
    ProfileBinding b = binding;
    if (b != null) {
      ((MaterialButton) b.secondView).setVisibility(loading ? View.GONE : View.VISIBLE);
      ((MaterialButton) b.firstView).setEnabled(!loading);
      ((CircularProgressIndicator) b.fourthView).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireArguments throws when the sheet has no arguments; a missing phone becomes an empty
    // string and a missing price becomes 0, which later shows the free label.
    Bundle args = requireArguments();
    String phone = args.getString("arg_phone_number");
    if (phone == null) {
      phone = "";
    }
    phoneNumber = phone;
    userPriceToman = args.getInt("arg_user_price_toman", 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_enter_payment_phone, container, false);
    // id always holds the view currently being looked up, so a null lookup falls through with that
    // id; for example, a missing btn_confirm leaves id at R.id.btn_confirm for the error message.
    int id = R.id.btn_cancel;
    MaterialButton btnCancel = (MaterialButton) n30.w(root, id);
    if (btnCancel != null) {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) n30.w(root, id);
      if (btnConfirm != null) {
        id = R.id.et_phone;
        TextInputEditText etPhone = (TextInputEditText) n30.w(root, id);
        if (etPhone != null) {
          id = R.id.til_phone;
          TextInputLayout tilPhone = (TextInputLayout) n30.w(root, id);
          if (tilPhone != null) {
            id = R.id.tv_progress;
            CircularProgressIndicator tvProgress = (CircularProgressIndicator) n30.w(root, id);
            if (tvProgress != null) {
              id = R.id.tv_price;
              TextView tvPrice = (TextView) n30.w(root, id);
              if (tvPrice != null) {
                id = R.id.tv_phone_hint;
                TextView tvPhoneHint = (TextView) n30.w(root, id);
                if (tvPhoneHint != null) {
                  LinearLayout layout = (LinearLayout) root;
                  binding = new ProfileBinding(layout, btnCancel, btnConfirm, etPhone, tvProgress, tvPrice, tvPhoneHint, 9);
                  return layout;
                }
              }
            }
          }
        }
      }
    }
    // Reports the resource name of the first missing view, and null is returned if Failures.fail
    // returns.
    String missingId = root.getResources().getResourceName(id);
    Failures.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding releases the views and makes setLoading skip its view updates.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Dialog d = dialog;
    if (d != null) {
      // The sheet container is found through the material design_bottom_sheet id, and its behavior
      // is adjusted only when both the dialog and that view exist.
      View sheet = d.findViewById(R.id.design_bottom_sheet);
      if (sheet != null) {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.O(3);
        sheetBehavior.M(true);
      }
    }

    int marker = AvatarDefaults.initMarker;
    String phoneDisplay = AvatarDefaults.formatPhoneNumber(phoneNumber);
    int price = userPriceToman;
    String priceText;
    // Zero or negative prices show the free label; a price such as 15000 is grouped with the fa-IR
    // number format and followed by the toman suffix.
    if (price <= 0) {
      priceText = "رایگان";
    } else {
      String formatted = NumberFormat.getInstance(new Locale("fa", "IR")).format(Integer.valueOf(price));
      priceText = formatted + " تومان";
    }
    String header = getString(R.string.payment_phone_dialog_header, phoneDisplay, priceText);

    SpannableString ss = new SpannableString(header);
    // Looks for the formatted phone inside the final header; a negative index leaves it unbolded,
    // and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
    int phoneStart = StringUtils.indexOf(header, phoneDisplay, 0, false, 6);
    if (phoneStart >= 0) {
      StyleSpan span = new StyleSpan(Typeface.BOLD);
      ss.setSpan(span, phoneStart, phoneStart + phoneDisplay.length(), 33);
    }
    // binding is read without a null check, relying on onCreateView having set it.
    ProfileBinding b = binding;
    ((TextView) b.fifthView).setText(ss);

    b = binding;
    ((TextInputEditText) b.thirdView).setText("");
    b = binding;
    ((TextView) b.sixthView).setVisibility(View.GONE);

    TextWatcher watcher = new TextWatcherAdapter(6, this);
    ProfileBinding editBinding = binding;
    ((TextInputEditText) editBinding.thirdView).addTextChangedListener(watcher);

    b = binding;
    ((MaterialButton) b.firstView).setOnClickListener(new PaymentSheetClickListener(this, 0));
    b = binding;
    ((MaterialButton) b.secondView).setOnClickListener(new PaymentSheetClickListener(this, 1));
  }

}
