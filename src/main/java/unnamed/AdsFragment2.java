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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class AdsFragment2 extends Fragment {
   public String filterType;
   public final LazyValue viewModel;
   public FocusManager binding;
   public MultiTypeAdapter2 adsAdapter;
   public List adItems;
   public List adList;
   public LoadJob loadJob;

   /**
    * viewModel is built on first access, not in the constructor.
    */
   public AdsFragment2() {
      FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 0);
      ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 29);
      LazyMode mode = LazyMode.NONE;
      this.viewModel = KotlinHelpers.lazy(mode, initializer);
      FragmentOwnerProducer ownerProducer1 = new FragmentOwnerProducer(this, 1);
      KotlinHelpers.lazy(mode, new ScopedInitializer(0, this, ownerProducer1));
      // adList starts as the shared empty list, never null, and is reset to it when the view goes
      // away.
      this.adList = EmptyItems.INSTANCE;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // filterType stays null when there are no arguments or the key is absent.
         this.filterType = arguments.getString("filter_type");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558517, container, false);
      // missingId is set before each lookup, so the error below names the first view not found.
      int missingId = 2131362338;
      LinearLayout firstLayout = (LinearLayout)ViewLookup.findChildViewById(view, 2131362338);
      if (firstLayout != null) {
         missingId = 2131362572;
         ImageView icon = (ImageView)ViewLookup.findChildViewById(view, 2131362572);
         if (icon != null) {
            missingId = 2131362592;
            LinearLayout secondLayout = (LinearLayout)ViewLookup.findChildViewById(view, 2131362592);
            if (secondLayout != null) {
               missingId = 2131362609;
               LinearLayout thirdLayout = (LinearLayout)ViewLookup.findChildViewById(view, 2131362609);
               if (thirdLayout != null) {
                  missingId = 2131362923;
                  RecyclerView recycler = (RecyclerView)ViewLookup.findChildViewById(view, 2131362923);
                  if (recycler != null) {
                     missingId = 2131363244;
                     TextView firstText = (TextView)ViewLookup.findChildViewById(view, 2131363244);
                     if (firstText != null) {
                        missingId = 2131363245;
                        TextView secondText = (TextView)ViewLookup.findChildViewById(view, 2131363245);
                        if (secondText != null) {
                           // Assumes the inflated layout's root is a FrameLayout; otherwise the
                           // cast throws.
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

      // Reached only when a required child is missing; the message carries that view's resource
      // name.
      ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public void onDestroyView() {
      // Stops loading and drops the lists before the view is torn down; binding is cleared last
      // and is null outside the view's lifetime.
      LoadJob job = this.loadJob;
      if (job != null) {
         job.cancel(3);
      }

      this.loadJob = null;
      this.adItems = null;
      this.adList = EmptyItems.INSTANCE;
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A new adapter is made for every view, so nothing from a destroyed view is reused.
      this.adsAdapter = new MultiTypeAdapter2(this);
      FocusManager binding = this.binding;
      binding.getClass();
      RecyclerView recycler = (RecyclerView)binding.recycler;
      MultiTypeAdapter2 adapter = this.adsAdapter;
      if (adapter == null) {
         KotlinChecks.throwUninitialized("adsAdapter");
         throw null;
      } else {
         recycler.setAdapter(adapter);
         binding = this.binding;
         binding.getClass();
         ((RecyclerView)binding.recycler).h(new AdsScrollListener(this));
         LifecycleHost owner = this.getViewLifecycleOwner();
         owner.getClass();
         // Both collectors run in the view lifecycle owner's scope rather than the fragment's.
         CoroutineLauncher.launch(LifecycleExtKt.getOrCreateScope(owner), null, null, new AdsCollectTask(this, null, 4), 3);
         owner = this.getViewLifecycleOwner();
         owner.getClass();
         CoroutineLauncher.launch(LifecycleExtKt.getOrCreateScope(owner), null, null, new AdsCollectTask(this, null, 2), 3);
         // Observes state only when the latest navigation entry and its state holder both exist.
         NavEntry entry = CoroutineLauncher.findNavigator(this).entries.lastEntry();
         if (entry != null) {
            StateHolder2 stateHolder = entry.getStateHolder();
            if (stateHolder != null) {
               ObservableState state = stateHolder.getStateFlow();
               LifecycleHost stateOwner = this.getViewLifecycleOwner();
               CallbackDispatcher callback = new CallbackDispatcher(13, this);
               state.observe(stateOwner, new ObserverAdapter(callback, 6));
            }
         }

         binding = this.binding;
         binding.getClass();
         FrameLayout root = (FrameLayout)binding.root;
         ViewInsets.applyInsets(root, false, false, 13);
      }
   }
}
