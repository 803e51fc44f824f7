/*
 * Shows a paged list of ads in a RecyclerView, together with a row of filter chips, three vehicle
 * cards with icons and labels, a search field, pull-to-refresh and a floating button that appears
 * once the list is scrolled down. onCreateView looks up every required view and packs them into
 * the binding. onViewCreated then attaches the lazily created paging adapter, registers click,
 * scroll, load-state and fragment-result listeners, and starts coroutines tied to the view
 * lifecycle. The view model keeps the scroll-to-top request and the saved list position, so both
 * outlast view recreation. onDestroyView removes the load-state listeners, saves the list position
 * into the view model and releases the binding, so view-bound fields are valid only between
 * onCreateView and onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.ads;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ir.fentatra.cartech.R;

import unnamed.AccountViewModelHolder;
import unnamed.AdsBinding;
import unnamed.AdsClickHandler;
import unnamed.AdsFragmentCallback;
import unnamed.AdsFragmentLambda;
import unnamed.AdsFragmentListener;
import unnamed.AdsFragmentSuspendLambda;
import unnamed.AdsListAdapter;
import unnamed.AdsFragmentProvider;
import unnamed.AdsScrollListener;
import unnamed.AdsScrollRunnable;
import unnamed.FilterChipListener;
import unnamed.FilterItem;
import unnamed.ListingNode;
import unnamed.ScrollStateRestorer;
import unnamed.VehicleCardClickListener;
import unnamed.ViewInsets;
import unnamed.ViewModelCreator;
import unnamed.ViewModelInitializer;

/**
 * View-bound fields (binding, the three view lists, cardAdapter) are usable only while the view
 * exists, while the view model and adapter held by the lazies live as long as the fragment
 * instance.
 */
public final class AdsFragment extends Fragment {
   /**
    * Cleared in onDestroyView so nothing outlives the view through this field.
    */
   public ListingNode cardAdapter;
   /**
    * Built in onViewCreated in the order first, third, second, and a card's position here is the
    * index handed to its click listener.
    */
   public List vehicleCards;
   public List vehicleIcons;
   public List vehicleLabels;
   /**
    * Set in onCreateView and nulled in onDestroyView; every method except handleFirstLayout
    * dereferences it without a null check, so they may only run while the view exists.
    */
   public AdsBinding binding;
   /**
    * Created with LazyThreadSafetyMode.NONE, so it must be first read from a single thread, in
    * practice the main thread.
    */
   public final Lazy viewModelLazy;
   public final Lazy filterLazy;
   public final Lazy sessionLazy;
   public final Lazy adapterLazy;
   public boolean isLoading;
   /**
    * Consumed once by handleFirstLayout, which clears it before enabling the floating button.
    */
   public boolean needsFirstLayout;
   public LoadState loadState;
   /**
    * The exact listener instances are kept because removeLoadStateListener in onDestroyView needs
    * the same objects that were added; new instances would remove nothing.
    */
   private AdsFragmentCallback loadStateCallback;
   private AdsFragmentLambda loadStateLambda;

   /**
    * Each lazy only stores its initializer, so no view model, session value or adapter is created
    * until the first getValue call, after the fragment is attached. The modes differ: the first
    * two use NONE, sessionLazy uses SYNCHRONIZED, and adapterLazy uses Kotlin's default
    * synchronized lazy.
    */
   public AdsFragment() {
      AdsFragmentProvider ownerDescriptionProducer = new AdsFragmentProvider(this, 0);
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(0, this, ownerDescriptionProducer));
      ownerDescriptionProducer = new AdsFragmentProvider(this, 2);
      this.filterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerDescriptionProducer, 12));
      ownerDescriptionProducer = new AdsFragmentProvider(this, 1);
      this.sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ownerDescriptionProducer);
      this.adapterLazy = LazyKt.lazy((kotlin.jvm.functions.Function0) new AdsFragmentLambda(this, 1));
      // Until a real load state is stored, the list counts as not loading, with
      // endOfPaginationReached false.
      this.loadState = new LoadState.NotLoading(false);
   }

   // Scrolls the list back to the top once a requested refresh has finished loading.
   public final void scrollToTopIfPending() {
      // The request flag lives in the view model, so it survives the view being destroyed and
      // rebuilt between the request and the load finishing.
      if (this.getViewModel().pendingScrollToTop) {
         LoadState state = this.loadState;
         // A failed load drops the request without scrolling, so a later successful load does not
         // jump to the top unexpectedly.
         if (state instanceof LoadState.Error) {
            this.getViewModel().pendingScrollToTop = false;
            return;
         }
         // While the state is Loading neither branch runs and the flag stays set, so a later call
         // after the load completes still scrolls.
         if (state instanceof LoadState.NotLoading) {
            AccountViewModelHolder viewModel = this.getViewModel();
            viewModel.pendingScrollToTop = false;
            // With an empty list the flag is still cleared, but there is nothing to scroll to.
            if (this.getListAdapter().getItemCount() > 0) {
               RecyclerView recyclerView = this.binding.recyclerView;
               // Stopping any fling first keeps it from fighting the posted scroll. The app bar is
               // expanded and the button hidden because the list is about to sit at the top.
               recyclerView.stopScroll();
               this.binding.appBar.setExpanded(true, true);
               this.binding.fab.hide();
               // Posting delays the scroll until after any pending layout pass, so it acts on the
               // freshly loaded items.
               recyclerView.post(new AdsScrollRunnable(this, recyclerView, 0));
            }
         }
      }
   }

   /**
    * Inflates with the chip group as parent only to get layout params (attachToRoot is false), so
    * the caller must add the returned chip to the group.
    */
   public final Chip createFilterChip(final FilterItem config) {
      View view = this.getLayoutInflater().inflate(R.layout.item_filter_chip, this.binding.chipGroup, false);
      Chip chip = (Chip)view;
      chip.setText(config.label);
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the 8 dp corner radius becomes pixels for the
      // screen, e.g. 16 px at density 2.0.
      float cornerSize = TypedValue.applyDimension(1, 8.0F, this.getResources().getDisplayMetrics());
      ShapeAppearanceModel.Builder shapeBuilder = chip.getShapeAppearanceModel().toBuilder();
      shapeBuilder.setAllCornerSizes(cornerSize);
      chip.setShapeAppearanceModel(shapeBuilder.build());
      // Removable chips get a visible close icon, blue colors and no stroke. Other chips only hide
      // the close icon and keep the styling from the inflated layout.
      if (config.removable) {
         chip.setCloseIconVisible(true);
         chip.setChipBackgroundColorResource(R.color.chip_primary_blue);
         chip.setTextColor(this.requireContext().getColor(R.color.text_primary_dark_blue));
         chip.setCloseIconTintResource(R.color.text_primary_dark_blue);
         // The close-icon listener and the body click listener both receive the same config,
         // differing only in their first argument.
         chip.setOnCloseIconClickListener(new FilterChipListener(4, config, this));
         chip.setChipStrokeWidth(0.0F);
      } else {
         chip.setCloseIconVisible(false);
      }

      chip.setOnClickListener(new FilterChipListener(5, config, this));
      return chip;
   }

   /**
    * Safe to call after the view is gone, because the null binding check skips the work. Clearing
    * needsFirstLayout before enabling the button makes the block run once per time the flag is
    * set.
    */
   public final void handleFirstLayout(RecyclerView recyclerView) {
      AdsBinding binding = this.binding;
      if (binding != null && this.needsFirstLayout) {
         this.needsFirstLayout = false;
         binding.fab.setEnabled(true);
         this.updateFabVisibility(recyclerView);
      }

   }

   public final AdsListAdapter getListAdapter() {
      return (AdsListAdapter)this.adapterLazy.getValue();
   }

   public final AccountViewModelHolder getViewModel() {
      return (AccountViewModelHolder)this.viewModelLazy.getValue();
   }

   /**
    * Navigates only while the current destination is nav_ads. A second click arriving after a
    * first navigation has already left this screen is therefore ignored instead of being resolved
    * from the wrong destination.
    */
   public final void navigateToDestination(int destination, Bundle args) {
      NavController navController = NavHostFragment.findNavController(this);
      NavDestination currentDest = navController.getCurrentDestination();
      if (currentDest != null && currentDest.getId() == R.id.nav_ads) {
         if (args != null) {
            navController.navigate(destination, args, null);
            return;
         }
         navController.navigate(destination, null, null);
      }

   }

   /**
    * Works only with a LinearLayoutManager; any other manager or none hides the button.
    */
   public final void updateFabVisibility(final RecyclerView recyclerView) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      LinearLayoutManager lm;
      if (layoutManager instanceof LinearLayoutManager) {
         lm = (LinearLayoutManager)layoutManager;
      } else {
         lm = null;
      }

      if (lm == null) {
         this.binding.fab.hide();
      } else {
         // The button shows once item index 3 or later is the first visible, e.g. 3 shows it and 2
         // hides it. An empty list yields RecyclerView.NO_POSITION (-1), which hides it.
         int firstVisible = lm.findFirstVisibleItemPosition();
         // Checking isShown first avoids restarting the show or hide animation on every scroll
         // callback.
         if (firstVisible > 2 && !this.binding.fab.isShown()) {
            this.binding.fab.show();
         } else if (firstVisible <= 2 && this.binding.fab.isShown()) {
            this.binding.fab.hide();
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The container is passed only for layout params; the fragment machinery attaches the
      // returned view itself.
      View view = inflater.inflate(2131558508, container, false);
      // id is updated before each lookup, so if any lookup returns null the exception names that
      // view. Some views are only checked for presence and are not stored in the binding.
      int id = 2131361958;
      AppBarLayout appBar = (AppBarLayout)view.findViewById(2131361958);
      if (appBar != null) {
         id = 2131362099;
         Button button = (Button)view.findViewById(2131362099);
         if (button != null) {
            id = 2131362102;
            FloatingActionButton fab = (FloatingActionButton)view.findViewById(2131362102);
            if (fab != null) {
               id = 2131362127;
               MaterialCardView firstVehicleCard = (MaterialCardView)view.findViewById(2131362127);
               if (firstVehicleCard != null) {
                  id = 2131362128;
                  MaterialCardView secondVehicleCard = (MaterialCardView)view.findViewById(2131362128);
                  if (secondVehicleCard != null) {
                     id = 2131362129;
                     MaterialCardView thirdVehicleCard = (MaterialCardView)view.findViewById(2131362129);
                     if (thirdVehicleCard != null) {
                        id = 2131362167;
                        Chip chip = (Chip)view.findViewById(2131362167);
                        if (chip != null) {
                           id = 2131362169;
                           ChipGroup chipGroup = (ChipGroup)view.findViewById(2131362169);
                           if (chipGroup != null) {
                              id = 2131362190;
                              if ((CollapsingToolbarLayout)view.findViewById(2131362190) != null) {
                                 id = 2131362353;
                                 AppCompatEditText editText = (AppCompatEditText)view.findViewById(2131362353);
                                 if (editText != null) {
                                    id = 2131362489;
                                    HorizontalScrollView scrollView = (HorizontalScrollView)view.findViewById(2131362489);
                                    if (scrollView != null) {
                                       id = 2131362495;
                                       AppCompatImageView firstVehicleIcon = (AppCompatImageView)view.findViewById(2131362495);
                                       if (firstVehicleIcon != null) {
                                          id = 2131362498;
                                          AppCompatImageView secondVehicleIcon = (AppCompatImageView)view.findViewById(2131362498);
                                          if (secondVehicleIcon != null) {
                                             id = 2131362499;
                                             AppCompatImageView thirdVehicleIcon = (AppCompatImageView)view.findViewById(2131362499);
                                             if (thirdVehicleIcon != null) {
                                                id = 2131362613;
                                                LinearLayoutCompat layoutCompat = (LinearLayoutCompat)view.findViewById(2131362613);
                                                if (layoutCompat != null) {
                                                   // The cast assumes the inflated root is a
                                                   // CoordinatorLayout; any other root type throws
                                                   // ClassCastException here.
                                                   CoordinatorLayout root = (CoordinatorLayout)view;
                                                   id = 2131362924;
                                                   RecyclerView recyclerView = (RecyclerView)view.findViewById(2131362924);
                                                   if (recyclerView != null) {
                                                      id = 2131362953;
                                                      if ((LinearLayout)view.findViewById(2131362953) != null) {
                                                         id = 2131362985;
                                                         TextView textView = (TextView)view.findViewById(2131362985);
                                                         if (textView != null) {
                                                            id = 2131363055;
                                                            LinearLayout linearLayout = (LinearLayout)view.findViewById(2131363055);
                                                            if (linearLayout != null) {
                                                               id = 2131363078;
                                                               SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)view.findViewById(2131363078);
                                                               if (swipeRefresh != null) {
                                                                  id = 2131363115;
                                                                  TextView firstVehicleLabel = (TextView)view.findViewById(2131363115);
                                                                  if (firstVehicleLabel != null) {
                                                                     id = 2131363116;
                                                                     TextView secondVehicleLabel = (TextView)view.findViewById(2131363116);
                                                                     if (secondVehicleLabel != null) {
                                                                        id = 2131363120;
                                                                        TextView thirdVehicleLabel = (TextView)view.findViewById(2131363120);
                                                                        if (thirdVehicleLabel != null) {
                                                                           id = 2131363152;
                                                                           if ((Toolbar)view.findViewById(2131363152) != null) {
                                                                              id = 2131363215;
                                                                              if ((TextView)view.findViewById(2131363215) != null) {
                                                                                 id = 2131363255;
                                                                                 TextView secondTextView = (TextView)view.findViewById(2131363255);
                                                                                 if (secondTextView != null) {
                                                                                    // Reached only when every required view was found,
                                                                                    // so no field of the binding is null.
                                                                                    this.binding = new AdsBinding(root, appBar, button, fab,
                                                                                          firstVehicleCard, secondVehicleCard, thirdVehicleCard, chip,
                                                                                          chipGroup, editText, scrollView, firstVehicleIcon,
                                                                                          secondVehicleIcon, thirdVehicleIcon, layoutCompat,
                                                                                          recyclerView, textView, linearLayout, swipeRefresh,
                                                                                          firstVehicleLabel, secondVehicleLabel, thirdVehicleLabel,
                                                                                          secondTextView);
                                                                                    return root;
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
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the last recorded numeric id into its resource name for the error
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroyView() {
      // Order matters: listeners are removed and the list position is saved while the binding
      // still exists, the adapter is detached, and the binding is nulled only after super returns.
      this.cardAdapter = null;
      // The adapter outlives the view, so listeners left on it would keep this view's callbacks
      // alive and firing after destruction.
      this.getListAdapter().removeLoadStateListener(this.loadStateCallback);
      this.getListAdapter().removeLoadStateListener(this.loadStateLambda);
      AccountViewModelHolder viewModel = this.getViewModel();
      RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
      // Saving the layout manager state into the view model lets onViewCreated restore the
      // position on the next view; with no layout manager, null is stored and nothing is restored.
      viewModel.listState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
      // Detaching the adapter drops its link to the destroyed RecyclerView, since the same adapter
      // instance is reused by the next view.
      this.binding.recyclerView.setAdapter(null);
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The order is first, third, second, so the card at index 1, which receives listener index
      // 1, is the third card view.
      this.vehicleCards = CollectionsKt.listOf(new MaterialCardView[]{this.binding.firstVehicleCard, this.binding.thirdVehicleCard, this.binding.secondVehicleCard});
      this.vehicleIcons = CollectionsKt.listOf(new AppCompatImageView[]{this.binding.firstVehicleIcon, this.binding.thirdVehicleIcon, this.binding.secondVehicleIcon});
      this.vehicleLabels = CollectionsKt.listOf(new TextView[]{this.binding.firstVehicleLabel, this.binding.thirdVehicleLabel, this.binding.secondVehicleLabel});
      // PREVENT holds back the RecyclerView's own state restoration; the list position is restored
      // instead from the view model state posted below.
      this.getListAdapter().setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
      // Stored in a field so onDestroyView can remove this exact instance.
      this.loadStateCallback = new AdsFragmentCallback(this, 0);
      this.getListAdapter().addLoadStateListener(this.loadStateCallback);
      AdsListAdapter adapter = this.getListAdapter();
      AdsFragmentLambda loadStateListener = new AdsFragmentLambda(this, 0);
      this.loadStateLambda = loadStateListener;
      // adds the listener straight to the paging differ's load state listener list
      adapter.addLoadStateListener(loadStateListener);
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      // With no item animator, paging updates redraw rows without change animations.
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.getListAdapter());
      recyclerView.addOnScrollListener(new AdsScrollListener(0, this));
      Parcelable listState = this.getViewModel().listState;
      // Posted so the saved layout state is applied after the layout manager and adapter are
      // attached and a layout pass is queued.
      if (listState != null) {
         this.binding.recyclerView.post(new ScrollStateRestorer(2, this, listState));
      }

      this.binding.swipeRefresh.setColorSchemeColors(this.requireContext().getColor(R.color.primary_dark_blue));
      // The refresh listener and the click handlers below are told apart only by their second
      // argument.
      this.binding.swipeRefresh.setOnRefreshListener(new AdsFragmentListener(this, 1));
      this.binding.fab.setOnClickListener(new AdsClickHandler(this, 1));
      this.binding.layoutCompat.setOnClickListener(new AdsClickHandler(this, 2));
      this.binding.editText.setOnClickListener(new AdsClickHandler(this, 3));
      this.binding.chip.setOnClickListener(new AdsClickHandler(this, 4));
      // index walks the cards as 0, 1, 2; the negative check can only trip if the count overflowed
      // int, far beyond the three cards here.
      int index = 0;

      for (Object item : (Iterable)this.vehicleCards) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         ((MaterialCardView)item).setOnClickListener(new VehicleCardClickListener(index, 0, this));
         index = nextIndex;
      }

      // Each coroutine runs in the view lifecycle scope, so all of them are cancelled when the
      // view is destroyed, even if the fragment instance stays.
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 1));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 3));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 7));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 9));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 11));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 13));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 15));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 17));
      CoordinatorLayout root = this.binding.root;
      ViewInsets.apply(root, true, false, 13);
      // The viewed-ad result comes through the parent fragment manager, while the options sheet
      // result comes through the child manager of fragments this fragment shows. Both listeners
      // are tied to the view lifecycle and end with it.
      this.getParentFragmentManager().setFragmentResultListener("request_viewed_ad", this.getViewLifecycleOwner(), new AdsFragmentListener(this, 0));
      this.getChildFragmentManager().setFragmentResultListener("options_bottom_sheet_request", this.getViewLifecycleOwner(), new AdsFragmentListener(this, 2));
      lifecycleOwner = this.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFragmentSuspendLambda(this, null, 5));
      // This click handler uses index 0, which is distinct from the handlers for the floating
      // button, layout, search field and chip above.
      this.binding.button.setOnClickListener(new AdsClickHandler(this, 0));
   }
}
