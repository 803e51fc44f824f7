/*
 * Bottom sheet dialog with a radio group, a text input and two buttons. onCreateView inflates the
 * layout, checks each required child in turn and keeps them in binding, throwing
 * NullPointerException that names the first missing one. onViewCreated configures the sheet
 * behavior, attaches the radio, text and button listeners, and picks the input hint from the
 * current radio selection. onDestroyView clears binding, so code run after it must not read
 * binding. onStart clears the window background and sets a background resource on the sheet
 * container.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterBottomSheetFragment extends BottomSheetDialogFragment {
   public ActionDialogBinding binding;

   @Override
   public final int getTheme() {
      return 2132083607;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      // id is updated before each lookup, so the failure message names the view that was not
      // found.
      View root = inflater.inflate(2131558439, container, false);
      int id = 2131362114;
      MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(root, 2131362114);
      if (firstButton != null) {
         id = 2131362267;
         TextInputEditText inputText = (TextInputEditText)ViewBindings.findChildViewById(root, 2131362267);
         if (inputText != null) {
            id = 2131362269;
            TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(root, 2131362269);
            if (inputLayout != null) {
               id = 2131362876;
               RadioButton radio1 = (RadioButton)ViewBindings.findChildViewById(root, 2131362876);
               if (radio1 != null) {
                  id = 2131362880;
                  RadioButton radio2 = (RadioButton)ViewBindings.findChildViewById(root, 2131362880);
                  if (radio2 != null) {
                     id = 2131362881;
                     RadioButton radio3 = (RadioButton)ViewBindings.findChildViewById(root, 2131362881);
                     if (radio3 != null) {
                        id = 2131362882;
                        RadioButton radio4 = (RadioButton)ViewBindings.findChildViewById(root, 2131362882);
                        if (radio4 != null) {
                           id = 2131362900;
                           RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(root, 2131362900);
                           if (radioGroup != null) {
                              id = 2131363069;
                              MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(root, 2131363069);
                              if (secondButton != null) {
                                 NestedScrollView scrollView;
                                 // The four radio buttons are only checked for presence. The
                                 // binding keeps the group, the input and its layout, and both
                                 // buttons, with 4 as its last argument.
                                 binding = new ActionDialogBinding(scrollView = (NestedScrollView)root, firstButton, inputText, inputLayout, radioGroup, secondButton, 4);
                                 // The inflated root must be a NestedScrollView, or the cast above
                                 // throws ClassCastException.
                                 scrollView.getClass();
                                 return scrollView;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(root.getResources().getResourceName(id));
      throw new NullPointerException(message.toString());
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // After this, binding is null until onCreateView runs again, and the listeners' fragment
      // reference must not read it.
      binding = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      BottomSheetDialog sheetDialog;
      // Styling runs only for a BottomSheetDialog; the instanceof check already implies that
      // dialog is non-null.
      if (dialog instanceof BottomSheetDialog) {
         sheetDialog = (BottomSheetDialog)dialog;
      } else {
         sheetDialog = null;
      }

      if (sheetDialog != null) {
         if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
               // Color 0 has zero alpha, so the window background becomes fully transparent.
               window.setBackgroundDrawable(new ColorDrawable(0));
            }
         }

         // The sheet container is found by id inside the dialog. If it is absent, its background
         // is left as it is.
         FrameLayout sheet = (FrameLayout)sheetDialog.findViewById(2131362271);
         if (sheet != null) {
            sheet.setBackgroundResource(17170445);
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // When getDialog returns null or the sheet is missing, the behavior is skipped but the
         // listeners below are still attached.
         View sheet = dialog.findViewById(2131362271);
         if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(3);
            // With collapsed skipped and hiding allowed, dragging down dismisses the sheet instead
            // of stopping at a collapsed height.
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
         }
      }

      // binding is re-read before each use. It is non-null here because onCreateView has just set
      // it and onDestroyView has not yet run.
      ActionDialogBinding current = this.binding;
      ((RadioGroup)current.radioGroup).setOnCheckedChangeListener(new CheckedChangeListener(this));
      current = this.binding;
      ((TextInputEditText)current.inputText).addTextChangedListener(new TextWatcherAdapter(1, this));
      current = this.binding;
      ((MaterialButton)current.firstButton).setOnClickListener(new ReportDialogClickListener(this, 0));
      current = this.binding;
      ((MaterialButton)current.secondButton).setOnClickListener(new ReportDialogClickListener(this, 1));
      current = this.binding;
      // getCheckedRadioButtonId returns -1 when nothing is checked. Two specific button ids pick
      // the second hint string, and any other id, including -1, picks the first.
      int checkedId = ((RadioGroup)current.radioGroup).getCheckedRadioButtonId();
      current = this.binding;
      ((TextInputLayout)current.inputLayout).setHint(checkedId != 2131362882 && checkedId != 2131362880
            ? getString(2132017234) : getString(2132017235));
   }
}
