/*
 * Runs a multi-step ad wizard. onCreate binds the views, then picks the start step from the
 * intent: an ad id means editing, a category id means a new ad. It then wires view-model
 * observers, click handlers and a back callback. Step state lives in the view model's LiveData
 * (loading, step validity, current step, changes, mode), which updateButtons reads to set either
 * the edit-mode or the create-mode controls. Forward actions go through onNextClicked, which
 * submits on the last step, advances a valid step, or shows a Snackbar saying what the current
 * destination still lacks. binding and navController are set in onCreate and must exist before any
 * other method uses them.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.ActivityAdCreationBinding;
import unnamed.AdCreationDialog;
import unnamed.AdCreationTask;
import unnamed.AdCreationViewModel;
import unnamed.ImageItem;
import unnamed.AdPostMode;
import unnamed.BackCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InputValidator;
import unnamed.MultiRoleAdapter;
import unnamed.TemporaryAd;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavDestination;
import unnamed.DestinationListener;
import androidx.activity.EdgeToEdge;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavInflater;
import unnamed.InsetsListener;
import androidx.core.view.ViewCompat;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import unnamed.OneTimeEvent;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;
import unnamed.StateObserver;
import unnamed.UploadStatus;
import unnamed.ValidationResult;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelLazyInitializer;
import androidx.lifecycle.ViewModelKt;

/**
 * Keeps the lazily created view model plus the view binding, nav controller, back callback and an
 * optional dialog. binding, navController and the back callback are filled in onCreate. Each read
 * goes through a local copy checked for null, which throws the Kotlin uninitialized-property
 * exception rather than a NullPointerException.
 */
public final class AdCreationActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * Built in the constructor but resolved on the first getViewModel call; every view-model
     * access in this class goes through getViewModel, so the instance is obtained once and then
     * reused.
     */
    public final Lazy viewModelLazy;
    /**
     * Set once in onCreate, only after every required child view has been found; until then any
     * method that reads it throws.
     */
    public ActivityAdCreationBinding binding;
    /**
     * Taken from the NavHostFragment in onCreate; it owns the wizard graph and is handed to the
     * view model to move between steps.
     */
    public NavController navController;
    public BackCallback onBackPressedCallback;
    /**
     * onDestroy dismisses it when set and then clears it.
     */
    public AdCreationDialog dialog;

    static {
        STABILITY = 0;
    }

    public AdCreationActivity() {
        ViewModelLazyInitializer initializer = new ViewModelLazyInitializer( 1, this );
        // LazyThreadSafetyMode.NONE skips locking: the first getValue runs the initializer, and
        // later calls return the cached view model.
        this.viewModelLazy = LazyKt.lazy( LazyThreadSafetyMode.NONE, initializer );
    }

    @Override
    public final void finish() {
        // Passing 0 for both animations right after super.finish suppresses the exit animation for
        // this activity.
        super.finish();
        this.overridePendingTransition( 0, 0 ); // the finish transition
    }

    /**
     * The cast relies on the initializer producing an AdCreationViewModel; the first call triggers
     * that creation.
     */
    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Handles a forward action in three stages: ignore it while loading, advance when the step is
     * valid (or submit when allowSubmit is set and the step is the last one), otherwise post an
     * error event and explain the problem in a Snackbar. Example: allowSubmit true, currentStep 5
     * and getLastStep 5 give submit() with no navigation, while allowSubmit false at step 5 still
     * calls goToNextStep.
     */
    public final void onNextClicked( boolean allowSubmit ) {
        // A null isLoading counts as not loading, because areEqual against TRUE is false for null;
        // a true value drops the action with no message at all.
        if ( Intrinsics.areEqual( this.getViewModel().isLoading.getValue(), Boolean.TRUE ) ) {
            return;
        }

        // In the same way, a null isStepValid counts as invalid and leads to the error branch.
        if ( Intrinsics.areEqual( this.getViewModel().isStepValid.getValue(), Boolean.TRUE ) ) {
            if ( allowSubmit ) {
                Integer step = (Integer) this.getViewModel().currentStep.getValue();
                int lastStep = this.getViewModel().getLastStep();
                // An unset currentStep never matches the last step, so the action falls through to
                // goToNextStep instead of submitting.
                if ( step != null && step.intValue() == lastStep ) {
                    this.getViewModel().submit();
                    return;
                }
            }

            // A valid step that is not being submitted is advanced by the view model using the
            // current controller.
            AdCreationViewModel viewModel = this.getViewModel();
            NavController controller = this.navController;
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; every lateinit-style field read in this class uses the same guard.
            if ( controller == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                throw null;
            }

            viewModel.goToNextStep( controller );
        } else {
            // The error event is posted before the message is chosen, with a new OneTimeEvent
            // wrapping Unit on each action, so errorEvent receives a new value every time.
            this.getViewModel().errorEvent.setValue( new OneTimeEvent( Unit.INSTANCE ) );
            NavController controller = this.navController;
            if ( controller == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                throw null;
            }

            // Picks the message that explains why the current step is not complete.
            NavDestination destination = controller.getCurrentDestination();
            // A null destination gives a null id, which matches no branch below and falls to the
            // shared default message.
            Integer id = destination != null ? destination.getId() : null;
            String string;

            // For this destination the message depends on the image list: empty, still uploading,
            // or failed.
            if ( id != null && id.intValue() == 2131362975 ) {
                List list = (List) this.getViewModel().images.getValue();
                // A missing image list is handled exactly like an empty one.
                if ( list == null ) {
                    list = CollectionsKt.emptyList();
                }

                if ( list.isEmpty() ) {
                    string = this.getString( 2132017191 );
                } else {
                    // Uploading is checked first and wins. For states [UPLOADING, ERROR], the
                    // first scan stops at the first item and the error scan is skipped, so the
                    // uploading message is shown.
                    boolean uploading = false;
                    Iterator iterator = list.iterator();
                    while ( iterator.hasNext() ) {
                        if ( ( (ImageItem) iterator.next() ).uploadState == UploadStatus.UPLOADING ) {
                            uploading = true;
                            break;
                        }
                    }

                    boolean failed = false;
                    // The error scan runs only when no image is uploading.
                    if ( !uploading ) {
                        iterator = list.iterator();
                        while ( iterator.hasNext() ) {
                            if ( ( (ImageItem) iterator.next() ).uploadState == UploadStatus.ERROR ) {
                                failed = true;
                                break;
                            }
                        }
                    }

                    if ( uploading ) {
                        string = this.getString( 2132017192 );
                    } else if ( failed ) {
                        string = this.getString( 2132017190 );
                    } else {
                        // Images that are neither uploading nor failed give the same message id as
                        // an empty list.
                        string = this.getString( 2132017191 );
                    }
                }
            } else if ( id != null && id.intValue() == 2131361934 ) {
                // A null form or a null title or description becomes an empty string, so the
                // validators always receive non-null text.
                TemporaryAd value = (TemporaryAd) this.getViewModel().form.getValue();
                String s1;

                if ( value != null ) {
                    s1 = value.title;
                } else {
                    s1 = null;
                }
                if ( s1 == null ) {
                    s1 = "";
                }

                String s2;

                if ( value != null ) {
                    s2 = value.description;
                } else {
                    s2 = null;
                }
                if ( s2 == null ) {
                    s2 = "";
                }

                // The title is validated before the description, and only the first failing
                // validator's message is shown, so a bad title hides a bad description.
                ValidationResult nameResult = InputValidator.validateTitle( this, s1 );
                if ( !nameResult.valid ) {
                    string = nameResult.message;
                } else {
                    ValidationResult phoneResult;

                    // Reached only when the title passed; the description result's own message is
                    // used when it fails.
                    phoneResult = InputValidator.validateDescription( this, s2 );
                    if ( !phoneResult.valid ) {
                        string = phoneResult.message;
                    } else {
                        // When both validators pass but the step is still invalid, the text falls
                        // back to the same message id as the default branch.
                        string = this.getString( 2132017189 );
                    }
                }
            } else if ( id != null && id.intValue() == 2131361930 ) {
                // value is non-null whenever the city id below is non-null, which is why
                // value.contactNumber can be read without its own check.
                TemporaryAd value = (TemporaryAd) this.getViewModel().form.getValue();
                Integer mileage; // the city

                if ( value != null ) {
                    mileage = value.cityId;
                } else {
                    mileage = null;
                }

                // A city id of 0 is treated like a missing one; both lead to the message in the
                // else branch.
                if ( mileage != null && mileage.intValue() != 0 ) {
                    // The contact number is normalized before testing; normalizePhone's result is
                    // used directly, with no null check.
                    String s = InputValidator.normalizePhone( value.contactNumber );

                    // An empty normalized number gets its own message, a non-empty number that
                    // fails isValidPhone gets another, and a valid one falls back to the default
                    // message id.
                    if ( s.length() == 0 ) {
                        string = this.getString( 2132017196 );
                    } else if ( !InputValidator.isValidPhone( s ) ) {
                        string = this.getString( 2132017195 );
                    } else {
                        string = this.getString( 2132017189 );
                    }
                } else {
                    string = this.getString( 2132017181 );
                }
            } else if ( id != null && id.intValue() == 2131362015 ) {
                // The remaining destinations each map to one fixed message, with no form or image
                // fields inspected.
                string = this.getString( 2132017180 );
            } else if ( id != null && id.intValue() == 2131363318 ) {
                string = this.getString( 2132017206 );
            } else if ( id != null && id.intValue() == 2131362665 ) {
                string = this.getString( 2132017194 );
            } else if ( id != null && id.intValue() == 2131361988 ) {
                string = this.getString( 2132017179 );
            } else if ( id != null && id.intValue() == 2131363104 ) {
                string = this.getString( 2132017198 );
            } else if ( id != null && id.intValue() == 2131362927 ) {
                string = this.getString( 2132017197 );
            } else {
                // Any other destination id uses the shared default message.
                string = this.getString( 2132017189 );
            }

            ActivityAdCreationBinding binding = this.binding;
            if ( binding != null ) {
                // Duration -1 is Snackbar.LENGTH_SHORT; the Snackbar is attached to the binding's
                // root view.
                Snackbar snackbar = Snackbar.make( binding.root, (CharSequence) string, -1 );
                ActivityAdCreationBinding anchorBinding = this.binding;

                if ( anchorBinding != null ) {
                    // Anchoring to bottomBar places the Snackbar above the bottom bar rather than
                    // over it.
                    snackbar.setAnchorView( anchorBinding.bottomBar );
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // 1 is View.LAYOUT_DIRECTION_RTL, so the Snackbar lays out right-to-left whatever
                // the device locale.
                snackbar.getView().setLayoutDirection( 1 );

                snackbar.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
        }
    }

    /**
     * Advances only when the current step is valid. Unlike onNextClicked it has no loading check,
     * no last-step submit and no error message, so an invalid or unset isStepValid does nothing at
     * all.
     */
    public final void goNextIfValid() {
        if ( Intrinsics.areEqual( this.getViewModel().isStepValid.getValue(), Boolean.TRUE ) ) {
            AdCreationViewModel viewModel = this.getViewModel();
            NavController controller = this.navController;
            if ( controller == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                throw null;
            }

            viewModel.goToNextStep( controller );
        }
    }

    /**
     * Sets the bottom controls from view-model state. Edit mode uses previous and next buttons
     * plus a publish card. Create mode uses a previous-step text and a next-step card whose label
     * changes on the last step.
     */
    public final void updateButtons() {
        Boolean loadingValue = (Boolean) this.getViewModel().isLoading.getValue();
        // Unset LiveData values default to false for loading, step validity and changes, and to
        // step 1, so before any value arrives the controls look like an idle first step.
        boolean loading = loadingValue != null ? loadingValue.booleanValue() : false;
        Boolean stepValidValue = (Boolean) this.getViewModel().isStepValid.getValue();
        boolean stepValid = stepValidValue != null ? stepValidValue.booleanValue() : false;
        Boolean hasChangesValue = (Boolean) this.getViewModel().hasChanges.getValue();
        boolean hasChanges = hasChangesValue != null ? hasChangesValue.booleanValue() : false;
        Integer stepValue = (Integer) this.getViewModel().currentStep.getValue();
        int step = stepValue != null ? stepValue.intValue() : 1;
        boolean firstStep = step == 1;
        // Example: with getLastStep 4, step 1 hides the previous control and step 4 counts as the
        // last step; if getLastStep were 1, a single step would be both first and last.
        boolean lastStep = step == this.getViewModel().getLastStep();

        Object mode = this.getViewModel().mode.getValue();
        ActivityAdCreationBinding binding = this.binding;

        // The mode is compared by identity with the EDIT constant; null or any other mode takes
        // the create branch.
        if ( mode == AdPostMode.EDIT ) {
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // INVISIBLE rather than GONE keeps the hidden button's space, so the row does not
            // shift between steps.
            binding.btnPrev.setVisibility( firstStep ? View.INVISIBLE : View.VISIBLE );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // In edit mode next is hidden on the last step, while the publish card stays shown.
            binding.btnNext.setVisibility( lastStep ? View.INVISIBLE : View.VISIBLE );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // Previous and next are disabled only while loading; step validity changes next's
            // alpha, not whether it can be tapped.
            binding.btnPrev.setEnabled( !loading );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.btnNext.setEnabled( !loading );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // Publishing needs both no request in progress and pending changes; its alpha below
            // follows the same rule.
            binding.cardPublish.setEnabled( !loading && hasChanges );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.btnPrev.setAlpha( !loading ? 1F : 0.5F );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // Next is dimmed to half alpha when loading or when the step is invalid.
            binding.btnNext.setAlpha( ( !loading && stepValid ) ? 1F : 0.5F );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.cardPublish.setAlpha( ( !loading && hasChanges ) ? 1F : 0.5F );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // 0 is VISIBLE and 8 is GONE: the spinner and the publish label swap places while
            // loading.
            binding.progressPublish.setVisibility( loading ? 0 : 8 );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.btnPublish.setVisibility( loading ? 8 : 0 );
        } else {
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // 4 is INVISIBLE and 0 is VISIBLE, the same first-step rule as in the edit branch.
            binding.tvPreviousStep.setVisibility( firstStep ? 4 : 0 );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // Two fixed labels: one for the last step, another for every other step.
            String buttonText;
            if ( lastStep ) {
                buttonText = "\u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc";
            } else {
                buttonText = "\u0628\u0639\u062f\u06cc";
            }
            binding.tvNextStep.setText( buttonText );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.tvPreviousStep.setEnabled( !loading );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // The next card stays enabled whenever nothing is loading, even on an invalid step;
            // only its alpha below reflects validity.
            binding.cardNextStep.setEnabled( !loading );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.tvPreviousStep.setAlpha( !loading ? 1F : 0.5F );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.cardNextStep.setAlpha( ( !loading && stepValid ) ? 1F : 0.5F );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            // While loading the spinner is shown and the label removed (GONE), and the reverse
            // otherwise.
            binding.progressNextStep.setVisibility( loading ? 0 : 8 );

            binding = this.binding;
            if ( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            binding.tvNextStep.setVisibility( loading ? 8 : 0 );
        }
    }

    /**
     * Passes the result to super, then looks for the destination fragment currently shown inside
     * the nav host.
     */
    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // This is the same container id as the FragmentContainerView found in onCreate; a missing
        // fragment or one that is not a NavHostFragment leaves navHost null.
        Fragment f = this.getSupportFragmentManager().findFragmentById( 2131362720 );
        Fragment primaryNavFragment = null;
        NavHostFragment navHost;
        if ( f instanceof NavHostFragment ) {
            navHost = (NavHostFragment) f;
        } else {
            navHost = null;
        }

        // The primary navigation fragment of the host's child manager is the destination fragment
        // currently on top.
        if ( navHost != null ) {
            FragmentManager fm = navHost.getChildFragmentManager();
            if ( fm != null ) {
                primaryNavFragment = fm.getPrimaryNavigationFragment();
            }
        }

        if ( primaryNavFragment instanceof PaymentFragment ) {
            PaymentFragment paymentFragment = (PaymentFragment) primaryNavFragment;
            Object unused = paymentFragment.getViewModel().resultHandler;
        }
    }

    /**
     * Sets up the screen in a fixed order. First edge-to-edge, view binding, content view, nav
     * controller and insets. On a fresh start only, it then builds the graph and its start
     * destination. Finally it registers listeners, observers, click handlers and the back
     * callback. If the intent has neither an ad id nor a category id, it shows a toast and
     * finishes before anything is registered.
     */
    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Called before setContentView so the window draws behind the system bars; the insets
        // listener set on the root later receives the bar sizes.
        EdgeToEdge.enable( this );

        // Inflated with no parent and not attached; setContentView attaches the root afterwards.
        View view = this.getLayoutInflater().inflate( 2131558428, null, false );
        // id always holds the id of the view being looked up next, so when a lookup returns null
        // the exception at the end names that view. Example: if the publish card is missing, id is
        // 2131361959 at the throw.
        int id = 2131361955;

        // Each required child is found in turn; the first null stops the chain and skips to the
        // throw at the end.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById( view, 2131361955 );
        if ( appBarLayout != null ) {
            id = 2131361959;

            CardView cardPublish = (CardView) ViewBindings.findChildViewById( view, 2131361959 );
            if ( cardPublish != null ) {
                id = 2131361960;

                TextView btnPublish = (TextView) ViewBindings.findChildViewById( view, 2131361960 );
                if ( btnPublish != null ) {
                    id = 2131361961;

                    ProgressBar progressPublish = (ProgressBar) ViewBindings.findChildViewById( view, 2131361961 );
                    if ( progressPublish != null ) {
                        id = 2131362244;

                        LinearLayoutCompat actionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById( view, 2131362244 );
                        if ( actionLayout != null ) {
                            id = 2131362319;

                            ConstraintLayout cardNext = (ConstraintLayout) ViewBindings.findChildViewById( view, 2131362319 );
                            if ( cardNext != null ) {
                                id = 2131362320;

                                TextView btnNext = (TextView) ViewBindings.findChildViewById( view, 2131362320 );
                                if ( btnNext != null ) {
                                    id = 2131362322;

                                    TextView btnPrev = (TextView) ViewBindings.findChildViewById( view, 2131362322 );
                                    if ( btnPrev != null ) {
                                        id = 2131362435;

                                        ConstraintLayout cardPrev = (ConstraintLayout) ViewBindings.findChildViewById( view, 2131362435 );
                                        if ( cardPrev != null ) {
                                            id = 2131362436;

                                            View divider = ViewBindings.findChildViewById( view, 2131362436 );
                                            if ( divider != null ) {
                                                id = 2131362476;

                                                LinearLayout dividerStepper = (LinearLayout) ViewBindings.findChildViewById( view, 2131362476 );
                                                if ( dividerStepper != null ) {
                                                    // The inflated view itself is the root layout, and
                                                    // it is passed for two of the binding's parameters.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;

                                                    id = 2131362720;
                                                    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById( view, 2131362720 );
                                                    if ( navHostFragment != null ) {
                                                        id = 2131362749;

                                                        CardView progressCardView = (CardView) ViewBindings.findChildViewById( view, 2131362749 );
                                                        if ( progressCardView != null ) {
                                                            id = 2131362750;

                                                            ProgressBar progressPrev = (ProgressBar) ViewBindings.findChildViewById( view, 2131362750 );
                                                            if ( progressPrev != null ) {
                                                                id = 2131362751;

                                                                TextView tvPrev = (TextView) ViewBindings.findChildViewById( view, 2131362751 );
                                                                if ( tvPrev != null ) {
                                                                    id = 2131362831;

                                                                    TextView tvProgressDesc = (TextView) ViewBindings.findChildViewById( view, 2131362831 );
                                                                    if ( tvProgressDesc != null ) {
                                                                        id = 2131362860;

                                                                        LinearLayout layoutProgress = (LinearLayout) ViewBindings.findChildViewById( view, 2131362860 );
                                                                        if ( layoutProgress != null ) {
                                                                            id = 2131363064;

                                                                            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById( view, 2131363064 );
                                                                            if ( tvSubtitle != null ) {
                                                                                id = 2131363065;

                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById( view, 2131363065 );
                                                                                if ( tvTitle != null ) {
                                                                                    id = 2131363152;

                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById( view, 2131363152 );
                                                                                    if ( toolbar != null ) {
                                                                                        // The binding is built only after all nineteen
                                                                                        // lookups succeeded, so no field of it refers to a
                                                                                        // missing view.
                                                                                        this.binding = new ActivityAdCreationBinding(
                                                                                                rootLayout,
                                                                                                cardPublish,
                                                                                                btnPublish,
                                                                                                progressPublish,
                                                                                                actionLayout,
                                                                                                cardNext,
                                                                                                btnNext,
                                                                                                btnPrev,
                                                                                                cardPrev,
                                                                                                divider,
                                                                                                dividerStepper,
                                                                                                rootLayout,
                                                                                                progressCardView,
                                                                                                progressPrev,
                                                                                                tvPrev,
                                                                                                tvProgressDesc,
                                                                                                layoutProgress,
                                                                                                tvSubtitle,
                                                                                                tvTitle,
                                                                                                toolbar
                                                                                        );

                                                                                        // The root becomes the content view first, then the
                                                                                        // nav host fragment is looked up under the same
                                                                                        // container id.
                                                                                        this.setContentView( (View) rootLayout );
                                                                                        this.getWindow().setNavigationBarColor( this.getColor( 2131099706 ) );

                                                                                        Fragment hostFragment = this.getSupportFragmentManager().findFragmentById( 2131362720 );
                                                                                        // The cast is unchecked: the container must hold a
                                                                                        // NavHostFragment at this point, otherwise this line
                                                                                        // throws.
                                                                                        NavController controller = ( (NavHostFragment) hostFragment ).getNavController();
                                                                                        this.navController = controller;

                                                                                        ActivityAdCreationBinding binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        ConstraintLayout insetsRoot = binding.rootLayout;
                                                                                        InsetsListener insetsListener = new InsetsListener( 0, this );
                                                                                        // Window insets go to a listener on the root, since
                                                                                        // edge-to-edge no longer keeps the content clear of
                                                                                        // the bars.
                                                                                        ViewCompat.setOnApplyWindowInsetsListener( insetsRoot, insetsListener );

                                                                                        // Graph setup runs only on a fresh start; after
                                                                                        // recreation the NavController restores its own
                                                                                        // graph and back stack from saved state, and setting
                                                                                        // a new graph here would reset them.
                                                                                        if ( savedInstanceState == null ) {
                                                                                            controller = this.navController;
                                                                                            if ( controller == null ) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                                                                                                throw null;
                                                                                            }

                                                                                            NavInflater graphInflater = controller.getNavInflater();
                                                                                            // The graph is inflated here rather than from the
                                                                                            // layout so its start destination can be chosen
                                                                                            // before the graph is set.
                                                                                            NavGraph graph = graphInflater.inflate( 2131820544 );

                                                                                            // An ad id means editing and takes precedence; the
                                                                                            // category id is read only when no ad id is present.
                                                                                            String editingId = this.getIntent().getStringExtra( "EXTRA_AD_ID" );
                                                                                            int startDestination;
                                                                                            if ( editingId != null ) {
                                                                                                AdCreationViewModel viewModel = this.getViewModel();
                                                                                                // Guarded by adId so this setup runs once per view
                                                                                                // model: it switches to edit mode, stores the id and
                                                                                                // starts two coroutines on the view model's scope,
                                                                                                // tasks 0 and 9, which survive configuration changes
                                                                                                // with the view model.
                                                                                                if ( viewModel.adId == null ) {
                                                                                                    viewModel.modeSource.setValue( AdPostMode.EDIT );
                                                                                                    viewModel.adId = editingId;
                                                                                                    BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                            new AdCreationTask( 0, null, viewModel ) );
                                                                                                    BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                            new AdCreationTask( 9, null, viewModel ) );
                                                                                                }
                                                                                                // Editing starts at this destination, one of those
                                                                                                // for which onNextClicked shows a fixed message.
                                                                                                startDestination = 2131363318;
                                                                                            } else {
                                                                                                String categoryId = this.getIntent().getStringExtra( "EXTRA_CATEGORY_ID" );
                                                                                                if ( categoryId != null ) {
                                                                                                    AdCreationViewModel viewModel = this.getViewModel();
                                                                                                    MutableLiveData categoryState = viewModel.categoryId;
                                                                                                    // The same run-once guard, keyed on the category
                                                                                                    // LiveData: it sets mode CREATE, turns editing off,
                                                                                                    // stores the category, prepares a new ad and starts
                                                                                                    // task 9, the same task the edit path starts.
                                                                                                    if ( categoryState.getValue() == null ) {
                                                                                                        viewModel.modeSource.setValue( AdPostMode.CREATE );
                                                                                                        viewModel.editing = false;
                                                                                                        categoryState.setValue( categoryId );
                                                                                                        viewModel.prepareNewAd();
                                                                                                        BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                new AdCreationTask( 9, null, viewModel ) );
                                                                                                        // The tracking call sends one event whose
                                                                                                        // single-entry map carries the phone number from the
                                                                                                        // user repository.
                                                                                                        Map map = Collections.singletonMap( "phone_number",
                                                                                                                viewModel.userRepository.getPhoneNumber() );
                                                                                                        MultiRoleAdapter.Companion.trackAdTraceEvent( "EVENT_TOKEN", map, null, null, null );
                                                                                                    }
                                                                                                    // A new ad starts at this destination.
                                                                                                    startDestination = 2131362015;
                                                                                                } else {
                                                                                                    // With neither extra, a long toast (1 is
                                                                                                    // LENGTH_LONG) with a fixed message is shown and the
                                                                                                    // activity finishes; returning here skips every
                                                                                                    // listener, observer and click handler below.
                                                                                                    Toast.makeText( this, (CharSequence) "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc!", 1 ).show();
                                                                                                    this.finish();
                                                                                                    return;
                                                                                                }
                                                                                            }

                                                                                            // The start destination must be set before setGraph,
                                                                                            // because the controller navigates to it as soon as
                                                                                            // the graph is set.
                                                                                            graph.setStartDestination( startDestination );

                                                                                            controller = this.navController;
                                                                                            if ( controller == null ) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                                                                                                throw null;
                                                                                            }

                                                                                            // The graph is set with no start arguments.
                                                                                            controller.setGraph( graph, null );
                                                                                        }

                                                                                        NavController listenerController = this.navController;
                                                                                        if ( listenerController == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "navController" );
                                                                                            throw null;
                                                                                        }

                                                                                        // Registered on every creation, fresh or restored,
                                                                                        // unlike the graph setup above.
                                                                                        listenerController.addOnDestinationChangedListener( new DestinationListener( 0, this ) );
                                                                                        // Each observer is bound to this activity's
                                                                                        // lifecycle, so it receives values only while the
                                                                                        // activity is at least started and is removed on
                                                                                        // destroy; the seven observers share one class and
                                                                                        // differ by the tags 0 to 6.
                                                                                        this.getViewModel().mode.observe( this, new StateObserver( this, 5 ) );
                                                                                        this.getViewModel().resultEvent.observe( this, new StateObserver( this, 6 ) );
                                                                                        this.getViewModel().currentStep.observe( this, new StateObserver( this, 0 ) );
                                                                                        this.getViewModel().isStepValid.observe( this, new StateObserver( this, 1 ) );
                                                                                        this.getViewModel().isLoading.observe( this, new StateObserver( this, 2 ) );
                                                                                        this.getViewModel().hasChanges.observe( this, new StateObserver( this, 3 ) );
                                                                                        this.getViewModel().statusEvent.observe( this, new StateObserver( this, 4 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        // Six click handlers share one class and differ by
                                                                                        // the tags 0 to 5: next card, previous text, next,
                                                                                        // previous, publish card and toolbar navigation
                                                                                        // icon.
                                                                                        binding.cardNextStep.setOnClickListener( new ClickHandler( this, 0 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        binding.tvPreviousStep.setOnClickListener( new ClickHandler( this, 1 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        binding.btnNext.setOnClickListener( new ClickHandler( this, 2 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        binding.btnPrev.setOnClickListener( new ClickHandler( this, 3 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        binding.cardPublish.setOnClickListener( new ClickHandler( this, 4 ) );

                                                                                        binding = this.binding;
                                                                                        if ( binding == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                                                            throw null;
                                                                                        }

                                                                                        binding.toolbar.setNavigationOnClickListener( new ClickHandler( this, 5 ) );

                                                                                        // The back callback is kept in a field and added
                                                                                        // with this activity as lifecycle owner, so the
                                                                                        // dispatcher drops it when the activity is
                                                                                        // destroyed.
                                                                                        this.onBackPressedCallback = new BackCallback( 0, this );
                                                                                        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
                                                                                        BackCallback callback = this.onBackPressedCallback;
                                                                                        if ( callback == null ) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException( "onBackPressedCallback" );
                                                                                            throw null;
                                                                                        }

                                                                                        dispatcher.addCallback( this, callback );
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child lookup returned null; the resource name of the id
        // left in id is appended to the message.
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( id ) ) );
    }

    /**
     * Dismisses the dialog if one is set and clears the field before super.onDestroy, so the
     * destroyed activity keeps no reference to it.
     */
    @Override
    public final void onDestroy() {
        AdCreationDialog dialog = this.dialog;
        if ( dialog != null ) {
            dialog.dismiss();
        }

        this.dialog = null;
        super.onDestroy();
    }

    // ad wizard, sale step: a step's signal to go back, as the back button does.
    public final void popBackIfReady() {
        // Hands the current controller to the view model's navigateBack, which decides the back
        // move; the field is passed as it is, without the uninitialized check the other methods
        // make.
        this.getViewModel().navigateBack( this.navController );
    }
}
