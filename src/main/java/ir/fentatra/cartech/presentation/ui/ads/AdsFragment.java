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
import java.util.concurrent.CopyOnWriteArrayList;

import ir.fentatra.cartech.R;

import unnamed.AccountViewModelHolder;
import unnamed.AdsBinding;
import unnamed.AdsClickHandler;
import unnamed.AdsFragmentCallback;
import unnamed.AdsFragmentLambda;
import unnamed.AdsFragmentListener;
import unnamed.AdsFragmentSuspendLambda;
import unnamed.AdsListAdapter;
import unnamed.AdsOwnerHolder;
import unnamed.AdsScrollListener;
import unnamed.AdsScrollRunnable;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher2;
import unnamed.CollectionsKt;
import unnamed.CoroutineLauncher;
import unnamed.ErrorThrower;
import unnamed.FilterItem;
import unnamed.LayoutManager;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LifecycleOwner;
import unnamed.ListingNode;
import unnamed.LoadState;
import unnamed.LoadStateError;
import unnamed.LoadStateIdle;
import unnamed.ScrollStateRestorer;
import unnamed.SharedUtils;
import unnamed.SynchronizedLazyImpl;
import unnamed.VehicleCardClickListener;
import unnamed.ViewBindings;
import unnamed.ViewExtensions;
import unnamed.ViewModelInitializer;
import unnamed.i30;
import unnamed.m74;
import unnamed.r74;

/**
 * Fragment for the ads list: a paged RecyclerView with swipe refresh, filter chips, three vehicle
 * cards with matching icons and labels, and a floating button. The binding is only set between
 * onCreateView and onDestroyView, so view code outside that window must check it for null.
 */
public final class AdsFragment extends Fragment {
   public ListingNode cardAdapter;
   public List vehicleCards;
   public List vehicleIcons;
   public List vehicleLabels;
   public AdsBinding binding;
   public final Lazy viewModelLazy;
   public final Lazy filterLazy;
   public final Lazy sessionLazy;
   public final SynchronizedLazyImpl adapterLazy;
   public boolean isLoading;
   public boolean needsFirstLayout;
   public LoadState loadState;

   public AdsFragment() {
      AdsOwnerHolder ownerDescriptionProducer = new AdsOwnerHolder(this, 0);
      // NONE does no locking, so the two view model lazies must only be read from one thread. Here
      // they are read from lifecycle callbacks and view listeners.
      this.viewModelLazy = LazyKt.O(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerDescriptionProducer, 11));
      ownerDescriptionProducer = new AdsOwnerHolder(this, 2);
      this.filterLazy = LazyKt.O(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerDescriptionProducer, 12));
      ownerDescriptionProducer = new AdsOwnerHolder(this, 1);
      // Unlike the view model lazies, this one uses SYNCHRONIZED and takes the holder directly,
      // without a ViewModelInitializer.
      this.sessionLazy = LazyKt.O(LazyThreadSafetyMode.SYNCHRONIZED, ownerDescriptionProducer);
      this.adapterLazy = new SynchronizedLazyImpl(new AdsFragmentLambda(this, 1));
      // Starts idle, so scrollToTopIfPending can act before the adapter reports any load state.
      this.loadState = new LoadStateIdle(false);
   }

   // Scrolls the list back to the top once a requested refresh has finished loading.
   public final void scrollToTopIfPending() {
      if (this.getViewModel().pendingScrollToTop) {
         LoadState state = this.loadState;
         // A failed load drops the pending request without scrolling, so a later success will not
         // jump to the top.
         if (state instanceof LoadStateError) {
            this.getViewModel().pendingScrollToTop = false;
            return;
         }
         // Any other state, such as loading, leaves pendingScrollToTop set, so the next call after
         // the load finishes still scrolls.
         if (state instanceof LoadStateIdle) {
            AccountViewModelHolder viewModel = this.getViewModel();
            viewModel.pendingScrollToTop = false;
            // With an empty list the flag is still cleared, but nothing is scrolled.
            if (this.getListAdapter().c() > 0) {
               RecyclerView recyclerView = this.binding.recyclerView;
               recyclerView.o0();
               this.binding.appBar.f(true, true, true);
               this.binding.fab.d(true);
               // Posted so the scroll runs after the work queued above, not during the current
               // frame.
               recyclerView.post(new AdsScrollRunnable(this, recyclerView, 0));
            }
         }
      }
   }

   /**
    * Builds one chip for a filter. It is inflated with attachToRoot false, so the caller must add
    * it to the chip group.
    */
   public final Chip createFilterChip(final FilterItem config) {
      View view = this.getLayoutInflater().inflate(R.layout.item_filter_chip, this.binding.chipGroup, false);
      Chip chip = (Chip)view;
      chip.setText(config.label);
      // Unit 1 is density-independent pixels, so the 8dp corner becomes 16px at density 2.0 and
      // 24px at 3.0.
      float cornerSize = TypedValue.applyDimension(1, 8.0F, this.getResources().getDisplayMetrics());
      i30 shapeBuilder = chip.getShapeAppearanceModel().j();
      shapeBuilder.d(cornerSize);
      chip.setShapeAppearanceModel(shapeBuilder.c());
      // Removable filters get a close icon whose click goes to the filter item, plus their own
      // colours and no stroke. Other filters only respond to a plain click.
      if (config.removable) {
         chip.setCloseIconVisible(true);
         chip.setChipBackgroundColorResource(R.color.chip_primary_blue);
         chip.setTextColor(this.requireContext().getColor(R.color.text_primary_dark_blue));
         chip.setCloseIconTintResource(R.color.text_primary_dark_blue);
         chip.setOnCloseIconClickListener(new ClickActionListener(4, config));
         chip.setChipStrokeWidth(0.0F);
      } else {
         chip.setCloseIconVisible(false);
      }

      chip.setOnClickListener(new ClickDispatcher2(5, config, this));
      return chip;
   }

   /**
    * Runs at most once per view, while needsFirstLayout is set. A null binding means the view is
    * already destroyed, and the flag is left untouched.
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
    * Navigates only while the current destination is nav_ads. Once it has moved on, repeated taps
    * or calls from another screen are ignored.
    */
   public final void navigateToDestination(int destination, Bundle args) {
      r74 navController = CoroutineLauncher.k(this);
      m74 currentDest = navController.b.g();
      if (currentDest != null && currentDest.s.b == R.id.nav_ads) {
         if (args != null) {
            navController.d(destination, args, null);
            return;
         }
         navController.d(destination, null, null);
      }

   }

   /**
    * With a LinearLayoutManager the outcome depends on firstVisible. Above 2 (for example 3) one
    * branch runs, and at 2 or below the other runs. The isShown checks keep each call from
    * repeating while already in that state. Any other layout manager always takes the d(true)
    * path.
    */
   public final void updateFabVisibility(final RecyclerView recyclerView) {
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      LinearLayoutManager lm;
      if (layoutManager instanceof LinearLayoutManager) {
         lm = (LinearLayoutManager)layoutManager;
      } else {
         lm = null;
      }

      if (lm == null) {
         this.binding.fab.d(true);
      } else {
         int firstVisible = lm.N0();
         if (firstVisible > 2 && !this.binding.fab.isShown()) {
            this.binding.fab.f(true);
         } else if (firstVisible <= 2 && this.binding.fab.isShown()) {
            this.binding.fab.d(true);
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each lookup first stores its id, so when a lookup returns null the error below names that
      // view. Every id must resolve for the binding to be built.
      View view = inflater.inflate(2131558508, container, false);
      int id = 2131361958;
      AppBarLayout appBar = (AppBarLayout)ViewBindings.w(view, 2131361958);
      if (appBar != null) {
         id = 2131362099;
         Button button = (Button)ViewBindings.w(view, 2131362099);
         if (button != null) {
            id = 2131362102;
            FloatingActionButton fab = (FloatingActionButton)ViewBindings.w(view, 2131362102);
            if (fab != null) {
               id = 2131362127;
               MaterialCardView firstVehicleCard = (MaterialCardView)ViewBindings.w(view, 2131362127);
               if (firstVehicleCard != null) {
                  id = 2131362128;
                  MaterialCardView secondVehicleCard = (MaterialCardView)ViewBindings.w(view, 2131362128);
                  if (secondVehicleCard != null) {
                     id = 2131362129;
                     MaterialCardView thirdVehicleCard = (MaterialCardView)ViewBindings.w(view, 2131362129);
                     if (thirdVehicleCard != null) {
                        id = 2131362167;
                        Chip chip = (Chip)ViewBindings.w(view, 2131362167);
                        if (chip != null) {
                           id = 2131362169;
                           ChipGroup chipGroup = (ChipGroup)ViewBindings.w(view, 2131362169);
                           if (chipGroup != null) {
                              id = 2131362190;
                              // Looked up only to require that the view exists. It is not kept in
                              // the binding.
                              if ((CollapsingToolbarLayout)ViewBindings.w(view, 2131362190) != null) {
                                 id = 2131362353;
                                 AppCompatEditText editText = (AppCompatEditText)ViewBindings.w(view, 2131362353);
                                 if (editText != null) {
                                    id = 2131362489;
                                    HorizontalScrollView scrollView = (HorizontalScrollView)ViewBindings.w(view, 2131362489);
                                    if (scrollView != null) {
                                       id = 2131362495;
                                       AppCompatImageView firstVehicleIcon = (AppCompatImageView)ViewBindings.w(view, 2131362495);
                                       if (firstVehicleIcon != null) {
                                          id = 2131362498;
                                          AppCompatImageView secondVehicleIcon = (AppCompatImageView)ViewBindings.w(view, 2131362498);
                                          if (secondVehicleIcon != null) {
                                             id = 2131362499;
                                             AppCompatImageView thirdVehicleIcon = (AppCompatImageView)ViewBindings.w(view, 2131362499);
                                             if (thirdVehicleIcon != null) {
                                                id = 2131362613;
                                                LinearLayoutCompat layoutCompat = (LinearLayoutCompat)ViewBindings.w(view, 2131362613);
                                                if (layoutCompat != null) {
                                                   // The inflated root itself is the CoordinatorLayout,
                                                   // so it needs no lookup.
                                                   CoordinatorLayout root = (CoordinatorLayout)view;
                                                   id = 2131362924;
                                                   RecyclerView recyclerView = (RecyclerView)ViewBindings.w(view, 2131362924);
                                                   if (recyclerView != null) {
                                                      id = 2131362953;
                                                      if ((LinearLayout)ViewBindings.w(view, 2131362953) != null) {
                                                         id = 2131362985;
                                                         TextView textView = (TextView)ViewBindings.w(view, 2131362985);
                                                         if (textView != null) {
                                                            id = 2131363055;
                                                            LinearLayout linearLayout = (LinearLayout)ViewBindings.w(view, 2131363055);
                                                            if (linearLayout != null) {
                                                               id = 2131363078;
                                                               SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.w(view, 2131363078);
                                                               if (swipeRefresh != null) {
                                                                  id = 2131363115;
                                                                  TextView firstVehicleLabel = (TextView)ViewBindings.w(view, 2131363115);
                                                                  if (firstVehicleLabel != null) {
                                                                     id = 2131363116;
                                                                     TextView secondVehicleLabel = (TextView)ViewBindings.w(view, 2131363116);
                                                                     if (secondVehicleLabel != null) {
                                                                        id = 2131363120;
                                                                        TextView thirdVehicleLabel = (TextView)ViewBindings.w(view, 2131363120);
                                                                        if (thirdVehicleLabel != null) {
                                                                           id = 2131363152;
                                                                           if ((Toolbar)ViewBindings.w(view, 2131363152) != null) {
                                                                              id = 2131363215;
                                                                              if ((TextView)ViewBindings.w(view, 2131363215) != null) {
                                                                                 id = 2131363255;
                                                                                 TextView secondTextView = (TextView)ViewBindings.w(view, 2131363255);
                                                                                 if (secondTextView != null) {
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
      // Reached only when some lookup returned null. id then holds that lookup's id, and the
      // message names it.
      ErrorThrower.v("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      // Order matters here. The list state is read from the layout manager before the adapter is
      // detached and the binding is cleared. super.onDestroyView runs while the binding is still
      // set.
      this.cardAdapter = null;
      AccountViewModelHolder viewModel = this.getViewModel();
      LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
      // Kept in the view model, so a recreated view can restore the scroll position in
      // onViewCreated.
      viewModel.listState = layoutManager != null ? layoutManager.g0() : null;
      // Detaching the adapter lets the adapter, which outlives the view through adapterLazy, drop
      // its RecyclerView reference.
      this.binding.recyclerView.setAdapter(null);
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // All three lists use the order first, third, second. The index passed to
      // VehicleCardClickListener follows this order, so index 1 is the third card. Icons and
      // labels at the same index belong to the same card.
      this.vehicleCards = CollectionsKt.C(new MaterialCardView[]{this.binding.firstVehicleCard, this.binding.thirdVehicleCard, this.binding.secondVehicleCard});
      this.vehicleIcons = CollectionsKt.C(new AppCompatImageView[]{this.binding.firstVehicleIcon, this.binding.thirdVehicleIcon, this.binding.secondVehicleIcon});
      this.vehicleLabels = CollectionsKt.C(new TextView[]{this.binding.firstVehicleLabel, this.binding.thirdVehicleLabel, this.binding.secondVehicleLabel});
      this.getListAdapter().w(2);
      this.getListAdapter().y(new AdsFragmentCallback(this, 0));
      AdsListAdapter adapter = this.getListAdapter();
      AdsFragmentLambda loadStateListener = new AdsFragmentLambda(this, 0);
      // adds the listener straight to the paging differ's load state listener list
      ((CopyOnWriteArrayList)adapter.e.g.f.s).add(loadStateListener);
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(this.getListAdapter());
      recyclerView.i(new AdsScrollListener(0, this));
      // Restored in a post, after the layout manager and adapter are attached. Skipped when no
      // state was saved.
      Parcelable listState = this.getViewModel().listState;
      if (listState != null) {
         this.binding.recyclerView.post(new ScrollStateRestorer(2, this, listState));
      }

      this.binding.swipeRefresh.setColorSchemeColors(this.requireContext().getColor(R.color.primary_dark_blue));
      this.binding.swipeRefresh.setOnRefreshListener(new AdsFragmentListener(this, 1));
      this.binding.fab.setOnClickListener(new AdsClickHandler(this, 1));
      this.binding.layoutCompat.setOnClickListener(new AdsClickHandler(this, 2));
      this.binding.editText.setOnClickListener(new AdsClickHandler(this, 3));
      this.binding.chip.setOnClickListener(new AdsClickHandler(this, 4));
      int index = 0;

      for (Object item : (Iterable)this.vehicleCards) {
         int nextIndex = index + 1;
         // Guards against index overflow. With three cards this branch is never taken.
         if (index < 0) {
            CollectionsKt.P();
            throw null;
         }

         ((MaterialCardView)item).setOnClickListener(new VehicleCardClickListener(index, 0, this));
         index = nextIndex;
      }

      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      // Every coroutine is launched from a fresh getViewLifecycleOwner() call, so all of them are
      // tied to the current view rather than the fragment.
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 1), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 3), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 7), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 9), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 11), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 13), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 15), 3);
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 17), 3);
      CoordinatorLayout root = this.binding.root;
      ViewExtensions.F(root, true, false, 13);
      // The parent and child managers are used with different request key strings. The matching
      // sender must use the same manager and key.
      this.getParentFragmentManager().e0("request_viewed_ad", this.getViewLifecycleOwner(), new AdsFragmentListener(this, 0));
      this.getChildFragmentManager().e0("options_bottom_sheet_request", this.getViewLifecycleOwner(), new AdsFragmentListener(this, 2));
      lifecycleOwner = this.getViewLifecycleOwner();
      CoroutineLauncher.t(SharedUtils.m(lifecycleOwner), null, null, new AdsFragmentSuspendLambda(this, null, 5), 3);
      this.binding.button.setOnClickListener(new AdsClickHandler(this, 0));
   }
}
