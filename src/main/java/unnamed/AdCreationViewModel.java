package unnamed;

import android.app.Application;
import android.net.Uri;

import ir.fentatra.cartech.data.local.models.City;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds the state of the multi-step ad form in create or edit mode, plus its image uploads. Each
 * mutable field is also exposed under a second, read-only name that observers use.
 */
public final class AdCreationViewModel extends li {
    public boolean isInitialized;
    public boolean isSubmitted;
    public boolean isDraftRestored;
    public String editAdId;
    public boolean hasPendingChanges;
    public ItemState originalForm;
    public List originalImages;
    public final CarRepository imageRepository;
    public final List stepTitles;
    public final List editStepTitles;
    public final ImageUploadCompressor uploadCompressor;
    /**
     * Guards uploadJobs and every read-modify-write of the image list, because upload jobs and UI
     * calls change both.
     */
    public final Object lock;
    /**
     * Maps an image key to its upload job, in insertion order.
     */
    public final LinkedHashMap uploadJobs;
    public final np5 uploadSemaphore;
    public final v34 mutableCurrentStep;
    public final v34 currentStep;
    public final v34 mutableLocation;
    public final v34 location;
    public final v34 mutableForm;
    public final v34 form;
    public final v34 mutableImages;
    public final v34 images;
    public final kw3 mutableCanProceed;
    public final kw3 canProceed;
    public final v34 mutableErrorMessage;
    public final v34 errorMessage;
    public final v34 selectedSaleType;
    public final kw3 mutableSaleSummary;
    public final kw3 saleSummary;
    public final v34 mutableNextEnabled;
    public final v34 nextEnabled;
    public final v34 mutableBrands;
    public final v34 brands;
    public final v34 mutableModels;
    public final v34 models;
    public final v34 mutableTrims;
    public final v34 trims;
    public final v34 mutableColors;
    public final v34 colors;
    public final v34 mutableProvinces;
    public final v34 provinces;
    public final v34 mutableSubmitResult;
    public final v34 submitResult;
    public final v34 mutableUploadError;
    public final v34 uploadError;
    public final v34 mutableDialogEvent;
    public final v34 dialogEvent;
    public final v34 mutableLoading;
    public final v34 loading;
    public final v34 mutableSubmitting;
    public final v34 submitting;
    public final v34 mutableToastMessage;
    public final v34 toastMessage;
    public final v34 mutableMode;
    public final v34 mode;
    public final v34 mutableProgress;
    public final v34 progress;
    public final kw3 mutableReviewSummary;
    public final kw3 reviewSummary;
    public final b26 mutableCityOptions;
    public final c45 cityOptions;
    public final b26 mutableDistrictOptions;
    public final c45 districtOptions;

    public AdCreationViewModel(CarRepository imageRepository, Application application) {
        this.imageRepository = imageRepository;
        stepTitles = pq2.C(new String[]{"\u0628\u0631\u0646\u062f \u0648 \u0645\u062f\u0644",
                "\u0633\u0627\u0644 \u0633\u0627\u062e\u062a", "\u06a9\u0627\u0631\u06a9\u0631\u062f",
                "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647",
                "\u0648\u0636\u0639\u06cc\u062a \u0641\u0646\u06cc",
                "\u0642\u06cc\u0645\u062a \u0648 \u0634\u0631\u0627\u06cc\u0637 \u0641\u0631\u0648\u0634",
                "\u062a\u0635\u0627\u0648\u06cc\u0631", "\u0622\u062f\u0631\u0633 \u0648 \u062a\u0645\u0627\u0633",
                "\u0639\u0646\u0648\u0627\u0646 \u0648 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a"});
        editStepTitles = pq2.C(new String[]{"\u0633\u0627\u0644 \u0633\u0627\u062e\u062a",
                "\u06a9\u0627\u0631\u06a9\u0631\u062f",
                "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647",
                "\u0648\u0636\u0639\u06cc\u062a \u0641\u0646\u06cc",
                "\u0642\u06cc\u0645\u062a \u0648 \u0634\u0631\u0627\u06cc\u0637 \u0641\u0631\u0648\u0634",
                "\u062a\u0635\u0627\u0648\u06cc\u0631",
                "\u0639\u0646\u0648\u0627\u0646 \u0648 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a"});
        uploadCompressor = new ImageUploadCompressor(imageRepository, application.getApplicationContext());
        lock = new Object();
        uploadJobs = new LinkedHashMap<>();
        // Touches op5 so its static state is initialized
        int semaphoreInit = op5.a;
        uploadSemaphore = new np5(2);
        // Steps are numbered from 1. navigateNext and navigateBack move this counter together with
        // the navigation graph.
        mutableCurrentStep = new v34(Integer.valueOf(1));
        currentStep = mutableCurrentStep;
        mutableLocation = new v34();
        location = mutableLocation;
        mutableForm = new v34(new ItemState(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                null, null, null, null, null, -1, 31));
        form = mutableForm;
        zl1 emptyList;
        mutableImages = new v34(emptyList = zl1.r);
        images = mutableImages;
        // canProceed starts false and is recomputed whenever the form or the image list changes.
        kw3 canProceedMediator = new kw3();
        Boolean falseValue = Boolean.FALSE;
        canProceedMediator.setValue(falseValue);
        CanProceedUpdater updater = new CanProceedUpdater(28, this, canProceedMediator);
        CanProceedSource formSource = new CanProceedSource(updater, 0);
        canProceedMediator.b(form, new ObserverLambda(formSource, 7));
        CanProceedSource imagesSource = new CanProceedSource(updater, 1);
        canProceedMediator.b(images, new ObserverLambda(imagesSource, 7));
        mutableCanProceed = canProceedMediator;
        canProceed = mutableCanProceed;
        mutableErrorMessage = new v34();
        errorMessage = mutableErrorMessage;
        selectedSaleType = new v34();
        mutableSaleSummary = new kw3();
        saleSummary = mutableSaleSummary;
        mutableNextEnabled = new v34(falseValue);
        nextEnabled = mutableNextEnabled;
        mutableBrands = new v34();
        brands = mutableBrands;
        mutableModels = new v34();
        models = mutableModels;
        mutableTrims = new v34();
        trims = mutableTrims;
        mutableColors = new v34();
        colors = mutableColors;
        mutableProvinces = new v34();
        provinces = mutableProvinces;
        mutableSubmitResult = new v34();
        submitResult = mutableSubmitResult;
        mutableUploadError = new v34();
        uploadError = mutableUploadError;
        mutableDialogEvent = new v34();
        dialogEvent = mutableDialogEvent;
        mutableLoading = new v34();
        loading = mutableLoading;
        mutableSubmitting = new v34(falseValue);
        submitting = mutableSubmitting;
        mutableToastMessage = new v34();
        toastMessage = mutableToastMessage;
        // Starts in create mode. getStepCount, navigateNext and submit all branch on this value.
        mutableMode = new v34(AdPostMode.CREATE);
        mode = mutableMode;
        mutableProgress = new v34(new ProgressState(7, false, false));
        progress = mutableProgress;
        mutableReviewSummary = new kw3();
        reviewSummary = mutableReviewSummary;
        // City and district options start as the shared empty list. loadCitiesIfNeeded treats an
        // empty city list as not yet loaded.
        mutableCityOptions = c26.a(emptyList);
        cityOptions = b17.i(mutableCityOptions);
        mutableDistrictOptions = c26.a(emptyList);
        districtOptions = b17.i(mutableDistrictOptions);
        // The sale summary follows the form and the selected sale type. The review summary follows
        // the form, trims, colors and location, so a change to any of them refreshes it.
        SummaryUpdater saleUpdater = new SummaryUpdater(this, 1);
        SaleSummarySource saleFormSource = new SaleSummarySource(saleUpdater, 0);
        saleSummary.b(form, new ObserverLambda(saleFormSource, 7));
        SaleSummarySource saleTypeSource = new SaleSummarySource(saleUpdater, 1);
        saleSummary.b(selectedSaleType, new ObserverLambda(saleTypeSource, 7));
        SummaryUpdater reviewUpdater = new SummaryUpdater(this, 0);
        ReviewSummarySource reviewFormSource = new ReviewSummarySource(reviewUpdater, 0);
        reviewSummary.b(form, new ObserverLambda(reviewFormSource, 7));
        ReviewSummarySource reviewTrimsSource = new ReviewSummarySource(reviewUpdater, 1);
        reviewSummary.b(trims, new ObserverLambda(reviewTrimsSource, 7));
        ReviewSummarySource reviewColorsSource = new ReviewSummarySource(reviewUpdater, 2);
        reviewSummary.b(colors, new ObserverLambda(reviewColorsSource, 7));
        ReviewSummarySource reviewLocationSource = new ReviewSummarySource(reviewUpdater, 3);
        reviewSummary.b(location, new ObserverLambda(reviewLocationSource, 7));
    }

    /**
     * The title must be 10 to 70 characters after trimming and removing right-to-left marks. The
     * description must be 20 to 800 characters after trimming, and null counts as empty. For
     * example, a 9-character title fails even with a valid description.
     */
    public static final boolean isTitleAndDescriptionValid(AdCreationViewModel viewModel, ItemState itemState) {
        String title = itemState.title;
        String trimmedTitle;
        if (title != null) {
            trimmedTitle = s36.E0(title).toString();
        } else {
            trimmedTitle = null;
        }
        if (trimmedTitle == null) {
            trimmedTitle = "";
        }
        String description = itemState.description;
        String trimmedDescription;
        int descriptionLength;
        // A null description gives length 0, which always fails the 20-character minimum.
        if (description != null && (trimmedDescription = s36.E0(description).toString()) != null) {
            descriptionLength = trimmedDescription.length();
        } else {
            descriptionLength = 0;
        }
        // Right-to-left marks do not count towards the title length
        int titleLength = s36.E0(z36.Z(trimmedTitle, "\u200f", "")).toString().length();
        return 10 <= titleLength && titleLength < 71 && 20 <= descriptionLength && descriptionLength < 801;
    }

    // Turns a server error into the message shown to the user
    public static final String toDisplayError(AdCreationViewModel viewModel, String str) {
        if (str == null) {
            str = "";
        }
        // The full phrase, or both of its first two words appearing anywhere, map to one fixed
        // message.
        if (s36.e0(str, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", false)
                || s36.e0(str, "\u0634\u0645\u0627\u0631\u0647", false)
                && s36.e0(str, "\u0645\u0639\u062a\u0628\u0631", false)) {
            return "\u0634\u0645\u0627\u0631\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.";
        }
        // Text for which s36.o0 holds gets a fixed fallback message. Any other server text is
        // shown as received.
        if (s36.o0(str)) {
            return "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0622\u06af\u0647\u06cc. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        return str;
    }

    /**
     * Removes the entry only while it still points to this job, so a finishing job cannot drop a
     * newer upload registered for the same key.
     */
    public static final void removeUploadJob(AdCreationViewModel adCreationViewModel, String str, u83 uploadJob) {
        synchronized (adCreationViewModel.lock) {
            if (adCreationViewModel.uploadJobs.get(str) == uploadJob) {
                adCreationViewModel.uploadJobs.remove(str);
            }
        }
    }

    /**
     * Caps the list at 6 images, skips URIs already present, and starts an upload for each image
     * it adds.
     */
    public final void addImages(List list) {
        UploadStatus uploading = UploadStatus.UPLOADING;
        ArrayList newItems;
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            List current = value == null ? zl1.r : value;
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
            Set existing = kj0.E0(existingUris);
            // For example, 4 existing images leave 2 free slots, so at most 2 candidates are
            // accepted.
            int freeSlots = 6 - current.size();
            ArrayList candidates = new ArrayList<>();
            Iterator candidateIterator = list.iterator();
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                // Candidates are compared by URI string against the images already held.
                if (!existing.contains(((Uri) candidate).toString())) {
                    candidates.add(candidate);
                }
            }
            List accepted = kj0.w0(candidates, freeSlots);
            // Nothing new: return before the list is touched or any upload starts.
            if (accepted.isEmpty()) {
                return;
            }
            newItems = new ArrayList<>(lj0.R(accepted, 10));
            for (Uri uri : (List<Uri>) accepted) {
                // The URI string becomes the item key, which uploadJobs and updateImageStatus look
                // up. New items start as UPLOADING with no remote URL or key.
                newItems.add(new ImageItem(uri.toString(), uri, null, null, uploading, false));
            }
            ArrayList updated = new ArrayList<>(current);
            updated.addAll(newItems);
            // When no image carries the flag yet, set it on the first one without it
            boolean flagged = false;
            for (int index = 0; index < updated.size(); index++) {
                if (((ImageItem) updated.get(index)).uploaded) {
                    flagged = true;
                    break;
                }
            }
            if (!flagged && !updated.isEmpty()) {
                int firstIndex = -1;
                for (int index = 0; index < updated.size(); index++) {
                    if (!((ImageItem) updated.get(index)).uploaded) {
                        firstIndex = index;
                        break;
                    }
                }
                if (firstIndex != -1) {
                    updated.set(firstIndex,
                            ImageItem.copy$default((ImageItem) updated.get(firstIndex), null, null, null, true, 31));
                }
            }
            // Published inside the lock, so a concurrent status update reads this list.
            mutableImages.setValue(updated);
        }
        // Uploads start outside the lock, after the list is published, so each job can find its
        // item by key.
        int size = newItems.size();
        int index = 0;
        while (index < size) {
            Object item = newItems.get(index);
            index++;
            startUpload((ImageItem) item);
        }
    }

    /**
     * Matches the sizes of editStepTitles (7) and stepTitles (9).
     */
    public final int getStepCount() {
        if (mode.getValue() == AdPostMode.EDIT) {
            return 7;
        }
        return 9;
    }

    /**
     * Starts a load only while the city options are empty, so calls after a successful load do
     * nothing.
     */
    public final void loadCitiesIfNeeded() {
        if (!((Collection) cityOptions.r.getValue()).isEmpty()) {
            return;
        }
        qz0.t(iu6.a(this), null, null, new Fallback(4, null, this), 3);
    }

    public final void navigateNext(r74 navController) {
        gl3 nextEnabledData = this.mutableNextEnabled;
        Object value = nextEnabledData.getValue();
        Boolean falseValue = Boolean.FALSE;
        // Advances unless next is explicitly false, so a null value counts as enabled.
        if (!l73.c(value, falseValue)) {
            m74 destination = navController.b.g();
            Integer destinationId;
            if (destination != null) {
                destinationId = destination.s.b;
            } else {
                destinationId = null;
            }
            // Action that leads from the current step to the next one
            Integer action;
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
                // This step leads to a different action in create mode than in edit mode.
                AdPostMode currentMode = (AdPostMode) mode.getValue();
                action = currentMode == AdPostMode.CREATE ? 2131361901 : 2131361900;
            } else if (destinationId.intValue() == 2131361930) {
                action = 2131361849;
            } else {
                action = null;
            }
            // Unknown or null destinations leave the step counter and nextEnabled untouched.
            if (action != null) {
                navController.d(action.intValue(), null, null);
                gl3 step = this.mutableCurrentStep;
                Integer current = (Integer) step.getValue();
                // A missing step counts as 1, so the first advance yields 2. Next is then disabled
                // until the new step enables it.
                step.setValue((current != null ? current.intValue() : 1) + 1);
                nextEnabledData.setValue(falseValue);
            }
        }
    }

    /**
     * Does nothing while submitting and never goes below step 1. Going back enables next again for
     * the earlier step.
     */
    public final void navigateBack(r74 navController) {
        Object value = mutableSubmitting.getValue();
        Boolean trueValue = Boolean.TRUE;
        if (!l73.c(value, trueValue)) {
            gl3 step = this.mutableCurrentStep;
            Integer current = (Integer) step.getValue();
            int previous = (current != null ? current.intValue() : 1) - 1;
            if (previous >= 1) {
                navController.g();
                step.setValue(previous);
                mutableNextEnabled.setValue(trueValue);
            }
        }
    }

    /**
     * Skips the update when the form is null or all three values are unchanged, so observers are
     * not notified for no-op edits.
     */
    public final void setBodyCondition(String condition, String paint, String note) {
        ItemState value = (ItemState) mutableForm.getValue();
        if (value == null || l73.c(value.bodyCondition, condition) && l73.c(value.bodyPaint, paint)
                && l73.c(value.bodyNote, note)) {
            return;
        }
        updateState(new ThreeValueSetter(condition, paint, note, 11));
    }

    public final void selectCity(City city) {
        updateState(new CitySetter(8, city));
        qz0.t(iu6.a(this), null, null, new CitySelectionTask(this, city, null, 8), 3);
    }

    /**
     * Text that is blank after trimming is stored as null. Nothing is written when both stored
     * values already match.
     */
    public final void setTitleAndDescription(String title, String description) {
        String trimmedTitle;
        if (title == null || (trimmedTitle = s36.E0(title).toString()) == null || trimmedTitle.length() <= 0) {
            trimmedTitle = null;
        }
        String trimmedDescription;
        if (description == null || (trimmedDescription = s36.E0(description).toString()) == null
                || trimmedDescription.length() <= 0) {
            trimmedDescription = null;
        }
        ItemState value = (ItemState) mutableForm.getValue();
        if (l73.c(value != null ? value.title : null, trimmedTitle)
                && l73.c(value != null ? value.description : null, trimmedDescription)) {
            return;
        }
        updateState(new TwoValueSetter(1, trimmedTitle, trimmedDescription));
    }

    /**
     * Only the note is normalised (blank becomes null). The mileage is stored as given.
     */
    public final void setMileage(String mileage, String note) {
        if (note == null || s36.o0(note)) {
            note = null;
        }
        ItemState value = (ItemState) mutableForm.getValue();
        if (value == null || l73.c(value.mileage, mileage) && l73.c(value.mileageNote, note)) {
            return;
        }
        updateState(new TwoValueSetter(0, mileage, note));
    }

    public final void setPrice(String price) {
        ItemState value = (ItemState) mutableForm.getValue();
        // A null form counts as a null price here, and updateState then starts from an empty form.
        if (l73.c(value != null ? value.price : null, price)) {
            return;
        }
        updateState(new PairValueSetter(27, price, this));
    }

    /**
     * Writes only on change, so observers are not notified again with the same value.
     */
    public final void setNextEnabled(boolean enabled) {
        gl3 nextEnabledData = this.mutableNextEnabled;
        if (!l73.c(nextEnabledData.getValue(), enabled)) {
            nextEnabledData.setValue(enabled);
        }
    }

    public final void setTechnicalCondition(String condition, ConditionOption option) {
        ItemState value = (ItemState) mutableForm.getValue();
        // The option is compared by its code, so passing another option with the same code changes
        // nothing.
        if (value == null || l73.c(value.technicalCondition, condition)
                && l73.c(value.technicalConditionCode, option != null ? option.code : null)) {
            return;
        }
        updateState(new PairValueSetter(28, condition, option));
    }

    public final void setYear(String year) {
        ItemState value = (ItemState) mutableForm.getValue();
        if (l73.c(value != null ? value.year : null, year)) {
            return;
        }
        updateState(new SingleValueSetter(year, 14));
    }

    /**
     * Images without a URI are never uploaded. Any job already registered for the key gets a(null)
     * before the new one is launched and stored under that key.
     */
    public final void startUpload(ImageItem imageItem) {
        Uri uri = imageItem.uri;
        if (uri == null) {
            return;
        }
        synchronized (lock) {
            u83 previousJob = (u83) uploadJobs.get(imageItem.key);
            if (previousJob != null) {
                previousJob.a(null);
            }
        }
        // Launched outside the lock. The lock is taken again only to register the job.
        l16 job = qz0.t(iu6.a(this), null, null, new ImageUploadJob(this, imageItem, uri, null), 3);
        synchronized (lock) {
            uploadJobs.put(imageItem.key, job);
        }
    }

    /**
     * Edit mode runs the update task. Every other mode creates a new ad.
     */
    public final void submit() {
        if (mode.getValue() == AdPostMode.EDIT) {
            qz0.t(iu6.a(this), null, null, new UpdateAdTask(this, null), 3);
            return;
        }
        qz0.t(iu6.a(this), null, null, new CreateAdTask(this, null), 3);
    }

    /**
     * Applies the setter to a copy of the form and publishes it only when it differs, so identical
     * edits do not re-emit the form. A null form is first replaced by an empty one.
     */
    public final void updateState(c92 update) {
        gl3 formData = this.mutableForm;
        ItemState value = (ItemState) formData.getValue();
        if (value == null) {
            value = new ItemState(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                    null, null, null, -1, 31);
        }
        ItemState copy = ItemState.copy$default(value, null, 31);
        update.invoke(copy);
        if (!copy.equals(value)) {
            formData.setValue(copy);
        }
    }

    /**
     * Sets the remote URL, remote key and status on the item with this key. Does nothing when the
     * list is null or no item has the key.
     */
    public final void updateImageStatus(String key, UploadStatus status, String remoteUrl, String remoteKey) {
        synchronized (lock) {
            List value = (List) mutableImages.getValue();
            if (value != null) {
                if (!value.isEmpty()) {
                    Iterator iterator = value.iterator();
                    while (iterator.hasNext()) {
                        if (((ImageItem) iterator.next()).key.equals(key)) {
                            ArrayList updated = new ArrayList<>(lj0.R(value, 10));
                            for (ImageItem item : (List<ImageItem>) value) {
                                if (item.key.equals(key)) {
                                    item = ImageItem.copy$default(item, remoteUrl, remoteKey, status, false, 35);
                                }
                                updated.add(item);
                            }
                            // Published with postValue, while addImages publishes with setValue.
                            mutableImages.postValue(updated);
                            return;
                        }
                    }
                }
            }
        }
    }
}
