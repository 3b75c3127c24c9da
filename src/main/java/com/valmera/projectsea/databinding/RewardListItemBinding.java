/*
 * Wraps the inflated reward list row layout, exposing its card, image, divider and three text
 * views as final fields. The one-argument inflate forwards to the three-argument one, which
 * inflates the layout and then calls bind. bind looks up each child by resource ID in a fixed
 * order. It builds the instance only when all six are found; otherwise it throws with the name of
 * the first missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class RewardListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView rewardListItemCardView;

    @NonNull
    public final TextView rewardListItemDescTextView;

    /**
     * Typed as a plain View, so any view class under this ID is accepted.
     */
    @NonNull
    public final View rewardListItemDivLine;

    @NonNull
    public final ImageView rewardListItemImageView;

    @NonNull
    public final TextView rewardListItemRewardNameTextView;

    @NonNull
    public final TextView rewardListItemShopNameTextView;

    public RewardListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView rewardListItemCardView,
            @NonNull TextView rewardListItemDescTextView, @NonNull View rewardListItemDivLine,
            @NonNull ImageView rewardListItemImageView,
            @NonNull TextView rewardListItemRewardNameTextView,
            @NonNull TextView rewardListItemShopNameTextView) {
        this.rootView = rootView;
        this.rewardListItemCardView = rewardListItemCardView;
        this.rewardListItemDescTextView = rewardListItemDescTextView;
        this.rewardListItemDivLine = rewardListItemDivLine;
        this.rewardListItemImageView = rewardListItemImageView;
        this.rewardListItemRewardNameTextView = rewardListItemRewardNameTextView;
        this.rewardListItemShopNameTextView = rewardListItemShopNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent-derived layout
        // params. Callers that need layout params from a container should use the three-argument
        // overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done separately below, so the
        // value passed to bind is the row's own root rather than the parent.
        View root = inflater.inflate(R.layout.reward_list_item, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so when a lookup returns null the break leaves id
        // holding that lookup's ID. If the image view is missing, for instance, the card,
        // description and divider checks pass first and the exception names
        // rewardListItemImageView.
        missingId: {
            id = R.id.rewardListItemCardView;
            CardView rewardListItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemCardView == null) {
                break missingId;
            }

            id = R.id.rewardListItemDescTextView;
            TextView rewardListItemDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemDescTextView == null) {
                break missingId;
            }

            id = R.id.rewardListItemDivLine;
            View rewardListItemDivLine = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemDivLine == null) {
                break missingId;
            }

            id = R.id.rewardListItemImageView;
            ImageView rewardListItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemImageView == null) {
                break missingId;
            }

            id = R.id.rewardListItemRewardNameTextView;
            TextView rewardListItemRewardNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemRewardNameTextView == null) {
                break missingId;
            }

            id = R.id.rewardListItemShopNameTextView;
            TextView rewardListItemShopNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListItemShopNameTextView == null) {
                break missingId;
            }

            // All six views are non-null at this point; the root cast requires a ConstraintLayout.
            return new RewardListItemBinding((ConstraintLayout) rootView, rewardListItemCardView,
                    rewardListItemDescTextView, rewardListItemDivLine, rewardListItemImageView,
                    rewardListItemRewardNameTextView, rewardListItemShopNameTextView);
        }
        // Turns the numeric ID left by the break into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
