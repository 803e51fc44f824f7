/*
 * Routes every click on the views it is attached to through one listener: the int kind chooses a
 * branch, and the two objects captured at construction are cast to whatever that branch needs.
 * Most branches forward an item, a URL or a position to a callback held by an adapter, holder or
 * host. Other branches open a dialog fragment, navigate with a nav controller, show a snackbar or
 * update a chip filter on a news screen. The caller must pass first and second objects whose
 * runtime types match the casts for its kind, or onClick throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.SnackbarContentLayout;

import ir.fentatra.cartech.data.remote.models.BlockDataParsed;
import ir.fentatra.cartech.data.remote.models.CarsItem;
import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewAdSummary;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value from 29 upward, and any negative value, falls to the
     * default profile-menu branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: an adapter, holder, fragment or host in most branches, but a data
     * item in kinds 5, 9 and 18 and a possibly null action in kind 27.
     */
    public final Object first;
    /**
     * The partner object for kind; in some branches it is the item that is passed on, in others
     * the adapter or fragment that performs the action.
     */
    public final Object second;

    public ClickDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Set only by kind 22, where it records whether the chip query state was replaced.
        int bool;
        switch (kind) {
            case 0:
                ((AdsListAdapter) this.first).itemClick.invoke((ListingNode) this.second);
                break;
            case 1:
                TitleHolder titleHolder = (TitleHolder) this.first;
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) this.second;
                int pos = titleHolder.getPosition();
                // A position of -1 is treated as "no position", so the click is dropped; the item
                // is then read again by position from the adapter's source list.
                if (pos != -1) {
                    TitleSelectCallback titleCallback = (TitleSelectCallback) adapter.source;
                    OptionItem titleItem = (OptionItem) adapter.getItem(titleHolder.getPosition());
                    titleCallback.invoke(titleItem);
                }
                break;
            case 2:
                ChoiceHolder choiceHolder = (ChoiceHolder) this.first;
                MultiTypeAdapter2 adapter2 = (MultiTypeAdapter2) this.second;
                int pos2 = choiceHolder.getPosition();
                // Same -1 guard as kind 1, but the adapter's source is cast to the choice callback
                // type instead.
                if (pos2 != -1) {
                    ChoiceSelectCallback choiceCallback = (ChoiceSelectCallback) adapter2.source;
                    OptionItem choiceItem = (OptionItem) adapter2.getItem(choiceHolder.getPosition());
                    choiceCallback.invoke(choiceItem);
                }
                break;
            case 3:
                ((SelectionHost) this.first).onSelect.invoke((SelectionItem) this.second);
                break;
            case 4:
                ((BadgeValueCallback) ((MultiTypeAdapter2) this.first).source).invoke(((Badge) this.second).value);
                break;
            case 5:
                FilterItem filterItem = (FilterItem) this.first;
                AdsFragment adsFragment = (AdsFragment) this.second;
                FilterType filterType;

                // Chooses a dialog by the position of the filter type's enum constant, so
                // reordering the constants changes which dialog opens.
                switch (filterItem.type.ordinal())
                {
                    case 0:
                    {
                        // Each dialog is shown through the ads fragment's child fragment manager
                        // under a fixed tag.
                        new CarSelectionFragment().show(adsFragment.getChildFragmentManager(), "BrandModelQuickSelectionDialog");
                        break;
                    }
                    case 1:
                    {
                        {
                            SaleTypeFragment saleTypeFragment = new SaleTypeFragment();

                            Bundle args = new Bundle();
                            // Ordinals 1 and 2 open the same sale-type dialog and differ only in
                            // this flag: false here, true in the ordinal-2 branch.
                            args.putBoolean("arg_force_cash_default", false);
                            saleTypeFragment.setArguments(args);

                            saleTypeFragment.show(adsFragment.getChildFragmentManager(), "SaleTypeQuickSelectionDialog");
                        }
                        break;
                    }
                    case 2:
                    {
                        {
                            SaleTypeFragment saleTypeFragment = new SaleTypeFragment();

                            Bundle args = new Bundle();
                            args.putBoolean("arg_force_cash_default", true);
                            saleTypeFragment.setArguments(args);

                            saleTypeFragment.show(adsFragment.getChildFragmentManager(), "SaleTypeQuickSelectionDialog");
                        }
                        break;
                    }
                    case 3:
                    {
                        // Ordinals 3 to 7 each open their own dialog class, and each tag names the
                        // quick-selection dialog for that filter.
                        new YearRangeFilterFragment().show(adsFragment.getChildFragmentManager(), "YearQuickSelectionDialog");
                        break;
                    }
                    case 4:
                    {
                        new FilterFragment().show(adsFragment.getChildFragmentManager(), "MileageQuickSelectionDialog");
                        break;
                    }
                    case 5:
                    {
                        new AdCreationFragmentBase().show(adsFragment.getChildFragmentManager(), "BodyStatusQuickSelectionDialog");
                        break;
                    }
                    case 6:
                    {
                        new GalleryFragmentBase().show(adsFragment.getChildFragmentManager(), "GearboxQuickSelectionDialog");
                        break;
                    }
                    case 7:
                    {
                        new ShareableFragment().show(adsFragment.getChildFragmentManager(), "FuelTypeQuickSelectionDialog");
                        break;
                    }
                    default:
                        // Other filters open the full filter screen scrolled to the chosen filter
                        filterType = filterItem.type;
                        // Wraps the filter type in a one-entry bundle under ARG_SCROLL_TO_FILTER
                        // and hands it to the ads fragment's own navigation helper.
                        adsFragment.navigateToDestination(2131361884, BundleBuilder.build(new ArgPair[]{new ArgPair("ARG_SCROLL_TO_FILTER", filterType)}));
                }

                break;
            case 6:
                ((ItemCallback) ((MultiViewTypeAdapter) this.first).listener).invoke((BrandSelectionEvent) this.second);
                break;
            case 7:
                ((ItemCallback) ((MultiViewTypeAdapter) this.first).owner).invoke(((BodyItem) this.second).value);
                break;
            case 8:
                ChoiceCardHolder choiceCardHolder = (ChoiceCardHolder) this.first;
                MultiTypeAdapter2 adapter3 = (MultiTypeAdapter2) this.second;
                int pos3 = choiceCardHolder.getPosition();
                // Same -1 guard and by-position lookup as kinds 1 and 2, with the choice-card
                // callback type.
                if (pos3 != -1) {
                    ChoiceCardSelectCallback choiceCardCallback = (ChoiceCardSelectCallback) adapter3.source;
                    OptionItem choiceCardItem = (OptionItem) adapter3.getItem(choiceCardHolder.getPosition());
                    choiceCardCallback.invoke(choiceCardItem);
                }
                break;
            case 9:
                String id = ((CarsItem) this.first).getId();
                // A car with a null id is ignored, so the callback only ever receives a non-null
                // id.
                if (id != null) {
                    ((ValueCallback) this.second).invoke(id);
                }
                break;
            case 10:
                DetailsAdFragment detailsFragment = (DetailsAdFragment) this.first;
                VehicleOverviewAdSummary summary = (VehicleOverviewAdSummary) this.second;
                ArgPair[] overviewArgs = new ArgPair[1];
                // The overview id travels as the single navigation argument, keyed "overviewId".
                overviewArgs[0] = new ArgPair("overviewId", summary.getId());
                CoroutineLauncher.getNavController(detailsFragment).navigate(2131361864, BundleBuilder.build(overviewArgs), null);
                break;
            case 11:
                EditorBlockAdapter blockAdapter = (EditorBlockAdapter) this.first;
                ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image item = (ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image) this.second;
                List images = blockAdapter.extraBlocks;
                // Under List.indexOf, an image URL missing from extraBlocks gives -1, and that -1
                // is passed to the listener as the start index.
                int indexOf = images.indexOf(item.getFile().getUrl());
                // The listener receives a fresh ArrayList copy, so changes it makes to the list do
                // not touch the adapter's extraBlocks.
                ArrayList imageArray = new ArrayList<>(images);
                blockAdapter.listener.invoke(imageArray, indexOf);
                break;
            case 12:
                MultiTypeAdapter2 adapter4 = (MultiTypeAdapter2) this.first;
                // The holder is read through its BaseViewHolder type only for its position.
                BaseViewHolder holder = (LoadingHolder) this.second;
                ItemSelectListener itemListener = (ItemSelectListener) adapter4.source;
                int pos5 = holder.getPosition();
                // With a valid position, the adapter item is cast to Displayable and handed to the
                // listener stored as the adapter's source.
                if (pos5 != -1) {
                    Displayable item2 = (Displayable) adapter4.getItem(pos5);
                    itemListener.invoke(item2);
                }
                break;
            case 13:
                MediaHandler mediaHandler = (MediaHandler) this.first;
                BlockDataParsed.Image blockImage = (BlockDataParsed.Image) this.second;
                // Kinds 13, 14, 23 and 24 each pass the file URL together with the media type
                // string "image" or "video", so one callback serves both kinds.
                mediaHandler.onMedia.invoke(blockImage.getFile().getUrl(), "image");
                break;
            case 14:
                MediaHandler videoHandler = (MediaHandler) this.first;
                BlockDataParsed.Video blockVideo = (BlockDataParsed.Video) this.second;
                videoHandler.onMedia.invoke(blockVideo.getFile().getUrl(), "video");
                break;
            case 15:
                ToggleHostAlt toggleHost = (ToggleHostAlt) this.first;
                Row row = (Row) this.second;
                // Forwards the row's value to the host's transaction callback.
                toggleHost.onTransaction.invoke(row.value);
                break;
            case 16:
                ToggleHostAlt cityHost = (ToggleHostAlt) this.first;
                City city = (City) this.second;
                ValueCallback cityCallback = cityHost.cityCallback;
                // The city callback is optional; when it is null the click does nothing.
                if (cityCallback != null) {
                    cityCallback.invoke(city.value);
                }
                break;
            case 17:
                EventHost eventHost = (EventHost) this.first;
                BaseViewHolder detailHolder = (DetailHolder) this.second;
                ((PositionCallback) eventHost.callback).invoke(detailHolder.getPosition());
                break;
            case 18:
                ListHolder holder2 = (ListHolder) this.first;
                MultiTypeAdapter adapter5 = (MultiTypeAdapter) this.second;
                int pos7 = holder2.getPosition();
                // Unlike the branches that read from MultiTypeAdapter2, this one indexes the
                // adapter's items list directly and casts its extra field to the listener.
                if (pos7 != -1) {
                    ((ItemSelectListener) adapter5.extra).invoke(((List) adapter5.items).get(holder2.getPosition()));
                }
                break;
            case 19:
                MultiTypeAdapter2 messageAdapter = (MultiTypeAdapter2) this.first;
                String msg = (String) this.second;
                AdsFragment2 hostFragment = (AdsFragment2) messageAdapter.source;
                FocusManager binding = hostFragment.binding;
                // The snackbar is shown only while the host fragment's binding and its root layout
                // both exist; otherwise the message is dropped.
                if (binding != null) {
                    FrameLayout root = binding.root;
                    if (root != null) {
                        Activity parentActivity = hostFragment.getActivity();
                        // Looks up an anchor view in the parent activity; with no activity, or no
                        // view found, the snackbar gets no anchor.
                        View anchorView = parentActivity != null ? parentActivity.findViewById(2131362722) : null;

                        ViewHolderData currentBar = hostFragment.loadJob;
                        // The snackbar stored from an earlier click is given setState(3) before
                        // the new one is created, and the new one takes its place in loadJob
                        // further down.
                        if (currentBar != null) {
                            currentBar.setState(3);
                        }

                        Snackbar snackbar = Snackbar.make(root, msg, -1);
                        SnackbarView snackbarView = snackbar.view;
                        if (anchorView != null) {
                            snackbar.setAnchorView(anchorView);
                        }

                        // Without an anchor, lift the bar above the bottom navigation
                        if (anchorView == null) {
                            int bottomNavHeight = hostFragment.getResources().getDimensionPixelSize(2131166348);
                            ViewGroup.LayoutParams container = snackbarView.getLayoutParams();
                            ViewGroup.MarginLayoutParams mParams = container instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) container : null;
                            // The bottom margin is set only when the snackbar view's layout params
                            // support margins.
                            if (mParams != null) {
                                mParams.bottomMargin = bottomNavHeight;
                            }
                        }
                        int actionColor = root.getContext().getColor(2131099693);
                        ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(actionColor);
                        ActionState actionState = new ActionState();
                        Button actionBtn = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
                        CharSequence actionText = "تایید";
                        // The action label is fixed and non-empty, so the button is made visible,
                        // given the label and wired to ClickActionListener with this snackbar.
                        if (!TextUtils.isEmpty(actionText)) {
                            snackbar.hasAction = true;
                            actionBtn.setVisibility(View.VISIBLE);
                            actionBtn.setText(actionText);
                            actionBtn.setOnClickListener(new ClickActionListener(snackbar, actionState));
                        } else {
                            actionBtn.setVisibility(View.GONE);
                            actionBtn.setOnClickListener(null);
                            snackbar.hasAction = false;
                        }
                        // Storing the new snackbar here lets the next click on this adapter act on
                        // it before showing its own.
                        hostFragment.loadJob = snackbar;
                        snackbar.show();
                    }
                }
                break;
            case 20:
                LinearItemViewHolder newsHolder = (LinearItemViewHolder) this.first;
                NewsItem newsItem = (NewsItem) this.second;
                // Passes the news item to the holder's callback.
                newsHolder.callback.invoke(newsItem);
                break;
            case 21:
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) this.first;
                NavigationOptions navigationOptions = (NavigationOptions) this.second;
                // Navigates with the captured navigation options and no arguments.
                CoroutineLauncher.getNavController(visitedNewsFragment).navigate(2131362416, null, navigationOptions);
                break;
            case 22:
                VisitedNewsFragment visitedFragment = (VisitedNewsFragment) this.first;
                Integer chipId = (Integer) this.second;
                NewsViewModel chipsViewModel = visitedFragment.getChipsViewModel();

                bool = 0;
                // The wanted state pairs an empty query string with the clicked chip id.
                ChipSelection desiredState = new ChipSelection("", chipId);
                MutableUiState queryState = chipsViewModel.queryState;
                // The state is replaced only when it differs, so clicking the chip that is already
                // selected leaves queryState as it was.
                if (!Intrinsics.areEqual(queryState.getValue(), desiredState)) {
                    queryState.update(null, desiredState);
                    bool = 1;
                }
                Editable currentText = ((AppCompatEditText) visitedFragment.binding.searchInput).getText();
                // Any text in the search field is cleared, since the new state carries an empty
                // query.
                if (currentText != null && currentText.length() > 0) {
                    Editable editable = ((AppCompatEditText) visitedFragment.binding.searchInput).getText();
                    if (editable != null) {
                        editable.clear();
                    }
                }
                visitedFragment.updateChipStyles();
                // isRefreshing is set before the list is reset and before any refresh call below.
                visitedFragment.isRefreshing = true;
                if (visitedFragment.binding != null) {
                    visitedFragment.resetListToTop();
                }
                // Refresh explicitly only when the query state did not change
                if (bool == 0) {
                    visitedFragment.getNewsViewModel().refresh();
                }
                break;
            case 23:
                EditorMediaAdapter mediaAdapter = (EditorMediaAdapter) this.first;
                BlockDataParsed.Image mediaImage = (BlockDataParsed.Image) this.second;
                mediaAdapter.clickListener.invoke(mediaImage.getFile().getUrl(), "image");
                break;
            case 24:
                EditorMediaAdapter videoAdapter = (EditorMediaAdapter) this.first;
                BlockDataParsed.Video mediaVideo = (BlockDataParsed.Video) this.second;
                videoAdapter.clickListener.invoke(mediaVideo.getFile().getUrl(), "video");
                break;
            case 25:
                ItemHost itemHost = (ItemHost) this.first;
                ItemData itemData = (ItemData) this.second;
                // Passes the bound item data to the host's selection callback.
                itemHost.onItemSelected.invoke(itemData);
                break;
            case 26:
                ((NewsHost) this.first).onNewsClick.invoke(((NewsItem) this.second));
                break;
            case 27:
                Action onConfirm = (Action) this.first;
                PaymentFragment paymentFragment = (PaymentFragment) this.second;
                // The confirm action may be null; the result dialog is dismissed in either case.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                DialogHost resultDialog = paymentFragment.resultDialog;
                if (resultDialog != null) {
                    resultDialog.dismiss();
                }
                break;
            case 28:
                BaseViewHolder expandableHolder = (ExpandableHolder) this.first;
                ExpandableTabs tabs = (ExpandableTabs) this.second;
                int holderPos = expandableHolder.getPosition();
                if (holderPos != -1) {
                    // Example: with tab 2 selected, clicking tab 2 sets selected to -1 and sends
                    // null, while clicking tab 4 sets selected to 4 and sends tab 4; then the old
                    // and new positions are both notified.
                    int previousSelected = tabs.selected;
                    ItemSelectListener tabCallback = tabs.callback;
                    // Clicking the selected tab collapses it, otherwise the clicked tab is selected
                    if (previousSelected == expandableHolder.getPosition()) {
                        tabs.selected = -1;
                        tabCallback.invoke(null);
                    } else {
                        int newPos = expandableHolder.getPosition();
                        tabs.selected = newPos;
                        newPos = expandableHolder.getPosition();
                        Tab tab = (Tab) tabs.getTab(newPos);
                        tabCallback.invoke(tab);
                    }
                    // Both positions are notified so the old tab and the new tab can redraw; after
                    // a collapse the second call receives -1.
                    tabs.notifyItem(previousSelected);
                    tabs.notifyItem(tabs.selected);
                }
                break;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.first;
                MenuEntry profileMenuItem = (MenuEntry) this.second;
                // The menu entry's id string decides the action.
                String entryId = profileMenuItem.id;
                // Transactions require a logged-in user; otherwise the login dialog is shown
                if (profileFragment.getProfileViewModel().isLoggedIn() || !entryId.equals("id_transactions")) {
                    // Each known id navigates, or shows the theme bottom sheet; an unknown id does
                    // nothing.
                    switch (entryId) {
                        case "id_about_us":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361886, null, null);
                            break;
                        case "id_contact_us":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361887, null, null);
                            break;
                        case "id_terms":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361890, null, null);
                            break;
                        case "id_privacy":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361888, null, null);
                            break;
                        case "id_appearance":
                            new RadioDialogFragment().show(profileFragment.getChildFragmentManager(), "ThemeSelectionBottomSheet");
                            break;
                        case "id_transactions":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361891, null, null);
                            break;
                        case "id_my_ads":
                            EventSource navController = CoroutineLauncher.getNavController(profileFragment);
                            NavCallback navCallback = new NavCallback();
                            // Pops the back stack up to and including the current top destination,
                            // so "my ads" replaces the current screen instead of stacking on it.
                            navCallback.popUpToId = navController.backStack.getTop().destination.id;
                            navCallback.popUpToInclusive = true;
                            navCallback.launchSingleTop = true;
                            navCallback.restoreState = true;
                            // The flags set on NavCallback are copied field by field into its
                            // builder, and the built options are passed to navigate.
                            boolean launchSingleTop = navCallback.launchSingleTop;
                            NavOptionsData navOptionsData = navCallback.builder;
                            navOptionsData.launchSingleTop = launchSingleTop;
                            navOptionsData.restoreState = navCallback.restoreState;
                            int popUpToId = navCallback.popUpToId;
                            boolean popUpToInclusive = navCallback.popUpToInclusive;
                            navOptionsData.popUpToId = popUpToId;
                            navOptionsData.popUpToInclusive = popUpToInclusive;
                            navController.navigate(2131362723, null, navOptionsData.build());
                            break;
                        case "id_vehicle_overviews":
                            CoroutineLauncher.getNavController(profileFragment).navigate(2131361892, null, null);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Reached only for "id_transactions" while the user is not logged in.
                    new OtpVerificationFragment().show(profileFragment.getChildFragmentManager(), "LoginDialogFragment");
                }
        }

    }
}
