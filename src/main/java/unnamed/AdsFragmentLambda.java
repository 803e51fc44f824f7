package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the list's load-state listener (the pull-to-refresh spinner, the empty view, the error
 * view with its retry button, back to the top after a new filter). Kind 1: builds the list's
 * adapter, whose card taps open the ad (AdsFragmentCallback kind 1).
 */
public final class AdsFragmentLambda implements Function0, Function1 {
    private final AdsFragment fragment;
    private final int kind;

    public AdsFragmentLambda(AdsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AdsFragmentCallback open = new AdsFragmentCallback(this.fragment, 1);
        // Ad details area: a card's options (save the ad) open the options sheet (kind 2).
        AdsFragmentCallback options = new AdsFragmentCallback(this.fragment, 2);
        return new AdsListAdapter(ad -> {
            open.invoke(ad);
            return Unit.INSTANCE;
        }, ad -> {
            options.invoke(ad);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object obj) {
        CombinedLoadStates states = (CombinedLoadStates) obj;
        AdsBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        AccountViewModelHolder viewModel = this.fragment.getViewModel();
        LoadState refresh = states.getRefresh();
        boolean empty = this.fragment.getListAdapter().getItemCount() == 0;
        binding.swipeRefresh.setRefreshing(refresh instanceof LoadState.Loading && (viewModel.refreshing || empty));
        if (refresh instanceof LoadState.NotLoading) {
            viewModel.refreshing = false;
            binding.textView.setText(R.string.ads_empty);
            binding.button.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (refresh instanceof LoadState.Error) {
            viewModel.refreshing = false;
            if (empty) {
                // Nothing to show: the error text and its retry button take the list's place.
                binding.textView.setText(R.string.ads_error);
                binding.button.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this.fragment.requireContext(), R.string.ads_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }
        this.fragment.scrollToTopIfPending();
        return Unit.INSTANCE;
    }
}
