/*
 * Shows the privacy policy with back and close buttons. The constructor creates an empty `items`
 * list and passes that same list, together with `PolicyContent.DEFAULT`, to a `PolicyAdapter`. The
 * binding is a `LazyValue` from `BindingInitializer`, and the view model comes through a
 * synchronized delegate. `onCreate` enables edge-to-edge, sets the content view, applies the
 * container insets listener, launches a coroutine job built with this activity and wires both
 * buttons.
 */
package ir.fentatra.cartech.presentation.ui.profile.terms;

import actions.PolicyClickListener;

import adapters.PolicyAdapter;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f1_2;

import base.BaseActivity;

import bindings.PolicyBinding;

import callbacks.ViewModelInitializer;

import com.bumptech.glide.d_2;

import coroutines.CoroutineLauncher;

import edge.EdgeToEdgeHelper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import lazy.LazyThreadSafetyMode;
import lazy.LazyValue;

import models.PolicyContent;

import policyui.PolicyInsetsListener;

import support.BindingInitializer;

import viewcompat.InsetsCompat;
import viewcompat.ViewTags;

public final class PrivacyPolicyActivity extends BaseActivity {

    public static final int $stable = 0;

    public final LazyValue binding;

    public final Object viewModel$delegate;

    public final java.util.ArrayList items;

    /**
     * Not final, unlike the other fields, so the adapter can be replaced after construction.
     */
    public PolicyAdapter adapter;

    public PrivacyPolicyActivity() {
        this.binding = new LazyValue(new BindingInitializer(23, this));
        this.viewModel$delegate = d_2.t(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(14, this));
        java.util.ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.adapter = new PolicyAdapter(PolicyContent.DEFAULT, arrayList);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public final PolicyBinding getBinding() {
        return (PolicyBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the two news screens, edge-to-edge is enabled here before `setContentView`.
        EdgeToEdgeHelper.enable(this);
        setContentView(getBinding().root);
        ConstraintLayout constraintLayout = getBinding().container;
        PolicyInsetsListener insetsListener = new PolicyInsetsListener(17);
        // Touches the helper's static map before the listener is registered.
        WeakHashMap weakHashMap = ViewTags.viewMap;
        InsetsCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        CoroutineLauncher.launch(f1_2.e(this), null, null, new androidx.lifecycle.b_2(this, null, 14), 3);
        getBinding().backButton.setOnClickListener(new PolicyClickListener(this, 0));
        // Back and close use the same listener class, distinguished by 0 and 1.
        getBinding().closeButton.setOnClickListener(new PolicyClickListener(this, 1));
    }
}
