/*
 * Keeps the mileage-status step of ad creation in step between the fragment's views and its view
 * model. Variant 0 receives each draft TemporaryAd. It may pick a default status from the build
 * year and stop there; otherwise it highlights the chosen status, shows or hides the mileage field
 * and its formatted label, syncs the input text and recomputes whether the next step is allowed.
 * The other variant receives the typed mileage text and writes it back as a "used" selection. Both
 * paths share the view model's draft and the mileage input, and each skips its write when the
 * value already matches.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationMilageStatusFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MileageStatusObserver implements Function1 {
    public final int variant;
    public final AdCreationMilageStatusFragment fragment;

    public MileageStatusObserver(AdCreationMilageStatusFragment adCreationMilageStatusFragment, int i) {
        this.variant = i;
        this.fragment = adCreationMilageStatusFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        AdCreationMilageStatusFragment adCreationMilageStatusFragment = this.fragment;
        // Variant 0 reacts to the draft ad, the other variant to the typed mileage text.
        switch (this.variant) {
            case 0:
                TemporaryAd temporaryAd = (TemporaryAd) obj;
                String mileageStatus = temporaryAd.mileageStatus;
                // A default is chosen only when the draft has no status yet, has a year, and the
                // view model's item list is loaded and non-empty. If any of these fails, the code
                // falls through and renders the draft as it stands.
                if (mileageStatus == null) {
                    String yearId = temporaryAd.yearId;
                    if (yearId != null) {
                        List list = (List) adCreationMilageStatusFragment.getViewModel().items.getValue();
                        if (list != null && !list.isEmpty()) {
                            // Only the ids of the first two items are compared, as strings,
                            // against yearId. Example: with items whose ids are 10 and 9 first, a
                            // yearId of "9" selects zero_km, while "8" selects used.
                            Iterable take = CollectionsKt.take(list, 2);
                            ArrayList arrayList = new ArrayList();
                            Iterator it = take.iterator();
                            while (it.hasNext()) {
                                // The year list holds the lookup table's build years (newest first).
                                arrayList.add(String.valueOf(((ir.fentatra.cartech.data.local.models.BuildYear) it.next()).getId()));
                            }
                            if (arrayList.contains(yearId)) {
                                adCreationMilageStatusFragment.getViewModel().selectStatus("zero_km", null);
                            } else {
                                adCreationMilageStatusFragment.getViewModel().selectStatus("used", null);
                            }
                            // Returns right after selecting, without updating the views or the
                            // next-step flag on this call.
                            return unit;
                        }
                    }
                }
                String mileage = temporaryAd.mileage;
                if (mileage == null) {
                    mileage = "";
                }
                boolean z = false;
                if (mileageStatus != null) {
                    // The hash switch narrows the candidates and equals confirms the match, so a
                    // different string with the same hash falls to -1. The indices are zero_km 0,
                    // remittance 1 and used 2; null or any other value gives -1.
                    switch (mileageStatus.hashCode()) {
                        case -393473447:
                            if (mileageStatus.equals("zero_km")) {
                                adCreationMilageStatusFragment.highlightStatus(0);
                                break;
                            } else {
                                adCreationMilageStatusFragment.highlightStatus(-1);
                                break;
                            }
                        case 3599293:
                            if (mileageStatus.equals("used")) {
                                adCreationMilageStatusFragment.highlightStatus(2);
                                break;
                            } else {
                                adCreationMilageStatusFragment.highlightStatus(-1);
                                break;
                            }
                        case 25502622:
                            if (mileageStatus.equals("remittance")) {
                                adCreationMilageStatusFragment.highlightStatus(1);
                                break;
                            } else {
                                adCreationMilageStatusFragment.highlightStatus(-1);
                                break;
                            }
                        default:
                            adCreationMilageStatusFragment.highlightStatus(-1);
                            break;
                    }
                } else {
                    adCreationMilageStatusFragment.highlightStatus(-1);
                }
                // The mileage field is shown (0, VISIBLE) only for used and is otherwise removed
                // (8, GONE). Its label also needs a non-blank mileage to be shown.
                boolean areEqual = Intrinsics.areEqual(mileageStatus, "used");
                MileageBindings mileageBindings = adCreationMilageStatusFragment.binding;
                ((TextInputLayout) mileageBindings.mileageLayout).setVisibility(areEqual ? 0 : 8);
                ((TextView) mileageBindings.mileageLabel).setVisibility((!areEqual || StringsKt.isBlank(mileage)) ? 8 : 0);
                // Commas are stripped from the displayed text before comparing. So "12,000" on
                // screen against "12000" in the draft counts as equal and setText is skipped,
                // which leaves the user's text and cursor untouched.
                if (!String.valueOf(((TextInputEditText) mileageBindings.mileageInput).getText()).replace(",", "").equals(mileage)) {
                    ((TextInputEditText) mileageBindings.mileageInput).setText(mileage);
                }
                if (areEqual) {
                    if (StringsKt.isBlank(mileage)) {
                        ((TextView) mileageBindings.mileageLabel).setVisibility(8);
                    } else {
                        try {
                            // Groups digits with US commas, so "1500000" becomes "1,500,000"
                            // before the unit suffix is appended. Text that is not a whole number,
                            // or that exceeds the long range, throws and hides the label instead.
                            String formatNumber = String.format(java.util.Locale.US, "%,d", Long.parseLong(mileage));
                            ((TextView) mileageBindings.mileageLabel).setText(formatNumber + " کیلومتر");
                            ((TextView) mileageBindings.mileageLabel).setVisibility(0);
                        } catch (NumberFormatException unused) {
                            ((TextView) mileageBindings.mileageLabel).setVisibility(8);
                        }
                    }
                }
                // The next-step flag is computed from the view model's current draft, not from the
                // obj just received. zero_km and remittance always allow it, used allows it only
                // with a non-blank mileage, and anything else, including no draft, disallows it.
                TemporaryAd temporaryAd2 = (TemporaryAd) adCreationMilageStatusFragment.getViewModel().draft.getValue();
                if (temporaryAd2 != null) {
                    str = temporaryAd2.mileageStatus;
                }
                if (str != null) {
                    int hashCode = str.hashCode();
                    if (hashCode != -393473447) {
                        if (hashCode != 3599293) {
                            if (hashCode == 25502622 && str.equals("remittance")) {
                                z = true;
                            }
                        } else if (str.equals("used")) {
                            String mileage2 = temporaryAd2.mileage;
                            if (mileage2 != null && !StringsKt.isBlank(mileage2)) {
                                z = true;
                            }
                        }
                    } else if (str.equals("zero_km")) {
                        z = true;
                    }
                }
                adCreationMilageStatusFragment.getViewModel().setNextEnabled(z);
                break;
            default:
                String str2 = (String) obj;
                str2.getClass();
                // Typed text is taken only while the mileage field is visible (0), which variant 0
                // allows only for the used status.
                if (((TextInputLayout) adCreationMilageStatusFragment.binding.mileageLayout).getVisibility() == 0) {
                    TemporaryAd temporaryAd3 = (TemporaryAd) adCreationMilageStatusFragment.getViewModel().draft.getValue();
                    if (temporaryAd3 != null) {
                        str = temporaryAd3.mileage;
                    }
                    // Skips the write when the text equals the draft's mileage, for example right
                    // after variant 0 copied that mileage into the input. A null draft or null
                    // mileage makes any text count as different.
                    if (!str2.equals(str)) {
                        adCreationMilageStatusFragment.getViewModel().selectStatus("used", str2);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
