/*
 * Keeps the state of a step-by-step car ad wizard, for posting a new ad or editing one, shared by
 * the wizard's activity and step screens. The form lives as one TemporaryAd in mutableForm and the
 * photos as an ImageItem list in mutableImages. Step setters skip unchanged values and otherwise
 * go through updateState, which publishes a changed copy; two mediators then recompute canProceed
 * and hasChanges. Each image key gets one upload coroutine, tracked in uploadJobs under lock, and
 * its outcome comes back through updateImageStatus. navigateNext and navigateBack move between
 * step destinations and keep currentStep and nextEnabled in step.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ir.fentatra.cartech.data.local.models.City;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class AdCreationViewModel extends ViewModel {
    public boolean isInitialized;
    public boolean isSubmitted;
    public boolean isDraftRestored;
    public String editAdId;
    public boolean hasPendingChanges;
    /**
     * Baseline for the edit-mode change check: while it is null, computeHasChanges returns false,
     * so hasChanges stays false for a new ad.
     */
    public TemporaryAd originalForm;
    /**
     * Compared with the current image list through Objects.equals in computeHasChanges, that is,
     * by the lists' own equals.
     */
    public List originalImages;
    public final CarRepository imageRepository;
    /**
     * Nine titles, one per step that getStepCount counts when posting.
     */
    public final List stepTitles;
    /**
     * Seven titles for editing: the posting list without its first and eighth entries, matching
     * getStepCount's 7.
     */
    public final List editStepTitles;
    public final ImageUploadCompressor uploadCompressor;
    /**
     * Guards uploadJobs and each read-modify-write of mutableImages in this class, so an upload's
     * status update cannot slip in between another call's read and its write of the list.
     */
    public final Object lock;
    /**
     * Maps an image key to its running upload job; startUpload cancels the earlier job for a key
     * before recording a new one, so at most one job is kept per key.
     */
    public final LinkedHashMap uploadJobs;
    public final Semaphore uploadSemaphore;
    /**
     * One-based number of the shown step: starts at 1, navigateNext adds one per move, and
     * navigateBack takes one away but never goes below 1.
     */
    public final MutableLiveData mutableCurrentStep;
    public final MutableLiveData currentStep;
    public final MutableLiveData mutableLocation;
    public final MutableLiveData location;
    /**
     * The one form holder; form, formState, draft and formStateLive are set to this same object,
     * so a write through any of them reaches all of their observers.
     */
    public final MutableLiveData mutableForm;
    public final MutableLiveData form;
    /**
     * Each change in this class publishes a new list rather than editing the old one, so observers
     * and computeHasChanges see old and new lists as separate objects.
     */
    public final MutableLiveData mutableImages;
    public final MutableLiveData images;
    /**
     * Holds isFormValid's result, refreshed on each form or image change; canProceed is the same
     * object.
     */
    public final MediatorLiveData mutableCanProceed;
    public final MediatorLiveData canProceed;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData errorMessage;
    public final MutableLiveData selectedSaleType;
    public final MediatorLiveData mutableSaleSummary;
    public final MediatorLiveData saleSummary;
    /**
     * Gate for navigateNext: navigation goes ahead unless this holds FALSE; isStepValid and
     * nextEnabled are the same object.
     */
    public final MutableLiveData mutableNextEnabled;
    public final MutableLiveData nextEnabled;
    public final MutableLiveData mutableBrands;
    public final MutableLiveData brands;
    public final MutableLiveData mutableModels;
    public final MutableLiveData models;
    public final MutableLiveData mutableTrims;
    public final MutableLiveData trims;
    public final MutableLiveData mutableColors;
    public final MutableLiveData colors;
    public final MutableLiveData mutableProvinces;
    public final MutableLiveData provinces;
    public final MutableLiveData mutableSubmitResult;
    public final MutableLiveData submitResult;
    public final MutableLiveData mutableUploadError;
    public final MutableLiveData uploadError;
    public final MutableLiveData mutableDialogEvent;
    public final MutableLiveData dialogEvent;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    /**
     * While it holds TRUE, navigateBack does nothing; isLoading is the same object.
     */
    public final MutableLiveData mutableSubmitting;
    public final MutableLiveData submitting;
    public final MutableLiveData mutableToastMessage;
    public final MutableLiveData toastMessage;
    /**
     * Starts as CREATE; EDIT changes the step count, the action taken from one destination in
     * navigateNext, whether isFormValid requires a car choice, and which task submit launches.
     */
    public final MutableLiveData mutableMode;
    public final MutableLiveData mode;
    public final MutableLiveData mutableProgress;
    public final MutableLiveData progress;
    public final MediatorLiveData mutableReviewSummary;
    public final MediatorLiveData reviewSummary;
    /**
     * Starts empty; loadCitiesIfNeeded returns at once when it already holds cities.
     */
    public final MutableStateFlow mutableCityOptions;
    public final StateFlow cityOptions;
    public final MutableStateFlow mutableDistrictOptions;
    public final StateFlow districtOptions;
    // The activity's and steps' names for the same state (one view model under five names).
    public final MutableLiveData isStepValid;
    public final MutableLiveData isLoading;
    public final MutableLiveData modeSource;
    /** Edit mode: the form or the images differ from the ad as loaded (or last saved). */
    public final MediatorLiveData hasChanges = new MediatorLiveData();
    /** The chosen city's name (the edit sends it with the city). */
    public String selectedCityName;
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData resultEvent = new MutableLiveData();
    public final MutableLiveData statusEvent = new MutableLiveData();
    public final MutableLiveData categoryId = new MutableLiveData();
    public boolean editing;
    public String adId;
    /**
     * The shared ReEngagementPrefs instance, fetched with the Application in the constructor.
     */
    public final ReEngagementPrefs userRepository;
    /** The year step's build years (its callers also call the list cityEvents). */
    public final MutableLiveData titles = new MutableLiveData();
    public final MutableLiveData cityEvents = titles;
    public final MutableLiveData dialogEvents = statusEvent;
    /**
     * Set to mutableForm in the constructor, as are draft and formStateLive.
     */
    public MutableLiveData formState;
    /** The mileage step's names: the years list, and the form. */
    public final MutableLiveData items = titles;
    public MutableLiveData draft;
    public MutableLiveData formStateLive;
    /** The brand step's pending brand (the ad's, when a brand is to be shown picked). */
    public final MutableLiveData pendingStateLive = new MutableLiveData();

    // --- Body step and technical step (AdCreationBodyFragment, AdCreationTechnicalDetailsFragment) ---
    /** The body step's lookups were asked for (once per view model). */
    public boolean dataRequested;
    /** The technical step's fuel types were asked for (once per view model). */
    public boolean initialized;
    /** The body statuses (DisplayableItem rows) from the lookup tables. */
    public final MutableLiveData photoLive = new MutableLiveData();
    /** The colours (DisplayableItem rows), for the body and the interior. */
    public final MutableLiveData tipLive = new MutableLiveData();
    /** The category's fuel types (DisplayableItem rows). */
    public final MutableLiveData fuelTypes = new MutableLiveData();

    /** The technical step: the gearbox and the picked fuel type (its id and its name). */
    public final void updatePriceInfo(String gearBoxType, DisplayableItem fuelType) {
        // All three fields change in one updateState call, so observers get a single new form.
        // There is no early return here, but updateState still publishes nothing when the values
        // already match. fuelType must not be null, since its fields are read.
        updateState(ad -> { ad.gearBoxType = gearBoxType; ad.fuelTypeId = fuelType.id; ad.fuelTypeText = fuelType.text; return null; });
    }

    /** The technical step's name for setNextEnabled. */
    public final void setLoading(boolean enabled) {
        setNextEnabled(enabled);
    }
    // --- end body step and technical step ---

    public AdCreationViewModel(CarRepository imageRepository, Application application) {
        this.imageRepository = imageRepository;
        stepTitles = CollectionsKt.listOf(new String[]{"\u0628\u0631\u0646\u062f \u0648 \u0645\u062f\u0644",
                "\u0633\u0627\u0644 \u0633\u0627\u062e\u062a", "\u06a9\u0627\u0631\u06a9\u0631\u062f",
                "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647",
                "\u0648\u0636\u0639\u06cc\u062a \u0641\u0646\u06cc",
                "\u0642\u06cc\u0645\u062a \u0648 \u0634\u0631\u0627\u06cc\u0637 \u0641\u0631\u0648\u0634",
                "\u062a\u0635\u0627\u0648\u06cc\u0631", "\u0622\u062f\u0631\u0633 \u0648 \u062a\u0645\u0627\u0633",
                "\u0639\u0646\u0648\u0627\u0646 \u0648 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a"});
        editStepTitles = CollectionsKt.listOf(new String[]{"\u0633\u0627\u0644 \u0633\u0627\u062e\u062a",
                "\u06a9\u0627\u0631\u06a9\u0631\u062f",
                "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647",
                "\u0648\u0636\u0639\u06cc\u062a \u0641\u0646\u06cc",
                "\u0642\u06cc\u0645\u062a \u0648 \u0634\u0631\u0627\u06cc\u0637 \u0641\u0631\u0648\u0634",
                "\u062a\u0635\u0627\u0648\u06cc\u0631",
                "\u0639\u0646\u0648\u0627\u0646 \u0648 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a"});
        uploadCompressor = new ImageUploadCompressor(imageRepository, application.getApplicationContext());
        lock = new Object();
        uploadJobs = new LinkedHashMap<>();
        uploadSemaphore = SemaphoreKt.Semaphore(2, 0);
        userRepository = ReEngagementPrefs.getInstance(application);
        mutableCurrentStep = new MutableLiveData(Integer.valueOf(1));
        currentStep = mutableCurrentStep;
        mutableLocation = new MutableLiveData();
        location = mutableLocation;
        // The starting form is the same all-empty TemporaryAd that updateState and prepareNewAd
        // build, so a fresh view model and a reset one begin alike.
        mutableForm = new MutableLiveData(new TemporaryAd(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                null, null, null, null, null, -1, 31));
        form = mutableForm;
        formState = mutableForm;
        draft = mutableForm;
        formStateLive = mutableForm;
        List emptyList;
        // One empty list is the starting value of the images and of both option flows.
        mutableImages = new MutableLiveData(emptyList = CollectionsKt.emptyList());
        images = mutableImages;
        MediatorLiveData canProceedMediator = new MediatorLiveData();
        Boolean falseValue = Boolean.FALSE;
        // Starts false. A MediatorLiveData listens to its sources only while it has an active
        // observer, and then the sources' current values trigger a recompute.
        canProceedMediator.setValue(falseValue);
        // Validity depends on the form and on the images, because each image must have finished
        // uploading, so both sources call isFormValid.
        canProceedMediator.addSource(form, value -> canProceedMediator.setValue(isFormValid()));
        canProceedMediator.addSource(images, value -> canProceedMediator.setValue(isFormValid()));
        mutableCanProceed = canProceedMediator;
        hasChanges.setValue(falseValue);
        // The same two sources feed hasChanges, so editing a field or touching an image both
        // refresh it.
        hasChanges.addSource(form, value -> hasChanges.setValue(computeHasChanges()));
        hasChanges.addSource(images, value -> hasChanges.setValue(computeHasChanges()));
        canProceed = mutableCanProceed;
        mutableErrorMessage = new MutableLiveData();
        errorMessage = mutableErrorMessage;
        selectedSaleType = new MutableLiveData();
        mutableSaleSummary = new MediatorLiveData();
        saleSummary = mutableSaleSummary;
        mutableNextEnabled = new MutableLiveData(falseValue);
        isStepValid = mutableNextEnabled;
        nextEnabled = mutableNextEnabled;
        mutableBrands = new MutableLiveData();
        brands = mutableBrands;
        mutableModels = new MutableLiveData();
        models = mutableModels;
        mutableTrims = new MutableLiveData();
        trims = mutableTrims;
        mutableColors = new MutableLiveData();
        colors = mutableColors;
        mutableProvinces = new MutableLiveData();
        provinces = mutableProvinces;
        mutableSubmitResult = new MutableLiveData();
        submitResult = mutableSubmitResult;
        mutableUploadError = new MutableLiveData();
        uploadError = mutableUploadError;
        mutableDialogEvent = new MutableLiveData();
        dialogEvent = mutableDialogEvent;
        mutableLoading = new MutableLiveData();
        loading = mutableLoading;
        mutableSubmitting = new MutableLiveData(falseValue);
        isLoading = mutableSubmitting;
        submitting = mutableSubmitting;
        mutableToastMessage = new MutableLiveData();
        toastMessage = mutableToastMessage;
        mutableMode = new MutableLiveData(AdPostMode.CREATE);
        mode = mutableMode;
        modeSource = mutableMode;
        mutableProgress = new MutableLiveData();
        progress = mutableProgress;
        mutableReviewSummary = new MediatorLiveData();
        reviewSummary = mutableReviewSummary;
        mutableCityOptions = StateFlowKt.MutableStateFlow(emptyList);
        cityOptions = FlowKt.asStateFlow(mutableCityOptions);
        mutableDistrictOptions = StateFlowKt.MutableStateFlow(emptyList);
        districtOptions = FlowKt.asStateFlow(mutableDistrictOptions);
        // The sale and review summaries (SummaryUpdater and its sources) are not in the first
        // commit; no screen reads them.
    }

    /**
     * The viewModel argument is not read. The title is trimmed, stripped of right-to-left marks
     * and trimmed again, and must then have 10 to 70 characters; the trimmed description needs 20
     * to 800.
     */
    public static final boolean isTitleAndDescriptionValid(AdCreationViewModel viewModel, TemporaryAd itemState) {
        String title = itemState.title;
        String trimmedTitle;
        if (title != null) {
            trimmedTitle = StringsKt.trim((CharSequence) title).toString();
        } else {
            trimmedTitle = null;
        }
        if (trimmedTitle == null) {
            trimmedTitle = "";
        }
        String description = itemState.description;
        String trimmedDescription;
        int descriptionLength;
        // A null description counts as length 0 and so fails the 20-character minimum; a null
        // title became the empty string above and fails the same way.
        if (description != null && (trimmedDescription = StringsKt.trim((CharSequence) description).toString()) != null) {
            descriptionLength = trimmedDescription.length();
        } else {
            descriptionLength = 0;
        }
        // Right-to-left marks do not count towards the title length
        int titleLength = StringsKt.trim((CharSequence) trimmedTitle.replace("\u200f", "")).toString().length();
        // Both upper bounds are exclusive: a 70-character title passes and 71 fails; an
        // 800-character description passes and 801 fails. Example: the title "  clean sedan  "
        // trims to 11 characters and passes, while a 19-character description fails.
        return 10 <= titleLength && titleLength < 71 && 20 <= descriptionLength && descriptionLength < 801;
    }

    // Turns a server error into the message shown to the user
    public static final String toDisplayError(AdCreationViewModel viewModel, String str) {
        if (str == null) {
            str = "";
        }
        // && binds tighter than ||, so this reads: the whole phrase, or both words in any order
        // and position. Matching is case-sensitive.
        if (StringsKt.contains((CharSequence) str, (CharSequence) "\u0634\u0645\u0627\u0631\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", false)
                || StringsKt.contains((CharSequence) str, (CharSequence) "\u0634\u0645\u0627\u0631\u0647", false)
                && StringsKt.contains((CharSequence) str, (CharSequence) "\u0645\u0639\u062a\u0628\u0631", false)) {
            return "\u0634\u0645\u0627\u0631\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.";
        }
        // Reached only when the phrase did not match, so null, empty or whitespace-only text gets
        // the generic message.
        if (StringsKt.isBlank(str)) {
            return "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0622\u06af\u0647\u06cc. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        return str;
    }

    /**
     * Removes the key only while the map still holds this very job (an identity check). A finished
     * job whose key startUpload has already given to a newer upload therefore leaves the newer job
     * in place.
     */
    public static final void removeUploadJob(AdCreationViewModel adCreationViewModel, String str, Job uploadJob) {
        synchronized (adCreationViewModel.lock) {
            if (adCreationViewModel.uploadJobs.get(str) == uploadJob) {
                adCreationViewModel.uploadJobs.remove(str);
            }
        }
    }

    /**
     * Appends picked images up to six in all, skipping URIs already in the list, then starts one
     * upload for each new image. The list is read, changed and published under lock; the uploads
     * start after the lock is released.
     */
    public final void addImages(List list) {
        UploadStatus uploading = UploadStatus.UPLOADING;
        ArrayList newItems;
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            List current = value == null ? CollectionsKt.emptyList() : value;
            ArrayList existingUris = new ArrayList<>();
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                Uri uri = ((ImageItem) iterator.next()).uri;
                String uriString;
                if (uri != null) {
                    uriString = uri.toString();
                } else {
                    uriString = null;
                }
                if (uriString != null) {
                    existingUris.add(uriString);
                }
            }
            Set existing = CollectionsKt.toSet(existingUris);
            // Room left for images; with 4 present, freeSlots is 2.
            int freeSlots = 6 - current.size();
            ArrayList candidates = new ArrayList<>();
            Iterator candidateIterator = list.iterator();
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                // Only URIs already in the list are dropped; a URI given twice in list is kept
                // twice.
                if (!existing.contains(((Uri) candidate).toString())) {
                    candidates.add(candidate);
                }
            }
            // Example: 4 images present and 5 picked, one of them already present, gives 4
            // candidates, of which the first 2 are kept. With 6 present nothing is kept, and the
            // method returns without publishing or uploading.
            List accepted = CollectionsKt.take(candidates, freeSlots);
            if (accepted.isEmpty()) {
                return;
            }
            newItems = new ArrayList<>(accepted.size());
            for (Uri uri : (List<Uri>) accepted) {
                // Each new tile uses its URI string as the key that uploadJobs and
                // updateImageStatus look up; it starts as UPLOADING and is not main.
                newItems.add(new ImageItem(uri.toString(), uri, null, null, uploading, false));
            }
            ArrayList updated = new ArrayList<>(current);
            updated.addAll(newItems);
            // When no image carries the flag yet, set it on the first one without it
            boolean flagged = false;
            for (int index = 0; index < updated.size(); index++) {
                if (((ImageItem) updated.get(index)).isMain) {
                    flagged = true;
                    break;
                }
            }
            // When no image was main, the first non-main one is at index 0, so the first image in
            // the list becomes main.
            if (!flagged && !updated.isEmpty()) {
                int firstIndex = -1;
                for (int index = 0; index < updated.size(); index++) {
                    if (!((ImageItem) updated.get(index)).isMain) {
                        firstIndex = index;
                        break;
                    }
                }
                if (firstIndex != -1) {
                    updated.set(firstIndex,
                            ImageItem.copy$default((ImageItem) updated.get(firstIndex), null, null, null, true, 31));
                }
            }
            // Published while still holding the lock, so an upload status update cannot interleave
            // with this change.
            mutableImages.setValue(updated);
        }
        // Uploads start in the order the images were added.
        int size = newItems.size();
        int index = 0;
        while (index < size) {
            Object item = newItems.get(index);
            index++;
            startUpload((ImageItem) item);
        }
    }

    /**
     * 7 in EDIT and 9 otherwise, matching the sizes of editStepTitles and stepTitles.
     */
    public final int getStepCount() {
        if (mode.getValue() == AdPostMode.EDIT) {
            return 7;
        }
        return 9;
    }

    public final void loadCitiesIfNeeded() {
        if (!((Collection) cityOptions.getValue()).isEmpty()) {
            return;
        }
        // Loaded by the single city picker (the location area's), which is not in the build yet.
    }

    /**
     * Moves forward only when nextEnabled is not FALSE; a null value counts as enabled.
     */
    public final void navigateNext(NavController navController) {
        MutableLiveData nextEnabledData = this.mutableNextEnabled;
        Object value = nextEnabledData.getValue();
        Boolean falseValue = Boolean.FALSE;
        if (!Intrinsics.areEqual(value, falseValue)) {
            NavDestination destination = navController.getCurrentDestination();
            Integer destinationId;
            if (destination != null) {
                destinationId = destination.getId();
            } else {
                destinationId = null;
            }
            // Action that leads from the current step to the next one
            Integer action;
            // A null destination, or any id not in this fixed table, gives no action, and then
            // neither the step nor the flag changes.
            if (destinationId == null) {
                action = null;
            } else if (destinationId.intValue() == 2131362015) {
                action = 2131361859;
            } else if (destinationId.intValue() == 2131363318) {
                action = 2131361914;
            } else if (destinationId.intValue() == 2131362665) {
                action = 2131361873;
            } else if (destinationId.intValue() == 2131361988) {
                action = 2131361857;
            } else if (destinationId.intValue() == 2131363104) {
                action = 2131361909;
            } else if (destinationId.intValue() == 2131362927) {
                action = 2131361898;
            } else if (destinationId.intValue() == 2131362975) {
                // The only destination whose action depends on mode: one action in CREATE, another
                // in any other mode.
                AdPostMode currentMode = (AdPostMode) mode.getValue();
                action = currentMode == AdPostMode.CREATE ? 2131361901 : 2131361900;
            } else if (destinationId.intValue() == 2131361930) {
                action = 2131361849;
            } else {
                action = null;
            }
            if (action != null) {
                // The counter is bumped only after navigate returns, so if navigate throws, the
                // step and the flag stay as they were.
                navController.navigate(action.intValue(), null, null);
                MutableLiveData step = this.mutableCurrentStep;
                Integer current = (Integer) step.getValue();
                // A null step counts as 1, so it becomes 2.
                step.setValue((current != null ? current.intValue() : 1) + 1);
                // Next is turned off so that the new step must enable it again through
                // setNextEnabled.
                nextEnabledData.setValue(falseValue);
            }
        }
    }

    /**
     * Does nothing while submitting. From step 1 the previous step is 0, so nothing is popped and
     * the step stays at 1.
     */
    public final void navigateBack(NavController navController) {
        Object value = mutableSubmitting.getValue();
        Boolean trueValue = Boolean.TRUE;
        if (!Intrinsics.areEqual(value, trueValue)) {
            MutableLiveData step = this.mutableCurrentStep;
            Integer current = (Integer) step.getValue();
            int previous = (current != null ? current.intValue() : 1) - 1;
            if (previous >= 1) {
                navController.popBackStack();
                step.setValue(previous);
                // Next is turned on because the step returned to had next enabled when it was
                // left.
                mutableNextEnabled.setValue(trueValue);
            }
        }
    }

    /**
     * Returns early when there is no form or when all three ids already match; otherwise a single
     * updateState call writes all three.
     */
    public final void setBodyCondition(String condition, String paint, String note) {
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        // The body status, the body colour and the interior colour.
        if (value == null || Intrinsics.areEqual(value.bodyStatusId, condition) && Intrinsics.areEqual(value.bodyColorId, paint)
                && Intrinsics.areEqual(value.interiorColorId, note)) {
            return;
        }
        updateState(ad -> { ad.bodyStatusId = condition; ad.bodyColorId = paint; ad.interiorColorId = note; return null; });
    }

    /**
     * The city's id and its province id go into the form in one update, so no separate province
     * choice is stored; location and selectedCityName follow. city must not be null.
     */
    public final void selectCity(City city) {
        updateState(ad -> { ad.cityId = city.getId(); ad.provinceId = city.getProvinceId(); return null; });
        mutableLocation.setValue(city);
        selectedCityName = city.getName();
    }

    public final void setTitleAndDescription(String title, String description) {
        String trimmedTitle;
        // Blank or whitespace-only input is stored as null, and kept text is stored trimmed. So "
        // " and a never-set title compare equal, and no update happens.
        if (title == null || (trimmedTitle = StringsKt.trim((CharSequence) title).toString()) == null || trimmedTitle.length() <= 0) {
            trimmedTitle = null;
        }
        String trimmedDescription;
        if (description == null || (trimmedDescription = StringsKt.trim((CharSequence) description).toString()) == null
                || trimmedDescription.length() <= 0) {
            trimmedDescription = null;
        }
        // When the form is null and both inputs are blank, both sides compare as null and the
        // method returns; otherwise updateState starts from the empty form.
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        if (Intrinsics.areEqual(value != null ? value.title : null, trimmedTitle)
                && Intrinsics.areEqual(value != null ? value.description : null, trimmedDescription)) {
            return;
        }
        final String newTitle = trimmedTitle, newDescription = trimmedDescription;
        updateState(ad -> { ad.title = newTitle; ad.description = newDescription; return null; });
    }

    public final void setMileage(String mileage, String note) {
        // A blank status becomes null, which isFormValid treats as not answered.
        if (note == null || StringsKt.isBlank(note)) {
            note = null;
        }
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        // The note is the mileage status (zero_km / remittance / used).
        if (value == null || Intrinsics.areEqual(value.mileage, mileage) && Intrinsics.areEqual(value.mileageStatus, note)) {
            return;
        }
        final String status = note;
        updateState(ad -> { ad.mileage = mileage; ad.mileageStatus = status; return null; });
    }

    public final void setPrice(String price) {
        // The price gets no trimming or blank check and is stored as given. A null form still gets
        // an update through updateState unless price is also null.
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        if (Intrinsics.areEqual(value != null ? value.price : null, price)) {
            return;
        }
        updateState(ad -> { ad.price = price; return null; });
    }

    /**
     * Writes only on a real change, so observers are not notified again with the same value.
     */
    public final void setNextEnabled(boolean enabled) {
        MutableLiveData nextEnabledData = this.mutableNextEnabled;
        if (!Intrinsics.areEqual(nextEnabledData.getValue(), enabled)) {
            nextEnabledData.setValue(enabled);
        }
    }

    public final void setTechnicalCondition(String condition, String optionCode) {
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        // The option is compared by its code, so passing another option with the same code changes
        // nothing.
        // The gearbox and the fuel type's id.
        if (value == null || Intrinsics.areEqual(value.gearBoxType, condition)
                && Intrinsics.areEqual(value.fuelTypeId, optionCode)) {
            return;
        }
        updateState(ad -> { ad.gearBoxType = condition; ad.fuelTypeId = optionCode; return null; });
    }

    public final void setYear(String year) {
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        if (Intrinsics.areEqual(value != null ? value.yearId : null, year)) {
            return;
        }
        updateState(ad -> { ad.yearId = year; return null; });
    }

    /**
     * Starts or restarts the upload of one image. Any earlier job for its key is cancelled, a new
     * ImageUploadJob is launched in viewModelScope (which is cancelled when the view model is
     * cleared), and the job is recorded under the key.
     */
    public final void startUpload(ImageItem imageItem) {
        Uri uri = imageItem.uri;
        // An image without a local URI has nothing to upload and is left as it is.
        if (uri == null) {
            return;
        }
        synchronized (lock) {
            Job previousJob = (Job) uploadJobs.get(imageItem.key);
            if (previousJob != null) {
                previousJob.cancel(null);
            }
        }
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageUploadJob(this, imageItem, uri, null));
        synchronized (lock) {
            uploadJobs.put(imageItem.key, job);
        }
    }

    /**
     * EDIT launches UpdateAdTask and any other mode launches CreateAdTask, each in viewModelScope
     * and each given this view model.
     */
    public final void submit() {
        if (mode.getValue() == AdPostMode.EDIT) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAdTask(this, null));
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateAdTask(this, null));
    }

    /**
     * Shared by the field setters: a missing form is replaced by the empty form, update changes a
     * copy, and the copy is published only when it differs from the current form by equals.
     */
    public final void updateState(Function1<TemporaryAd, Object> update) {
        MutableLiveData formData = this.mutableForm;
        TemporaryAd value = (TemporaryAd) formData.getValue();
        if (value == null) {
            value = new TemporaryAd(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                    null, null, null, -1, 31);
        }
        // update works on a copy so that value stays the old form for the equals check; editing
        // value itself would make the check find them equal and skip setValue.
        TemporaryAd copy = TemporaryAd.copy(value, null, 31);
        update.invoke(copy);
        // Skipping equal copies keeps canProceed and hasChanges from recomputing on no-op updates.
        if (!copy.equals(value)) {
            formData.setValue(copy);
        }
    }

    /**
     * Records an upload outcome for one image key. The first match triggers a rebuild in which
     * each item with that key gets the new status, remote URL and remote key. An unknown key, or
     * an empty or null list, changes nothing.
     */
    public final void updateImageStatus(String key, UploadStatus status, String remoteUrl, String remoteKey) {
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            if (value != null) {
                if (!value.isEmpty()) {
                    Iterator iterator = value.iterator();
                    while (iterator.hasNext()) {
                        if (((ImageItem) iterator.next()).key.equals(key)) {
                            ArrayList updated = new ArrayList<>(value.size());
                            for (ImageItem item : (List<ImageItem>) value) {
                                if (item.key.equals(key)) {
                                    item = ImageItem.copy$default(item, remoteUrl, remoteKey, status, false, 35);
                                }
                                updated.add(item);
                            }
                            // Set at once (the upload job resumes on the main thread), so the next
                            // status builds on this one.
                            mutableImages.setValue(updated);
                            return;
                        }
                    }
                }
            }
        }
    }

    // ----- Members the wizard's activity and steps call (their names for this view model's work) -----

    /** The last step's number: 9 when posting, 7 when editing. */
    public final int getLastStep() {
        return getStepCount();
    }

    /** The activity's name for navigateNext. */
    public final void goToNextStep(NavController navController) {
        navigateNext(navController);
    }

    /** A new ad: an empty form and no images, on the first step. */
    public final void prepareNewAd() {
        mutableForm.setValue(new TemporaryAd(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                null, null, null, null, null, -1, 31));
        mutableImages.setValue(CollectionsKt.emptyList());
        mutableCurrentStep.setValue(1);
        mutableNextEnabled.setValue(Boolean.FALSE);
    }

    /** The submit task's name for toDisplayError. */
    public final String phoneErrorMessage(String message) {
        return toDisplayError(this, message);
    }

    public final boolean isFormValid() {
        // With no form the answer is false.
        TemporaryAd form = (TemporaryAd) mutableForm.getValue();
        return form != null && isFormValid(form);
    }

    /**
     * Every step's answer is there: the car (when posting), year, mileage, body, gearbox and fuel,
     * the sale terms, at least one image with none uploading or failed, the city, and a valid title
     * and description.
     */
    public final boolean isFormValid(TemporaryAd form) {
        // Editing skips the car check; posting needs a trim or a model.
        boolean carChosen = mode.getValue() == AdPostMode.EDIT || form.trimId != null || form.modelId != null;
        List list = (List) mutableImages.getValue();
        // A null or empty list fails, and then any image not in SUCCESS, such as one still
        // UPLOADING, fails too. Example: three images with one still uploading gives false.
        boolean imagesReady = list != null && !list.isEmpty();
        if (list != null) {
            for (Object item : list) {
                if (((ImageItem) item).uploadState != UploadStatus.SUCCESS) {
                    imagesReady = false;
                }
            }
        }
        // A cityId of 0 counts as no city; only the mileage status is required, not the km value.
        return carChosen && form.yearId != null && form.mileageStatus != null && form.bodyStatusId != null
                && form.gearBoxType != null && form.fuelTypeId != null && form.saleType != null && imagesReady
                && form.cityId != null && form.cityId.intValue() != 0 && isTitleAndDescriptionValid(this, form);
    }

    /** Edit mode: whether the form or the images differ from the loaded (or last saved) ad. */
    public final boolean computeHasChanges() {
        if (originalForm == null) {
            return false;
        }
        // The form is compared by equals and the images by Objects.equals, so a null list equals
        // only null.
        return !originalForm.equals(mutableForm.getValue()) || !java.util.Objects.equals(originalImages, mutableImages.getValue());
    }

    /**
     * The mileage step: the status (zero_km / remittance / used) and, for a used car, its km.
     * A status other than used clears the km.
     */
    public final void selectStatus(String status, String km) {
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        // Example: status used with km null keeps the form's current km; status zero_km gives a
        // null km whatever km is passed.
        String mileage = "used".equals(status) ? (km != null ? km : (value != null ? value.mileage : null)) : null;
        // setMileage then turns a blank status into null and skips the update when nothing
        // changed.
        setMileage(mileage, status);
    }

    // ---- ad wizard, images step: the tiles' actions (remove, set main, retry) ----

    /** Removes the image and cancels its upload; when it was the main one the first left becomes main. */
    public final void removeImage(String key) {
        // The job is dropped and cancelled under the same lock as the list change. If the
        // cancelled job still reports afterwards, updateImageStatus finds no matching key and
        // changes nothing.
        synchronized (lock) {
            Job job = (Job) uploadJobs.remove(key);
            if (job != null) {
                job.cancel(null);
            }
            List value = (List) mutableImages.getValue();
            java.util.ArrayList<ImageItem> updated = new java.util.ArrayList<>();
            boolean removedMain = false;
            // An unknown key leaves the items as they were but still publishes a new list.
            for (Object o : value != null ? value : CollectionsKt.emptyList()) {
                ImageItem item = (ImageItem) o;
                if (item.key.equals(key)) {
                    removedMain = item.isMain;
                } else {
                    updated.add(item);
                }
            }
            if (removedMain && !updated.isEmpty()) {
                // Example: removing the main image A from [A, B, C] gives [B (main), C]; removing
                // B instead leaves A as main.
                updated.set(0, ImageItem.copy$default(updated.get(0), null, null, null, true, 31));
            }
            mutableImages.setValue(updated);
        }
    }

    /** Makes the image the main one (only one image carries the flag). */
    public final void setMainImage(String key) {
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            java.util.ArrayList<ImageItem> updated = new java.util.ArrayList<>();
            for (Object o : value != null ? value : CollectionsKt.emptyList()) {
                ImageItem item = (ImageItem) o;
                // Each item is copied, and only items with the key end up main; an unknown key
                // leaves no image main.
                updated.add(ImageItem.copy$default(item, null, null, null, item.key.equals(key), 31));
            }
            mutableImages.setValue(updated);
        }
    }

    /** Uploads a failed image again: it shows as uploading until the new job ends. */
    public final void retryUpload(String key) {
        // retried ends up holding the last item with the key; with an unknown key nothing is
        // uploaded.
        ImageItem retried = null;
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            java.util.ArrayList<ImageItem> updated = new java.util.ArrayList<>();
            for (Object o : value != null ? value : CollectionsKt.emptyList()) {
                ImageItem item = (ImageItem) o;
                if (item.key.equals(key)) {
                    item = ImageItem.copy$default(item, null, null, UploadStatus.UPLOADING, false, 44);
                    retried = item;
                }
                updated.add(item);
            }
            mutableImages.setValue(updated);
        }
        // startUpload runs after the lock is released and cancels any job still recorded for the
        // key before launching a new one.
        if (retried != null) {
            startUpload(retried);
        }
    }

    // ----- ad wizard, sale step (AdCreationSaleInformationFragment) -----
    /** The sale step's option lists were asked for (once per view model). */
    public boolean saleOptionsRequested;
    public final MutableLiveData checkDueOptions = new MutableLiveData();
    public final MutableLiveData monthOptions = new MutableLiveData();
    public final MutableLiveData deliveryOptions = new MutableLiveData();
    /** One-shot signals (ValueHolder) for the sale step to go back. */
    public final MutableLiveData stateLive = new MutableLiveData();

    /** The sale type: cash, installment or negotiable. */
    public final void setSaleType(String saleType) {
        TemporaryAd value = (TemporaryAd) mutableForm.getValue();
        // A null form does not return here, so updateState can start from the empty form.
        if (value != null && Intrinsics.areEqual(value.saleType, saleType)) {
            return;
        }
        updateState(ad -> { ad.saleType = saleType; return null; });
    }

    /** Loads the sale step's option list: 5 check due, 6 installment months, 7 delivery times. */
    public final void loadSaleOptions(int kind) {
        SaleStepKt.launchSaleOptions(this, kind);
    }
}
