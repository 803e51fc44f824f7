/*
 * One-argument callback tied to an AdCreationTechnicalDetailsFragment, with kind selecting its
 * behavior. Kind 0 receives the current TemporaryAd and refreshes the screen. It highlights one
 * gearbox button, shows the fuel type text and colors the card stroke by whether a fuel type is
 * chosen. It then tells the view model whether the live form state has both a gearbox type and a
 * fuel type. Any other kind receives a DisplayableItem and forwards it with the form's gearbox
 * type to updatePriceInfo.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationTechnicalDetailsFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TechnicalDetailsCallback implements Function1 {
   public final int kind;

   public final AdCreationTechnicalDetailsFragment fragment;

   public TechnicalDetailsCallback(AdCreationTechnicalDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      String fuelTypeId = null;
      AdCreationTechnicalDetailsFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            TemporaryAd ad = (TemporaryAd) arg;
            // the second gearbox button stands for "automatic"
            int selectedIndex = Intrinsics.areEqual(ad.gearBoxType, "automatic") ? 1 : 0;
            Context context = fragment.requireContext();
            context.getClass();
            Iterable buttons = fragment.tabViews;
            // tabViews must be set before this runs; otherwise an uninitialized-property error is
            // thrown.
            if (buttons == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gearboxButtons");
               throw null;
            }

            Iterator iterator = buttons.iterator();
            boolean formComplete = false;
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // index becomes negative only after int overflow, which raises ArithmeticException
               // instead of wrapping.
               if (index < 0) {
                  throw new ArithmeticException("Index overflow has happened.");
               }

               TextView button = (TextView) next;
               // One button is highlighted when the list is long enough. A non-automatic ad
               // highlights the first button, and the others get the plain drawable and color.
               boolean selected = index == selectedIndex;
               button.setBackground(context.getDrawable(selected ? 2131230839 : 17170445));
               button.setTextColor(context.getColor(selected ? 2131100743 : 2131099797));
               index = nextIndex;
            }

            BottomSheetBinding binding = fragment.binding;
            binding.getClass();
            TextView valueText = (TextView) binding.selectedValueText;
            String fuelTypeText = ad.fuelTypeText;
            // A missing fuel type shows a fixed placeholder text.
            valueText.setText(fuelTypeText == null ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f" : fuelTypeText);
            int activeColor = fragment.requireContext().getColor(2131100736);
            int inactiveColor = fragment.requireContext().getColor(2131100724);
            BottomSheetBinding cardBinding = fragment.binding;
            cardBinding.getClass();
            MaterialCardView card = (MaterialCardView) cardBinding.selectionCard;
            String adFuelTypeId = ad.fuelTypeId;
            // A null or blank fuelTypeId uses the inactive stroke color, and any other value uses
            // the active one.
            card.setStrokeColor(adFuelTypeId == null || StringsKt.isBlank(adFuelTypeId) ? inactiveColor : activeColor);
            // Completion is read from the view model's live form state rather than from arg.
            TemporaryAd value = (TemporaryAd) fragment.getViewModel().formStateLive.getValue();
            String gearBoxType;
            if (value != null) {
               gearBoxType = value.gearBoxType;
            } else {
               gearBoxType = null;
            }

            // formComplete becomes true only when both gearBoxType and fuelTypeId are non-blank. A
            // gearbox type with a blank fuel type gives false.
            if (gearBoxType != null && !StringsKt.isBlank(gearBoxType)) {
               if (value != null) {
                  fuelTypeId = value.fuelTypeId;
               }

               if (fuelTypeId != null && !StringsKt.isBlank(fuelTypeId)) {
                  formComplete = true;
               }
            }

            fragment.getViewModel().setLoading(formComplete);
            return unit;
         }
         default: {
            DisplayableItem item = (DisplayableItem) arg;
            // A null item throws here, before the view model is touched.
            item.getClass();
            AdCreationViewModel viewModel = fragment.getViewModel();
            TemporaryAd value = (TemporaryAd) fragment.getViewModel().formStateLive.getValue();
            // A null form state passes a null gearbox type along with the item.
            viewModel.updatePriceInfo(value != null ? value.gearBoxType : null, item);
            return unit;
         }
      }
   }
}
