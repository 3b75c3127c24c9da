/*
 * Binds the reward redeem layout, whose named children are one plain FrameLayout and three
 * sub-layouts (fail, normal, success), each wrapped in its own binding object. bind finds each
 * sub-layout's root by id and hands it to that sub-layout's own bind at once, so a single call
 * checks the nested trees too. The outer instance is built only after all four ids resolve and
 * every nested bind returns.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class RewardDetailRedeemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding rather than a View, giving access to the views inside the fail sub-layout
     * through its own fields.
     */
    @NonNull
    public final RewardDetailRedeemFailBinding rewardDetailRedeemFailLayout;

    @NonNull
    public final RewardDetailRedeemNormalBinding rewardDetailRedeemNormalLayout;

    /**
     * A plain FrameLayout, so unlike its three neighbours it is stored directly with no nested
     * bind.
     */
    @NonNull
    public final FrameLayout rewardDetailRedeemRootLayout;

    @NonNull
    public final RewardDetailRedeemSuccessBinding rewardDetailRedeemSuccessLayout;

    public RewardDetailRedeemBinding(@NonNull FrameLayout rootView,
            @NonNull RewardDetailRedeemFailBinding rewardDetailRedeemFailLayout,
            @NonNull RewardDetailRedeemNormalBinding rewardDetailRedeemNormalLayout,
            @NonNull FrameLayout rewardDetailRedeemRootLayout,
            @NonNull RewardDetailRedeemSuccessBinding rewardDetailRedeemSuccessLayout) {
        this.rootView = rootView;
        this.rewardDetailRedeemFailLayout = rewardDetailRedeemFailLayout;
        this.rewardDetailRedeemNormalLayout = rewardDetailRedeemNormalLayout;
        this.rewardDetailRedeemRootLayout = rewardDetailRedeemRootLayout;
        this.rewardDetailRedeemSuccessLayout = rewardDetailRedeemSuccessLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no container layout params and no attachment; the caller places the returned
     * root.
     */
    @NonNull
    public static RewardDetailRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; the parent only supplies layout
        // params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.reward_detail_redeem, parent, false);
        // A true flag needs a non-null parent, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind, including in the nested binds, happens after the root is already
        // attached.
        return bind(root);
    }

    @NonNull
    public static RewardDetailRedeemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run fail, normal, root layout, success, so the earliest absent id in that order
        // is reported.
        missingId: {
            id = R.id.rewardDetailRedeemFailLayout;
            // Found as a plain View, because only the nested bind needs the sub-layout's concrete
            // views.
            View rewardDetailRedeemFailLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemFailLayout == null) {
                break missingId;
            }
            // An exception from the nested bind leaves this method directly, before the later
            // siblings are searched, and skips the message built at the end of this method.
            RewardDetailRedeemFailBinding binding_rewardDetailRedeemFailLayout = RewardDetailRedeemFailBinding.bind(rewardDetailRedeemFailLayout);

            id = R.id.rewardDetailRedeemNormalLayout;
            View rewardDetailRedeemNormalLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemNormalLayout == null) {
                break missingId;
            }
            // As with the fail layout, this nested bind must return before the root and success
            // layouts are looked up.
            RewardDetailRedeemNormalBinding binding_rewardDetailRedeemNormalLayout = RewardDetailRedeemNormalBinding.bind(rewardDetailRedeemNormalLayout);

            id = R.id.rewardDetailRedeemRootLayout;
            FrameLayout rewardDetailRedeemRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemRootLayout == null) {
                break missingId;
            }

            id = R.id.rewardDetailRedeemSuccessLayout;
            View rewardDetailRedeemSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardDetailRedeemSuccessLayout == null) {
                break missingId;
            }
            // This is the last nested bind; once it returns, every required view at both levels
            // has been resolved.
            RewardDetailRedeemSuccessBinding binding_rewardDetailRedeemSuccessLayout = RewardDetailRedeemSuccessBinding.bind(rewardDetailRedeemSuccessLayout);

            // Arguments follow the constructor's parameter order; the three binding types differ,
            // so a swap among them would fail to compile.
            return new RewardDetailRedeemBinding((FrameLayout) rootView,
                    binding_rewardDetailRedeemFailLayout, binding_rewardDetailRedeemNormalLayout,
                    rewardDetailRedeemRootLayout, binding_rewardDetailRedeemSuccessLayout);
        }
        // getResourceName gives the full package:type/entry name of the outer id that was not
        // found, so the message names that view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
