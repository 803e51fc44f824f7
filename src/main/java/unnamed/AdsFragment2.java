/*
 * Fragment that lists items in a RecyclerView through a UserAdsAdapter, optionally narrowed by a
 * "filter_type" argument read in onCreate. onCreateView inflates the layout and builds the
 * FocusManager binding by hand; onViewCreated then depends on that binding to attach the adapter
 * and scroll listener, launch two collection coroutines and observe the "payment_success" entry of
 * the current back stack entry's saved state. Everything tied to the view is released in
 * onDestroyView, so the binding is only usable between onCreateView and onDestroyView. The view
 * model is created lazily on first access.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdsFragment2 extends Fragment {
   /**
    * Stays null when the fragment has no arguments or the bundle has no "filter_type" key.
    */
   public String filterType;
   /**
    * Built on first access with LazyThreadSafetyMode.NONE, so creation takes no lock and should
    * happen on one thread.
    */
   public final Lazy viewModel;
   /**
    * Set in onCreateView and cleared in onDestroyView; code that reads it outside that window
    * fails on the getClass null checks below.
    */
   public FocusManager binding;
   public UserAdsAdapter adsAdapter;
   public List adItems;
   public List adList;
   /**
    * Kept so onDestroyView can dismiss it before the view goes away.
    */
   public Snackbar loadJob;

   public AdsFragment2() {
      FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 0);
      KoinViewModelInitializer initializer = new KoinViewModelInitializer(this, ownerProducer, 29);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.viewModel = LazyKt.lazy(mode, initializer);
      // Starts as an empty list rather than null, and onDestroyView resets it the same way.
      this.adList = Collections.emptyList();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.filterType = arguments.getString("filter_type");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework attaches the returned view to the
      // container itself.
      View view = inflater.inflate(2131558517, container, false);
      // Each lookup first stores the id it is about to find. If a view is missing, the exception
      // therefore names that view: for example, if the icon lookup fails, missingId still holds
      // the icon's id.
      int missingId = 2131362338;
      LinearLayout firstLayout = (LinearLayout)view.findViewById(2131362338);
      if (firstLayout != null) {
         missingId = 2131362572;
         ImageView icon = (ImageView)view.findViewById(2131362572);
         if (icon != null) {
            missingId = 2131362592;
            LinearLayout secondLayout = (LinearLayout)view.findViewById(2131362592);
            if (secondLayout != null) {
               missingId = 2131362609;
               LinearLayout thirdLayout = (LinearLayout)view.findViewById(2131362609);
               if (thirdLayout != null) {
                  missingId = 2131362923;
                  RecyclerView recycler = (RecyclerView)view.findViewById(2131362923);
                  if (recycler != null) {
                     missingId = 2131363244;
                     TextView firstText = (TextView)view.findViewById(2131363244);
                     if (firstText != null) {
                        missingId = 2131363245;
                        TextView secondText = (TextView)view.findViewById(2131363245);
                        if (secondText != null) {
                           // The layout root must be a FrameLayout, or this cast fails.
                           FrameLayout root = (FrameLayout)view;
                           this.binding = new FocusManager(root, firstLayout, icon, secondLayout, thirdLayout, recycler, firstText, secondText);
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the seven lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onDestroyView() {
      // Dismissed before the reference is dropped, so it does not stay on screen after the view is
      // gone.
      Snackbar job = this.loadJob;
      if (job != null) {
         job.dismiss();
      }

      this.loadJob = null;
      this.adItems = null;
      this.adList = Collections.emptyList();
      super.onDestroyView();
      // Cleared only after super.onDestroyView has run.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.adsAdapter = new UserAdsAdapter(this);
      FocusManager binding = this.binding;
      // getClass() serves as a null check: it throws NullPointerException if the binding was never
      // set or has already been cleared.
      binding.getClass();
      RecyclerView recycler = (RecyclerView)binding.recycler;
      UserAdsAdapter adapter = this.adsAdapter;
      if (adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsAdapter");
         throw null;
      } else {
         recycler.setAdapter(adapter);
         binding = this.binding;
         binding.getClass();
         ((RecyclerView)binding.recycler).addOnScrollListener(new MyAdsScrollListener(this));
         LifecycleOwner owner = this.getViewLifecycleOwner();
         owner.getClass();
         // Both coroutines run in the view lifecycle's scope, so they are cancelled when the view
         // is destroyed. The two AdsCollectTask instances differ only in the integer passed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsCollectTask(this, null, 4));
         owner = this.getViewLifecycleOwner();
         owner.getClass();
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsCollectTask(this, null, 2));
         // No current back stack entry means no saved state to observe, and this step is skipped.
         NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
         if (entry != null) {
            SavedStateHandle stateHolder = entry.getSavedStateHandle();
            if (stateHolder != null) {
               // Observed with the view lifecycle owner, so the callback stops when the view is
               // destroyed and a recreated view registers a fresh observer.
               MutableLiveData state = stateHolder.getLiveData("payment_success");
               LifecycleOwner stateOwner = this.getViewLifecycleOwner();
               CallbackDispatcher callback = new CallbackDispatcher(13, this);
               state.observe(stateOwner, callback::invoke);
            }
         }

         binding = this.binding;
         binding.getClass();
         FrameLayout root = (FrameLayout)binding.root;
         ViewInsets.apply(root, false, false, 13);
      }
   }
}
