/*
 * Shows a status screen whose button, title and dismiss texts come from one of two string sets,
 * chosen by the needsPayment argument. Arguments are read in onCreate, before any view exists, so
 * onViewCreated can pick the texts from them. Taps on the dismiss text and the action button, as
 * well as back presses, go to handlers built with this fragment. The fragment also observes
 * payment_success in the current back stack entry's SavedStateHandle, so any screen that writes
 * that key reaches CallbackDispatcher here.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import unnamed.BackPressCallback;
import unnamed.CallbackDispatcher;
import unnamed.DependencyProvider;
import unnamed.NeedToPaymentStatusBinding;
import unnamed.PaymentClickListener;
import unnamed.ViewModelCreator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NeedToPaymentStatusFragment extends Fragment {
    public NeedToPaymentStatusBinding binding;
    public String adId;
    public boolean needsPayment = true;

    public NeedToPaymentStatusFragment() {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(1, this, new DependencyProvider(22, this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bundle, adId stays null and needsPayment keeps its field default of true. This
        // matches the default getBoolean uses for a missing key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.adId = arguments.getString("adId");
            this.needsPayment = arguments.getBoolean("needsPayment", true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(2131558518, container, false);
        // i tracks the id being looked up, so the exception names the first missing view. The two
        // ImageViews must exist but are not kept.
        int i = 2131362181;
        TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362181);
        if (textView != null) {
            i = 2131362270;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131362270);
            if (textView2 != null) {
                i = 2131362492;
                if (((ImageView) ViewBindings.findChildViewById(root, 2131362492)) != null) {
                    i = 2131362494;
                    if (((ImageView) ViewBindings.findChildViewById(root, 2131362494)) != null) {
                        // The inflated root itself is the ConstraintLayout; a layout with another
                        // root type fails this cast with ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        i = 2131362852;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362852);
                        if (materialButton != null) {
                            i = 2131363145;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131363145);
                            if (textView3 != null) {
                                this.binding = new NeedToPaymentStatusBinding(constraintLayout, textView, textView2, materialButton, textView3);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; binding may be used only between onCreateView and this point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Each branch sets all three texts, so what the screen shows depends only on needsPayment
        // and on no earlier state.
        if (this.needsPayment) {
            this.binding.actionButton.setText(getString(2132017602));
            this.binding.titleText.setText(getString(2132017600));
            this.binding.dismissText.setText(getString(2132017598));
        } else {
            this.binding.actionButton.setText(getString(2132017603));
            this.binding.titleText.setText(getString(2132017601));
            this.binding.dismissText.setText(getString(2132017599));
        }
        this.binding.dismissText.setOnClickListener(new PaymentClickListener(this, 0));
        // The action button (the binding's root is the layout, which holds no action of its own).
        this.binding.actionButton.setOnClickListener(new PaymentClickListener(this, 1));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view does not add a second one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(3, this));
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle stateHolder2 = currentBackStackEntry.getSavedStateHandle();
            if (stateHolder2 != null) {
                MutableLiveData liveData = stateHolder2.getLiveData("payment_success");
                CallbackDispatcher onPaid = new CallbackDispatcher(14, this);
                // LiveData delivers its current value on observe, so a payment_success written
                // before this view existed still reaches CallbackDispatcher. Observing with the
                // view lifecycle ends delivery once the view is destroyed.
                liveData.observe(getViewLifecycleOwner(), onPaid::invoke);
            }
        }
    }
}
