/*
 * A Fragment for an ad's payment step. It inflates its layout through the constructor, then
 * onViewCreated looks up each required view by hand into an EditorBinding and reads the "ad_id"
 * argument, leaving the screen if that argument is absent. Once it has an id, it puts a
 * ProductAdapter on the RecyclerView and sets three click listeners. It then starts a coroutine
 * scoped to the view lifecycle, applies insets, logs a tracking event and finally asks
 * PaymentViewModel to load that id. showResultDialog keeps at most one result dialog referenced at
 * a time, and onDestroyView dismisses every dialog field and drops the binding.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.payment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CallbackDispatcher;
import unnamed.EditorBinding;
import unnamed.ItemClickListener;
import unnamed.MultiRoleAdapter;
import unnamed.PaymentClickListener;
import unnamed.PaymentLazyInit;
import unnamed.PaymentTask;
import unnamed.PaymentViewModel;
import unnamed.ProductAdapter;
import unnamed.ViewInsets;
import unnamed.ViewModelCreator;

public final class PaymentFragment extends Fragment {
   /**
    * Holds views only between onViewCreated and onDestroyView; it is null before the view exists
    * and again after it is destroyed, so it must not be read outside that window.
    */
   public EditorBinding binding;
   /**
    * Built with LazyThreadSafetyMode.NONE, so it takes no lock and is meant to be first read from
    * a single thread, here the main thread via getViewModel.
    */
   public final Lazy viewModel$delegate;
   /**
    * Unlike the view model delegate, this lazy value is initialized under a lock (SYNCHRONIZED),
    * so concurrent first reads get one instance.
    */
   public final Lazy auxiliaryAdapter$delegate;
   /**
    * Copied from the "ad_id" argument in onViewCreated; a null value stops setup before the view
    * model is asked to load.
    */
   public String adId;
   public ProductAdapter productAdapter;
   /**
    * The three dialog fields are each dismissed in onDestroyView when non-null; only resultDialog
    * is assigned in this class.
    */
   public AlertDialog pendingDialog;
   public AlertDialog resultDialog;
   public AlertDialog progressDialog;

   public PaymentFragment() {
      // Passing a layout resource to the Fragment constructor makes the default onCreateView
      // inflate it, so onViewCreated receives that layout's root.
      super(2131558522);
      PaymentLazyInit ownerInit = new PaymentLazyInit(this, 1);
      ViewModelCreator creator = new ViewModelCreator(6, this, ownerInit);
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, creator);
      PaymentLazyInit auxiliaryInit = new PaymentLazyInit(this, 0);
      this.auxiliaryAdapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, auxiliaryInit);
   }

   /**
    * The first call triggers the lazy creator, so the view model is created when onViewCreated
    * first needs it, not at construction.
    */
   public final PaymentViewModel getViewModel() {
      return (PaymentViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Builds and shows a fresh dialog on each call. isCancelable controls dismissal by back press
    * or outside touch, and onAction goes with this fragment to the confirm button's listener. It
    * throws NullPointerException if the dialog layout lacks any of its four views.
    */
   public final void showResultDialog(final String title, final String message, final int iconRes, final int iconColorRes, final boolean isCancelable, final Function0 onAction) {
      // An already visible dialog is dismissed before the field is overwritten; otherwise it would
      // stay on screen with no reference left to dismiss it later.
      AlertDialog current = this.resultDialog;
      if (current != null && current.isShowing()) {
         AlertDialog shown = this.resultDialog;
         if (shown != null) {
            shown.dismiss();
         }
      }

      // Inflated with no parent and without attaching, because the AlertDialog supplies the
      // window; the root is later cast to CardView.
      View dialogView = this.getLayoutInflater().inflate(2131558472, null, false);
      // missingId always holds the id currently being looked up, so on failure the exception names
      // the first absent view; if the icon is missing, for example, it still holds the icon id
      // when the throw is reached.
      int missingId = 2131362053;
      MaterialButton confirmButton = (MaterialButton)dialogView.findViewById(2131362053);
      if (confirmButton != null) {
         missingId = 2131362278;
         ImageView iconView = (ImageView)dialogView.findViewById(2131362278);
         if (iconView != null) {
            missingId = 2131362279;
            TextView messageView = (TextView)dialogView.findViewById(2131362279);
            if (messageView != null) {
               missingId = 2131362280;
               TextView titleView = (TextView)dialogView.findViewById(2131362280);
               if (titleView != null) {
                  CardView card = (CardView)dialogView;
                  AlertDialog.Builder builder = (new AlertDialog.Builder(this.requireContext())).setView(card);
                  builder.setCancelable(isCancelable);
                  // The new dialog replaces the field, so onDestroyView and the next call act on
                  // this instance.
                  this.resultDialog = builder.create();
                  AlertDialog dialog = this.resultDialog;
                  if (dialog != null) {
                     // The window background is made transparent so only the CardView's own
                     // background and shape show, not the default dialog frame.
                     Window window = dialog.getWindow();
                     if (window != null) {
                        // android.R.color.transparent
                        window.setBackgroundDrawableResource(17170445);
                     }
                  }

                  titleView.setText(title);
                  messageView.setText(message);
                  iconView.setImageResource(iconRes);
                  // getColor resolves the resource to an ARGB int, and the color filter tints the
                  // icon drawable with it.
                  iconView.setColorFilter(this.requireContext().getColor(iconColorRes));
                  confirmButton.setText("تایید");
                  confirmButton.setOnClickListener(new ItemClickListener(27, onAction, this));
                  current = this.resultDialog;
                  if (current != null) {
                     current.show();
                  }

                  return;
               }
            }
         }
      }

      // Reached only when a findViewById returned null; getResourceName turns the numeric id into
      // its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      // Dialogs are dismissed here because their windows outlive the fragment view; leaving one
      // showing would leak the window once the view is gone.
      AlertDialog dialog = this.pendingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      dialog = this.resultDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      dialog = this.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      // Cleared before super so no view references survive past the view's destruction while the
      // fragment instance itself may live on in the back stack.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The same missingId pattern as in showResultDialog: views are looked up in a fixed order,
      // and the first null one is reported by the exception at the end.
      int missingId = 2131362005;
      MaterialCardView cardView = (MaterialCardView)view.findViewById(2131362005);
      if (cardView != null) {
         missingId = 2131362075;
         ImageButton imageButton = (ImageButton)view.findViewById(2131362075);
         if (imageButton != null) {
            missingId = 2131362054;
            MaterialButton primaryButton = (MaterialButton)view.findViewById(2131362054);
            if (primaryButton != null) {
               missingId = 2131362068;
               MaterialButton secondaryButton = (MaterialButton)view.findViewById(2131362068);
               if (secondaryButton != null) {
                  missingId = 2131362222;
                  // This view is only checked for presence and is not stored in the binding.
                  if ((ConstraintLayout)view.findViewById(2131362222) != null) {
                     missingId = 2131362295;
                     View firstView = view.findViewById(2131362295);
                     if (firstView != null) {
                        missingId = 2131362338;
                        LinearLayout firstLayout = (LinearLayout)view.findViewById(2131362338);
                        if (firstLayout != null) {
                           missingId = 2131362436;
                           View secondView = view.findViewById(2131362436);
                           if (secondView != null) {
                              missingId = 2131362609;
                              LinearLayout secondLayout = (LinearLayout)view.findViewById(2131362609);
                              if (secondLayout != null) {
                                 // The root is the inflated view itself, so this cast relies on
                                 // the layout's top element being a ConstraintLayout.
                                 ConstraintLayout root = (ConstraintLayout)view;
                                 missingId = 2131362853;
                                 TextView firstText = (TextView)view.findViewById(2131362853);
                                 if (firstText != null) {
                                    missingId = 2131362921;
                                    RecyclerView recyclerView = (RecyclerView)view.findViewById(2131362921);
                                    if (recyclerView != null) {
                                       missingId = 2131363258;
                                       // This view too is only required to exist and is not kept.
                                       if ((TextView)view.findViewById(2131363258) != null) {
                                          missingId = 2131363208;
                                          TextView secondText = (TextView)view.findViewById(2131363208);
                                          if (secondText != null) {
                                             EditorBinding newBinding = new EditorBinding(0);
                                             newBinding.root = root;
                                             newBinding.cardView = cardView;
                                             newBinding.imageButton = imageButton;
                                             newBinding.primaryButton = primaryButton;
                                             newBinding.secondaryButton = secondaryButton;
                                             newBinding.firstView = firstView;
                                             newBinding.firstLayout = firstLayout;
                                             newBinding.secondView = secondView;
                                             newBinding.secondLayout = secondLayout;
                                             newBinding.firstText = firstText;
                                             newBinding.recyclerView = recyclerView;
                                             newBinding.secondText = secondText;
                                             this.binding = newBinding;
                                             // getArguments is null when the fragment was created
                                             // without a Bundle, and that case is treated the same
                                             // as a missing "ad_id".
                                             Bundle arguments = this.getArguments();
                                             String argAdId;
                                             if (arguments != null) {
                                                argAdId = arguments.getString("ad_id");
                                             } else {
                                                argAdId = null;
                                             }

                                             this.adId = argAdId;
                                             // Without an id the fragment shows a long toast
                                             // (duration 1 is LENGTH_LONG) and pops itself off the
                                             // navigation back stack. It returns before any
                                             // adapter, listener or load call, so the view model
                                             // never receives a null id.
                                             if (this.adId == null) {
                                                Toast.makeText(this.requireContext(), "خطا: شناسه آگهی دریافت نشد.", 1).show();
                                                NavHostFragment.findNavController(this).popBackStack();
                                                return;
                                             }

                                             // The adapter must exist before setAdapter below.
                                             this.productAdapter = new ProductAdapter(new CallbackDispatcher(21, this));
                                             RecyclerView list = (RecyclerView)this.binding.recyclerView;
                                             ProductAdapter adapter = this.productAdapter;
                                             if (adapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                                                throw null;
                                             }
                                             list.setAdapter(adapter);
                                             ((ImageButton)this.binding.imageButton).setOnClickListener(new PaymentClickListener(this, 0));
                                             ((MaterialButton)this.binding.secondaryButton).setOnClickListener(new PaymentClickListener(this, 1));
                                             ((MaterialButton)this.binding.primaryButton).setOnClickListener(new PaymentClickListener(this, 2));
                                             // The view lifecycle scope cancels the launched
                                             // coroutine when the view is destroyed, even though
                                             // the fragment itself may stay alive in the back
                                             // stack.
                                             LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                             // Launched with the default start, so the coroutine
                                             // is scheduled immediately on the lifecycle scope's
                                             // dispatcher.
                                             BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentTask(this, null, 2));
                                             ConstraintLayout rootView = (ConstraintLayout)this.binding.root;
                                             ViewInsets.apply(rootView, true, true, 5);
                                             // Logs a tracking event with no parameters every time
                                             // the view is created.
                                             MultiRoleAdapter.Companion.trackAdTraceEvent("5hp4ue", Collections.emptyMap(), null, null, null);
                                             PaymentViewModel viewModel = this.getViewModel();
                                             String currentAdId = this.adId;
                                             // Called last, after the binding, adapter, listeners
                                             // and coroutine are in place, and only with a
                                             // non-null adId because of the earlier return.
                                             viewModel.load(currentAdId);
                                             return;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Thrown only when a required view lookup fails; the message names the first missing view's
      // resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
