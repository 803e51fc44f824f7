/*
 * Builds and drives the profile screen. onCreateView inflates the layout and checks that each
 * required view exists. It packs them into a ProfileFragmentBinding, with a second
 * ProfileFragmentBinding nested inside for the user card. onViewCreated starts a coroutine,
 * registers fragment-result listeners and click listeners on that binding. renderProfile then uses
 * the `profile` field to show either the profile card and its related cards or the login prompt.
 * Several pieces of state live on the fragment instance and outlive each view: the `profile`, the
 * load flags, `profileJob` and `savedScrollY`. The binding is set only between onCreateView and
 * onDestroyView, so every method that touches views first checks it or assumes it is set.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.core.os.BundleKt;

import unnamed.AuthSession;
import unnamed.AvatarDefaults;
import unnamed.AvatarImageLoader;
import unnamed.AvatarStatus;
import unnamed.AvatarStatusMappings;
import unnamed.CardWithButton;
import unnamed.ClickListener3;
import unnamed.EditAvatarFragment;
import unnamed.FragmentResultListener3;
import unnamed.IndexedRunnable;
import unnamed.LazyInitializer2;
import unnamed.ProfileFragmentBinding;
import unnamed.ProfileObserver;
import unnamed.ProfileViewModel;
import unnamed.UserProfile;
import unnamed.ViewInsets;

public final class ProfileFragment extends Fragment {
    /**
     * One of the four conditions renderProfile needs before it shows the identity-verification
     * card.
     */
    public boolean identityFeatureEnabled;
    public int requestCounter;
    /**
     * The coroutine most recently started by refreshProfile. It is cancelled before a new one
     * replaces it and again in onDestroyView, so at most one of these refreshes runs at a time.
     */
    public Job profileJob;
    /**
     * Set in onCreateView and cleared in onDestroyView. A null value means the view is gone, and
     * showMessage and renderProfile then return without doing anything.
     */
    public ProfileFragmentBinding binding;
    /**
     * A null profile makes renderProfile show the login prompt and hide every card that depends on
     * the profile.
     */
    public UserProfile profile;
    public Boolean loggedIn;
    /**
     * Taken from the scroll view just before the binding is dropped. The fragment instance
     * outlives its view, so the value is still there when the view is created again.
     */
    public int savedScrollY;
    public boolean refreshing;
    /**
     * Both this flag and identityStatusLoaded must be true before the identity card can appear.
     * Until both loads report in, the card stays hidden.
     */
    public boolean profileLoaded;
    public boolean identityStatusLoaded;
    public final Lazy authSession;
    public final Lazy profileViewModel;

    /**
     * Both lazies use SYNCHRONIZED mode, so each initializer runs once even if two threads read
     * the value at the same moment. Nothing is built until the matching getter is first called.
     */
    public ProfileFragment() {
        LazyInitializer2 initializer = new LazyInitializer2(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authSession = LazyKt.lazy(mode, initializer);
        this.profileViewModel = LazyKt.lazy(mode, new LazyInitializer2(this, 1));
    }

    /**
     * Cancelling the previous job first means an older load cannot finish after a newer one and
     * overwrite its result. The new job runs in the view lifecycle scope, so it ends with the
     * view. getViewLifecycleOwner throws when there is no view, so this may only be called while
     * the view exists.
     */
    public final void refreshProfile() {
        Job job = this.profileJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshing = true;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        this.profileJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileObserver(this, null, 0));
    }

    /**
     * The first call runs the lazy initializer. Later calls return the same AuthSession.
     */
    public final AuthSession getAuthSession() {
        return (AuthSession) this.authSession.getValue();
    }

    // profile area: the profile view model (LazyInitializer2 kind 1), as the menu and the
    // observers reach it.
    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.profileViewModel.getValue();
    }

    /**
     * Looking the sheet up by its tag in the child fragment manager keeps a second copy from being
     * shown while one is already attached.
     */
    public final void showProfileEditSheet() {
        if (getChildFragmentManager().findFragmentByTag("ProfileEditBottomSheet") != null) {
            return;
        }
        UserProfile profile = this.profile;
        String name;
        if (profile != null) {
            name = profile.fullName;
        } else {
            name = null;
        }
        String url = profile != null ? profile.avatarUrl : null;
        AvatarStatus avatarStatus = profile != null ? profile.avatarStatus : null;
        EditAvatarFragment editFragment = new EditAvatarFragment();
        // Missing values get defaults before they go into the arguments bundle. With no profile,
        // the sheet receives an empty full name, a null avatar URL and the status "NoAvatar".
        String fullName = name == null ? "" : name;
        Pair fullNameArg = new Pair("arg_full_name", fullName);
        Pair avatarUrlArg = new Pair("arg_avatar_url", url);
        String statusValue;
        if (avatarStatus != null) {
            statusValue = avatarStatus.value;
        } else {
            statusValue = "NoAvatar";
        }
        editFragment.setArguments(BundleKt.bundleOf(fullNameArg, avatarUrlArg, new Pair("arg_avatar_status", statusValue)));
        editFragment.show(getChildFragmentManager(), "ProfileEditBottomSheet");
    }

    /**
     * Returns silently when the view or its root is gone, so it can be called from a coroutine
     * that finishes after the view is destroyed.
     */
    public final void showMessage(String message) {
        ProfileFragmentBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        ConstraintLayout root = (ConstraintLayout) binding.first;
        if (root == null) {
            return;
        }
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(root, message, -1);
        View view = snackbar.getView();
        TextView messageText = (TextView) view.findViewById(2131363018);
        // The alignment is applied only if the snackbar's own layout contains a TextView with that
        // id. Value 2 is View.TEXT_ALIGNMENT_TEXT_START.
        if (messageText != null) {
            messageText.setTextAlignment(2);
        }
        snackbar.show();
    }

    /**
     * Visibility values are View.VISIBLE (0) and View.GONE (8). With a profile, the user card,
     * divider and action card are shown and the login prompt is hidden; with no profile it is the
     * other way round.
     */
    public final void renderProfile() {
        int visible = 0;
        ProfileFragmentBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        ProfileFragmentBinding profileCard = (ProfileFragmentBinding) binding.sixth;
        TextView nameText = (TextView) profileCard.eighth;
        UserProfile profile = this.profile;
        boolean foundProfile;
        if (profile != null) {
            foundProfile = true;
        } else {
            foundProfile = false;
        }
        MaterialCardView profileInfoCard = (MaterialCardView) profileCard.first;
        profileInfoCard.setVisibility(foundProfile ? 0 : 8);
        ((CardWithButton) binding.seventh).cardView.setVisibility(!foundProfile ? 0 : 8);
        ((View) binding.eighth).setVisibility(foundProfile ? 0 : 8);
        ((MaterialCardView) binding.third).setVisibility(foundProfile ? 0 : 8);
        boolean actionReq;
        // All four conditions must hold. For example, with identityFeatureEnabled false the
        // identity card stays hidden even for an unverified user.
        if (foundProfile && this.identityStatusLoaded && this.profileLoaded && this.identityFeatureEnabled) {
            UserProfile identityData = this.profile;
            // The identity prompt is shown only while neither verification flag is set
            if (identityData == null || !identityData.verified && !identityData.nationalIdVerified) {
                actionReq = true;
            } else {
                actionReq = false;
            }
        } else {
            actionReq = false;
        }
        ((CardWithButton) binding.fourth).cardView.setVisibility(actionReq ? 0 : 8);
        // With no profile the method stops here and leaves the name, phone and avatar views
        // untouched, since their card is already hidden.
        if (!foundProfile) {
            return;
        }
        UserProfile user = this.profile;
        String name;
        // A null or blank full name falls back to a string resource. For example, a fullName of "
        // " is blank, becomes null, and the resource string is shown.
        if (user != null) {
            name = user.fullName;
            if (name != null) {
                if (StringsKt.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = getString(2132017628);
                    name.getClass();
                }
            } else {
                name = getString(2132017628);
                name.getClass();
            }
        } else {
            name = getString(2132017628);
            name.getClass();
        }
        nameText.setText(name);
        // The runnable is queued on the name view's message queue, so it runs after the new text
        // has gone through layout.
        nameText.post(new IndexedRunnable(13, binding));
        TextView phoneText = (TextView) profileCard.ninth;
        int stable = AvatarDefaults.stable;
        UserProfile phoneSource = this.profile;
        // formatPhone receives null when there is no profile or no phone.
        phoneText.setText(AvatarDefaults.formatPhone(phoneSource != null ? phoneSource.phone : null));
        Context ctx = requireContext();
        ctx.getClass();
        UserProfile avatarSource = this.profile;
        String url;
        if (avatarSource != null) {
            url = avatarSource.avatarUrl;
        } else {
            url = null;
        }
        AvatarStatus state;
        if (avatarSource != null) {
            state = avatarSource.avatarStatus;
        } else {
            state = null;
        }
        View avatarRing = (FrameLayout) profileCard.third;
        ShapeableImageView avatarImage = (ShapeableImageView) profileCard.fifth;
        View placeholder = (FrameLayout) profileCard.second;
        View statusBadge = (ImageView) profileCard.sixth;
        // The badge appears when either verification flag is set.
        boolean showBadge = avatarSource != null && (avatarSource.verified || avatarSource.nationalIdVerified);
        boolean hasAvatar;
        // The image is used only when the URL is non-null, not blank, and the status is not
        // NoAvatar. For example, an empty URL or a NoAvatar status shows the placeholder, hides
        // the ring and clears the image.
        if (url != null && !StringsKt.isBlank(url) && state != AvatarStatus.NoAvatar) {
            hasAvatar = true;
        } else {
            hasAvatar = false;
        }
        placeholder.setVisibility(!hasAvatar ? 0 : 8);
        avatarRing.setVisibility(hasAvatar ? 0 : 8);
        statusBadge.setVisibility(!showBadge ? 8 : visible);
        if (!hasAvatar) {
            AvatarImageLoader.clear(avatarImage);
        } else {
            int statusIndex;
            if (state == null) {
                statusIndex = -1;
            } else {
                // The enum ordinal indexes the mapping array, and a null status becomes -1.
                statusIndex = AvatarStatusMappings.$SwitchMap$unnamed$AvatarStatus[state.ordinal()];
            }
            // Mapping result 1 gives one colour and 2 gives another. Every other result, -1
            // included, gives the third colour.
            int ringColor = statusIndex != 1 ? statusIndex != 2 ? ctx.getColor(2131099788) : ctx.getColor(2131099687)
                    : ctx.getColor(2131100687);
            // Sizes in dp are turned into pixels and truncated by the int cast. At a density of
            // 2.625, the 60 dp ring becomes 157 px (157.5 truncated) and the 2 dp stroke becomes 5
            // px (5.25 truncated).
            float density = ctx.getResources().getDisplayMetrics().density;
            int ringSize = (int) (60.0F * density);
            int strokeWidth = (int) (2.0F * density);
            Drawable background = avatarRing.getBackground();
            if ((background instanceof GradientDrawable ? (GradientDrawable) background : null) != null) {
                avatarRing.setBackground(null);
            }
            // A new drawable is built on each render, so the ring colour follows the latest
            // status. Shape 1 is GradientDrawable.OVAL, and the transparent fill leaves only the
            // stroke visible.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(1);
            gradientDrawable.setStroke(strokeWidth, ringColor);
            gradientDrawable.setColor(ctx.getColor(android.R.color.transparent));
            avatarRing.setBackground(gradientDrawable);
            // The existing layout params are changed in place and then set again with
            // setLayoutParams, which requests a new layout at the 60 dp size.
            ViewGroup.LayoutParams layoutParams = avatarRing.getLayoutParams();
            layoutParams.width = ringSize;
            layoutParams.height = ringSize;
            avatarRing.setLayoutParams(layoutParams);
            AvatarImageLoader.load(avatarImage, url);
        }
    }

    /**
     * missingId always holds the id of the view currently being looked up. When a lookup returns
     * null, the exception names that view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        View rootView = inflater.inflate(2131558525, parent, false);
        int missingId = 2131361957;
        TextView versionText = (TextView) rootView.findViewById(2131361957);
        if (versionText != null) {
            missingId = 2131362091;
            MaterialCardView actionCard = (MaterialCardView) rootView.findViewById(2131362091);
            if (actionCard != null) {
                missingId = 2131362221;
                // This view and the two checked below are only tested for existence and are not
                // stored in the binding.
                if ((ConstraintLayout) rootView.findViewById(2131362221) != null) {
                    missingId = 2131362502;
                    View identityCardView = rootView.findViewById(2131362502);
                    if (identityCardView != null) {
                        // A missing button inside the identity card throws at once and names its
                        // own id, using the card's resources.
                        MaterialButton identityButton = (MaterialButton) identityCardView.findViewById(2131362105);
                        if (identityButton == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(identityCardView.getResources().getResourceName(2131362105)));
                        }
                        MaterialCardView identityCard = (MaterialCardView) identityCardView;
                        CardWithButton identityPrompt = new CardWithButton(identityCard, identityButton);
                        missingId = 2131362623;
                        bindViews: {
                            if ((ConstraintLayout) rootView.findViewById(2131362623) != null) {
                                missingId = 2131362653;
                                if ((MaterialCardView) rootView.findViewById(2131362653) != null) {
                                    missingId = 2131362657;
                                    LinearLayout menuList = (LinearLayout) rootView.findViewById(2131362657);
                                    if (menuList != null) {
                                        missingId = 2131362854;
                                        View userCardView = rootView.findViewById(2131362854);
                                        if (userCardView != null) {
                                            // Views inside the user card use a separate
                                            // cardMissingId. If any of them is missing, the throw
                                            // after this block names it, using the card's
                                            // resources.
                                            int cardMissingId = 2131361976;
                                            if ((FrameLayout) userCardView.findViewById(2131361976) != null) {
                                                cardMissingId = 2131361977;
                                                FrameLayout avatarPlaceholder = (FrameLayout) userCardView.findViewById(2131361977);
                                                if (avatarPlaceholder != null) {
                                                    cardMissingId = 2131361978;
                                                    FrameLayout avatarRing = (FrameLayout) userCardView.findViewById(2131361978);
                                                    if (avatarRing != null) {
                                                        cardMissingId = 2131362087;
                                                        MaterialButton editButton = (MaterialButton) userCardView.findViewById(2131362087);
                                                        if (editButton != null) {
                                                            cardMissingId = 2131362563;
                                                            ShapeableImageView avatarImage = (ShapeableImageView) userCardView.findViewById(2131362563);
                                                            if (avatarImage != null) {
                                                                cardMissingId = 2131362575;
                                                                ImageView statusBadge = (ImageView) userCardView.findViewById(2131362575);
                                                                if (statusBadge != null) {
                                                                    MaterialCardView userCard = (MaterialCardView) userCardView;
                                                                    cardMissingId = 2131363232;
                                                                    TextView nameText = (TextView) userCardView.findViewById(2131363232);
                                                                    if (nameText != null) {
                                                                        cardMissingId = 2131363246;
                                                                        TextView phoneText = (TextView) userCardView.findViewById(2131363246);
                                                                        if (phoneText != null) {
                                                                            // The user card appears twice in this binding, as
                                                                            // the first and the seventh field. onViewCreated
                                                                            // attaches its click listener through the seventh.
                                                                            ProfileFragmentBinding userCardBinding = new ProfileFragmentBinding(userCard,
                                                                                    avatarPlaceholder, avatarRing, editButton, avatarImage,
                                                                                    statusBadge, userCard, nameText, phoneText);
                                                                            missingId = 2131362855;
                                                                            View loginCardView = rootView.findViewById(2131362855);
                                                                            if (loginCardView != null) {
                                                                                MaterialButton loginButton = (MaterialButton) loginCardView.findViewById(2131362614);
                                                                                if (loginButton == null) {
                                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                                            .concat(loginCardView.getResources()
                                                                                            .getResourceName(2131362614)));
                                                                                }
                                                                                CardWithButton loginPrompt = new CardWithButton((MaterialCardView) loginCardView,
                                                                                        loginButton);
                                                                                missingId = 2131362856;
                                                                                View profileDivider = rootView.findViewById(2131362856);
                                                                                if (profileDivider != null) {
                                                                                    missingId = 2131362857;
                                                                                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(2131362857);
                                                                                    if (scrollView != null) {
                                                                                        ConstraintLayout rootLayout;
                                                                                        // The order of these arguments sets the meaning of
                                                                                        // the binding fields other methods read. From first
                                                                                        // to ninth they are: root, version text, action
                                                                                        // card, identity prompt, menu list, user-card
                                                                                        // binding, login prompt, divider and scroll view.
                                                                                        this.binding = new ProfileFragmentBinding(rootLayout = (ConstraintLayout) rootView,
                                                                                                versionText, actionCard, identityPrompt, menuList,
                                                                                                userCardBinding, loginPrompt, profileDivider, scrollView);
                                                                                        rootLayout.getClass();
                                                                                        return rootLayout;
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when the login card, divider or scroll
                                                                            // view is missing. missingId still holds that view's
                                                                            // id, so the final throw names it.
                                                                            break bindViews;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(userCardView.getResources().getResourceName(cardMissingId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The job is cancelled and cleared so that a later refreshProfile on a new view does not act
     * on a stale job.
     */
    @Override
    public final void onDestroyView() {
        Job job = this.profileJob;
        if (job != null) {
            job.cancel(null);
        }
        this.profileJob = null;
        ProfileFragmentBinding binding = this.binding;
        // The scroll position must be read before the binding is cleared. If the binding is
        // already null, the previous saved value is kept.
        this.savedScrollY = binding != null ? ((NestedScrollView) binding.ninth).getScrollY() : this.savedScrollY;
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Relies on onCreateView having set the binding, which is why the binding is dereferenced
     * without a null check.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        ProfileFragmentBinding binding = this.binding;
        binding.getClass();
        ((TextView) binding.second).setText(getString(2132017254, "1.4.0"));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // This coroutine is not stored in profileJob, so refreshProfile does not cancel it. It
        // ends only when the view lifecycle ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileObserver(this, null, 2));
        // The listeners are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed. A result only reaches them if it is set on the child fragment manager, the
        // same manager showProfileEditSheet uses for its sheet.
        getChildFragmentManager().setFragmentResultListener("profile_edit_request", getViewLifecycleOwner(), new FragmentResultListener3(this, 0));
        getChildFragmentManager().setFragmentResultListener("identity_verification_request", getViewLifecycleOwner(), new FragmentResultListener3(this, 1));
        getChildFragmentManager().setFragmentResultListener("logout_confirmation_request", getViewLifecycleOwner(), new FragmentResultListener3(this, 2));
        ProfileFragmentBinding binding2 = this.binding;
        binding2.getClass();
        ((MaterialCardView) ((ProfileFragmentBinding) binding2.sixth).seventh).setOnClickListener(new ClickListener3(this, 0));
        ProfileFragmentBinding binding3 = this.binding;
        binding3.getClass();
        ((MaterialButton) ((ProfileFragmentBinding) binding3.sixth).fourth).setOnClickListener(new ClickListener3(this, 1));
        ProfileFragmentBinding binding4 = this.binding;
        binding4.getClass();
        ((CardWithButton) binding4.fourth).actionButton.setOnClickListener(new ClickListener3(this, 2));
        ProfileFragmentBinding binding5 = this.binding;
        binding5.getClass();
        ((CardWithButton) binding5.seventh).actionButton.setOnClickListener(new ClickListener3(this, 3));
        ProfileFragmentBinding binding6 = this.binding;
        binding6.getClass();
        ((MaterialCardView) binding6.third).setOnClickListener(new ClickListener3(this, 4));
        ProfileFragmentBinding binding7 = this.binding;
        binding7.getClass();
        ((NestedScrollView) binding7.ninth).post(new IndexedRunnable(14, this));
        ProfileFragmentBinding binding8 = this.binding;
        binding8.getClass();
        ConstraintLayout root = (ConstraintLayout) binding8.first;
        root.getClass();
        ViewInsets.apply(root, true, false, 13);
    }
}
