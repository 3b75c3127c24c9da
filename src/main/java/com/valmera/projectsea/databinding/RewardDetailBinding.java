/*
 * Gives typed access to the views of the reward detail screen: the banner, name, shop, tag and
 * point texts, the redeem period, description and terms texts with their titles, the
 * not-enough-Klub-point and not-enough-member-tier reminder image and text pairs, an action button
 * and its bottom container, a solid action bar with a back button and name, a scroll view and a
 * loading view. inflate creates the layout and delegates to bind, which can also be called on an
 * existing tree. bind resolves twenty-five children by id, in the alphabetical order of their
 * field names, and either builds the instance with all of them or throws for the first one absent.
 * Every field is final and assigned once by the constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * The constructor accepts the root and the twenty-five views without any checks; only bind
 * confirms that each one exists before calling it.
 */
public final class RewardDetailBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to FrameLayout, and it is what getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton rewardDetailActionButton;

    @NonNull
    public final ImageView rewardDetailBanner;

    @NonNull
    public final FrameLayout rewardDetailBottomPart;

    @NonNull
    public final TextView rewardDetailDescription;

    @NonNull
    public final TextView rewardDetailDescriptionTitle;

    /**
     * Typed as the app's LoadingView class, so bind's lookup for this id also requires the view to
     * be of that class.
     */
    @NonNull
    public final LoadingView rewardDetailLoadingView;

    @NonNull
    public final TextView rewardDetailMyKlubPoint;

    @NonNull
    public final LinearLayout rewardDetailMyKlubPointLayout;

    @NonNull
    public final TextView rewardDetailMyKlubPointTitle;

    @NonNull
    public final ImageView rewardDetailNotEnoughKlubPointReminderImageView;

    @NonNull
    public final TextView rewardDetailNotEnoughKlubPointReminderTextView;

    @NonNull
    public final ImageView rewardDetailNotEnoughMemberTierReminderImageView;

    @NonNull
    public final TextView rewardDetailNotEnoughMemberTierReminderTextView;

    @NonNull
    public final TextView rewardDetailRedeemPeriod;

    @NonNull
    public final TextView rewardDetailRedeemPeriodTitle;

    @NonNull
    public final TextView rewardDetailRedeemPoint;

    @NonNull
    public final TextView rewardDetailRewardName;

    /**
     * Typed as ObservableScrollView, so the layout must declare this id with that class or a
     * subclass, or bind fails on the cast.
     */
    @NonNull
    public final ObservableScrollView rewardDetailScrollView;

    @NonNull
    public final TextView rewardDetailShopName;

    @NonNull
    public final RelativeLayout rewardDetailSolidActionBar;

    @NonNull
    public final ImageButton rewardDetailSolidActionBarBackButton;

    @NonNull
    public final TextView rewardDetailSolidActionBarRewardName;

    @NonNull
    public final TextView rewardDetailTag;

    @NonNull
    public final TextView rewardDetailTerms;

    @NonNull
    public final TextView rewardDetailTermsTitle;

    public RewardDetailBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton rewardDetailActionButton,
            @NonNull ImageView rewardDetailBanner,
            @NonNull FrameLayout rewardDetailBottomPart,
            @NonNull TextView rewardDetailDescription,
            @NonNull TextView rewardDetailDescriptionTitle,
            @NonNull LoadingView rewardDetailLoadingView,
            @NonNull TextView rewardDetailMyKlubPoint,
            @NonNull LinearLayout rewardDetailMyKlubPointLayout,
            @NonNull TextView rewardDetailMyKlubPointTitle,
            @NonNull ImageView rewardDetailNotEnoughKlubPointReminderImageView,
            @NonNull TextView rewardDetailNotEnoughKlubPointReminderTextView,
            @NonNull ImageView rewardDetailNotEnoughMemberTierReminderImageView,
            @NonNull TextView rewardDetailNotEnoughMemberTierReminderTextView,
            @NonNull TextView rewardDetailRedeemPeriod,
            @NonNull TextView rewardDetailRedeemPeriodTitle,
            @NonNull TextView rewardDetailRedeemPoint,
            @NonNull TextView rewardDetailRewardName,
            @NonNull ObservableScrollView rewardDetailScrollView,
            @NonNull TextView rewardDetailShopName,
            @NonNull RelativeLayout rewardDetailSolidActionBar,
            @NonNull ImageButton rewardDetailSolidActionBarBackButton,
            @NonNull TextView rewardDetailSolidActionBarRewardName,
            @NonNull TextView rewardDetailTag, @NonNull TextView rewardDetailTerms,
            @NonNull TextView rewardDetailTermsTitle) {
        this.rootView = rootView;
        this.rewardDetailActionButton = rewardDetailActionButton;
        this.rewardDetailBanner = rewardDetailBanner;
        this.rewardDetailBottomPart = rewardDetailBottomPart;
        this.rewardDetailDescription = rewardDetailDescription;
        this.rewardDetailDescriptionTitle = rewardDetailDescriptionTitle;
        this.rewardDetailLoadingView = rewardDetailLoadingView;
        this.rewardDetailMyKlubPoint = rewardDetailMyKlubPoint;
        this.rewardDetailMyKlubPointLayout = rewardDetailMyKlubPointLayout;
        this.rewardDetailMyKlubPointTitle = rewardDetailMyKlubPointTitle;
        this.rewardDetailNotEnoughKlubPointReminderImageView = rewardDetailNotEnoughKlubPointReminderImageView;
        this.rewardDetailNotEnoughKlubPointReminderTextView = rewardDetailNotEnoughKlubPointReminderTextView;
        this.rewardDetailNotEnoughMemberTierReminderImageView = rewardDetailNotEnoughMemberTierReminderImageView;
        this.rewardDetailNotEnoughMemberTierReminderTextView = rewardDetailNotEnoughMemberTierReminderTextView;
        this.rewardDetailRedeemPeriod = rewardDetailRedeemPeriod;
        this.rewardDetailRedeemPeriodTitle = rewardDetailRedeemPeriodTitle;
        this.rewardDetailRedeemPoint = rewardDetailRedeemPoint;
        this.rewardDetailRewardName = rewardDetailRewardName;
        this.rewardDetailScrollView = rewardDetailScrollView;
        this.rewardDetailShopName = rewardDetailShopName;
        this.rewardDetailSolidActionBar = rewardDetailSolidActionBar;
        this.rewardDetailSolidActionBarBackButton = rewardDetailSolidActionBarBackButton;
        this.rewardDetailSolidActionBarRewardName = rewardDetailSolidActionBarRewardName;
        this.rewardDetailTag = rewardDetailTag;
        this.rewardDetailTerms = rewardDetailTerms;
        this.rewardDetailTermsTitle = rewardDetailTermsTitle;
    }

    /**
     * The narrower FrameLayout return type lets callers use container methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the layout root gets no layout params from a container and is returned
     * detached, ready for the caller to place.
     */
    @NonNull
    public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes the inflater return the layout root instead of the parent and uses the
        // parent only for layout params; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.reward_detail, parent, false);
        // Passing true requires a non-null parent, since addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws while the root is already a
        // child of the parent.
        return bind(root);
    }

    @NonNull
    public static RewardDetailBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // The label marks a plain block, not a loop: break jumps past its closing brace and skips
        // the return, so leaving the block without returning means a lookup failed.
        missingId: {
            // Because the lookups follow alphabetical field order, when several views are absent
            // the exception names the earliest one; with both the banner and the terms title
            // missing, id stays R.id.rewardDetailBanner and the terms title is never searched.
            id = R.id.rewardDetailActionButton;
            // findChildViewById infers its return type from the assignment, so a view with this id
            // that is not a MaterialButton causes a ClassCastException here rather than a null
            // result.
            MaterialButton rewardDetailActionButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailActionButton == null) {
                break missingId;
            }

            id = R.id.rewardDetailBanner;
            ImageView rewardDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailBanner == null) {
                break missingId;
            }

            id = R.id.rewardDetailBottomPart;
            FrameLayout rewardDetailBottomPart = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailBottomPart == null) {
                break missingId;
            }

            id = R.id.rewardDetailDescription;
            TextView rewardDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailDescription == null) {
                break missingId;
            }

            id = R.id.rewardDetailDescriptionTitle;
            TextView rewardDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.rewardDetailLoadingView;
            // A view with this id declared as some other class fails the implicit cast to
            // LoadingView at this assignment.
            LoadingView rewardDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailLoadingView == null) {
                break missingId;
            }

            id = R.id.rewardDetailMyKlubPoint;
            TextView rewardDetailMyKlubPoint = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailMyKlubPoint == null) {
                break missingId;
            }

            id = R.id.rewardDetailMyKlubPointLayout;
            // The layout container and its text children are looked up separately, so each needs
            // its own id in the layout; finding the container does not imply its children exist.
            LinearLayout rewardDetailMyKlubPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailMyKlubPointLayout == null) {
                break missingId;
            }

            id = R.id.rewardDetailMyKlubPointTitle;
            TextView rewardDetailMyKlubPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailMyKlubPointTitle == null) {
                break missingId;
            }

            id = R.id.rewardDetailNotEnoughKlubPointReminderImageView;
            ImageView rewardDetailNotEnoughKlubPointReminderImageView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailNotEnoughKlubPointReminderImageView == null) {
                break missingId;
            }

            id = R.id.rewardDetailNotEnoughKlubPointReminderTextView;
            TextView rewardDetailNotEnoughKlubPointReminderTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailNotEnoughKlubPointReminderTextView == null) {
                break missingId;
            }

            id = R.id.rewardDetailNotEnoughMemberTierReminderImageView;
            ImageView rewardDetailNotEnoughMemberTierReminderImageView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailNotEnoughMemberTierReminderImageView == null) {
                break missingId;
            }

            id = R.id.rewardDetailNotEnoughMemberTierReminderTextView;
            TextView rewardDetailNotEnoughMemberTierReminderTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailNotEnoughMemberTierReminderTextView == null) {
                break missingId;
            }

            id = R.id.rewardDetailRedeemPeriod;
            TextView rewardDetailRedeemPeriod = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemPeriod == null) {
                break missingId;
            }

            id = R.id.rewardDetailRedeemPeriodTitle;
            TextView rewardDetailRedeemPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemPeriodTitle == null) {
                break missingId;
            }

            id = R.id.rewardDetailRedeemPoint;
            TextView rewardDetailRedeemPoint = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemPoint == null) {
                break missingId;
            }

            id = R.id.rewardDetailRewardName;
            TextView rewardDetailRewardName = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRewardName == null) {
                break missingId;
            }

            id = R.id.rewardDetailScrollView;
            ObservableScrollView rewardDetailScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailScrollView == null) {
                break missingId;
            }

            id = R.id.rewardDetailShopName;
            TextView rewardDetailShopName = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailShopName == null) {
                break missingId;
            }

            id = R.id.rewardDetailSolidActionBar;
            // The action bar container and its back button and name are separate lookups, so
            // removing only the button from the layout still fails bind at the button's id.
            RelativeLayout rewardDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailSolidActionBar == null) {
                break missingId;
            }

            id = R.id.rewardDetailSolidActionBarBackButton;
            ImageButton rewardDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailSolidActionBarBackButton == null) {
                break missingId;
            }

            id = R.id.rewardDetailSolidActionBarRewardName;
            TextView rewardDetailSolidActionBarRewardName = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailSolidActionBarRewardName == null) {
                break missingId;
            }

            id = R.id.rewardDetailTag;
            TextView rewardDetailTag = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailTag == null) {
                break missingId;
            }

            id = R.id.rewardDetailTerms;
            TextView rewardDetailTerms = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailTerms == null) {
                break missingId;
            }

            id = R.id.rewardDetailTermsTitle;
            TextView rewardDetailTermsTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailTermsTitle == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter order; since most arguments
            // are TextViews or ImageViews, swapping two of them on either side would still compile
            // and would bind views to the wrong fields.
            return new RewardDetailBinding((FrameLayout) rootView, rewardDetailActionButton,
                    rewardDetailBanner, rewardDetailBottomPart, rewardDetailDescription,
                    rewardDetailDescriptionTitle, rewardDetailLoadingView, rewardDetailMyKlubPoint,
                    rewardDetailMyKlubPointLayout, rewardDetailMyKlubPointTitle,
                    rewardDetailNotEnoughKlubPointReminderImageView,
                    rewardDetailNotEnoughKlubPointReminderTextView,
                    rewardDetailNotEnoughMemberTierReminderImageView,
                    rewardDetailNotEnoughMemberTierReminderTextView, rewardDetailRedeemPeriod,
                    rewardDetailRedeemPeriodTitle, rewardDetailRedeemPoint, rewardDetailRewardName,
                    rewardDetailScrollView, rewardDetailShopName, rewardDetailSolidActionBar,
                    rewardDetailSolidActionBarBackButton, rewardDetailSolidActionBarRewardName,
                    rewardDetailTag, rewardDetailTerms, rewardDetailTermsTitle);
        }
        // If the id has no resource entry, getResourceName throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing layout views are reported as a NullPointerException whose message ends with the
        // full resource name, in the form package:id/rewardDetailTag when the tag view is the one
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
