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

import unnamed.ActionCallback;
import unnamed.AlertDialogBuilder;
import unnamed.AppAlertDialog;
import unnamed.AudioTables;
import unnamed.Checks;
import unnamed.EditorBinding;
import unnamed.EmptyParams;
import unnamed.ErrorLogger;
import unnamed.ItemClickListener;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleHost;
import unnamed.LifecycleScopes;
import unnamed.MultiRoleAdapter;
import unnamed.PaymentClickListener;
import unnamed.PaymentLazyInit;
import unnamed.PaymentTask;
import unnamed.PaymentViewModel;
import unnamed.ProductAdapter;
import unnamed.ProductClickCallback;
import unnamed.ViewFinder;
import unnamed.ViewInsets;
import unnamed.ViewModelCreator;

public final class PaymentFragment extends Fragment {
   public EditorBinding binding;
   public final LazyValue viewModel$delegate;
   public final LazyValue auxiliaryAdapter$delegate;
   public String adId;
   public ProductAdapter productAdapter;
   public AppAlertDialog pendingDialog;
   public AppAlertDialog resultDialog;
   public AppAlertDialog progressDialog;

   public PaymentFragment() {
      // The layout resource is handed to Fragment, whose default onCreateView inflates it.
      super(2131558522);
      PaymentLazyInit ownerInit = new PaymentLazyInit(this, 1);
      ViewModelCreator creator = new ViewModelCreator(6, this, ownerInit);
      // The view model is built on the first getViewModel() call, not at construction.
      this.viewModel$delegate = Lazies.lazy(LazyMode.NONE, creator);
      PaymentLazyInit auxiliaryInit = new PaymentLazyInit(this, 0);
      this.auxiliaryAdapter$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, auxiliaryInit);
   }

   public final PaymentViewModel getViewModel() {
      return (PaymentViewModel)this.viewModel$delegate.getValue();
   }

   public final void showResultDialog(final String title, final String message, final int iconRes, final int iconColorRes, final boolean isCancelable, final ActionCallback onAction) {
      AppAlertDialog current = this.resultDialog;
      // A result dialog that is still open is dismissed before its reference is replaced below, so
      // an earlier dialog is never left on screen without a reference to it.
      if (current != null && current.isShowing()) {
         AppAlertDialog shown = this.resultDialog;
         if (shown != null) {
            shown.dismiss();
         }
      }

      // Inflated with no parent and not attached; the dialog takes ownership of the view through
      // setView.
      View dialogView = this.getLayoutInflater().inflate(2131558472, null, false);
      int missingId = 2131362053;
      MaterialButton confirmButton = (MaterialButton)ViewFinder.findChildViewById(dialogView, 2131362053);
      if (confirmButton != null) {
         missingId = 2131362278;
         ImageView iconView = (ImageView)ViewFinder.findChildViewById(dialogView, 2131362278);
         if (iconView != null) {
            missingId = 2131362279;
            TextView messageView = (TextView)ViewFinder.findChildViewById(dialogView, 2131362279);
            if (messageView != null) {
               missingId = 2131362280;
               TextView titleView = (TextView)ViewFinder.findChildViewById(dialogView, 2131362280);
               if (titleView != null) {
                  // The layout's root must be a CardView; any other root type makes this cast
                  // throw ClassCastException.
                  CardView card = (CardView)dialogView;
                  AlertDialogBuilder builder = (new AlertDialogBuilder(this.requireContext())).setView(card);
                  // Set on the builder before create(), so it applies to the dialog that is built.
                  builder.params.cancelable = isCancelable;
                  this.resultDialog = builder.create();
                  AppAlertDialog dialog = this.resultDialog;
                  if (dialog != null) {
                     Window window = dialog.getWindow();
                     // A transparent window background leaves only the inflated card visible
                     // instead of the dialog's default frame.
                     if (window != null) {
                        // android.R.color.transparent
                        window.setBackgroundDrawableResource(17170445);
                     }
                  }

                  titleView.setText(title);
                  messageView.setText(message);
                  iconView.setImageResource(iconRes);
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

      // Reached only when a lookup returns null: missingId still holds the ID that failed, so the
      // report names the first absent view. No dialog is built or shown, and resultDialog keeps
      // its old reference.
      ErrorLogger.report("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      // Open dialogs are dismissed while the view still exists so none outlives it. The fields
      // keep their references, which is why showResultDialog checks isShowing before dismissing.
      AppAlertDialog dialog = this.pendingDialog;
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

      // Cleared before super so no view references are kept past the view lifecycle; the next
      // onViewCreated builds a new binding.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      int missingId = 2131362005;
      MaterialCardView cardView = (MaterialCardView)ViewFinder.findChildViewById(view, 2131362005);
      if (cardView != null) {
         missingId = 2131362075;
         ImageButton imageButton = (ImageButton)ViewFinder.findChildViewById(view, 2131362075);
         if (imageButton != null) {
            missingId = 2131362054;
            MaterialButton primaryButton = (MaterialButton)ViewFinder.findChildViewById(view, 2131362054);
            if (primaryButton != null) {
               missingId = 2131362068;
               MaterialButton secondaryButton = (MaterialButton)ViewFinder.findChildViewById(view, 2131362068);
               if (secondaryButton != null) {
                  missingId = 2131362222;
                  // This view and the one at 182 are only checked for presence; they are not
                  // stored in the binding.
                  if ((ConstraintLayout)ViewFinder.findChildViewById(view, 2131362222) != null) {
                     missingId = 2131362295;
                     View firstView = ViewFinder.findChildViewById(view, 2131362295);
                     if (firstView != null) {
                        missingId = 2131362338;
                        LinearLayout firstLayout = (LinearLayout)ViewFinder.findChildViewById(view, 2131362338);
                        if (firstLayout != null) {
                           missingId = 2131362436;
                           View secondView = ViewFinder.findChildViewById(view, 2131362436);
                           if (secondView != null) {
                              missingId = 2131362609;
                              LinearLayout secondLayout = (LinearLayout)ViewFinder.findChildViewById(view, 2131362609);
                              if (secondLayout != null) {
                                 // The fragment's root view must be a ConstraintLayout or this
                                 // cast throws.
                                 ConstraintLayout root = (ConstraintLayout)view;
                                 missingId = 2131362853;
                                 TextView firstText = (TextView)ViewFinder.findChildViewById(view, 2131362853);
                                 if (firstText != null) {
                                    missingId = 2131362921;
                                    RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, 2131362921);
                                    if (recyclerView != null) {
                                       missingId = 2131363258;
                                       if ((TextView)ViewFinder.findChildViewById(view, 2131363258) != null) {
                                          missingId = 2131363208;
                                          TextView secondText = (TextView)ViewFinder.findChildViewById(view, 2131363208);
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
                                             Bundle arguments = this.getArguments();
                                             String argAdId;
                                             if (arguments != null) {
                                                argAdId = arguments.getString("ad_id");
                                             } else {
                                                argAdId = null;
                                             }

                                             // The "ad_id" argument is required. Without it the
                                             // screen shows an error and pops back, returning
                                             // before the adapter, listeners, task or load are set
                                             // up.
                                             this.adId = argAdId;
                                             if (this.adId == null) {
                                                // A duration of 1 is Toast.LENGTH_LONG.
                                                Toast.makeText(this.requireContext(), "خطا: شناسه آگهی دریافت نشد.", 1).show();
                                                AudioTables.navController(this).popBackStack();
                                                return;
                                             }

                                             this.productAdapter = new ProductAdapter(new ProductClickCallback(21, this));
                                             RecyclerView list = (RecyclerView)this.binding.recyclerView;
                                             ProductAdapter adapter = this.productAdapter;
                                             if (adapter == null) {
                                                Checks.throwUninitialized("productAdapter");
                                                throw null;
                                             }
                                             list.setAdapter(adapter);
                                             ((ImageButton)this.binding.imageButton).setOnClickListener(new PaymentClickListener(this, 0));
                                             ((MaterialButton)this.binding.secondaryButton).setOnClickListener(new PaymentClickListener(this, 1));
                                             ((MaterialButton)this.binding.primaryButton).setOnClickListener(new PaymentClickListener(this, 2));
                                             LifecycleHost viewLifecycleOwner = this.getViewLifecycleOwner();
                                             // Launched in the scope of the view lifecycle owner
                                             // rather than the fragment's own lifecycle, so the
                                             // task is bound to this view instance.
                                             AudioTables.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null, new PaymentTask(this, null, 2), 3);
                                             ConstraintLayout rootView = (ConstraintLayout)this.binding.root;
                                             ViewInsets.apply(rootView, true, true, 5);
                                             MultiRoleAdapter.logEvent("5hp4ue", EmptyParams.INSTANCE, null, null, null);
                                             PaymentViewModel viewModel = this.getViewModel();
                                             String currentAdId = this.adId;
                                             // Called last, after the list adapter, click
                                             // listeners and task are in place. adId is non-null
                                             // here because of the check above.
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

      // Reached only when a lookup fails: missingId names the first absent view. binding stays
      // unset, adId is not read, and no listeners, task or load are started.
      ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
