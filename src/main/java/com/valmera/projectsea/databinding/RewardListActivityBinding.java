/*
 * Wraps the inflated reward list screen layout in one object whose final fields hold its required
 * child views, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which finds each child by resource ID and passes all of them to
 * the constructor. bind can also be called directly on a tree inflated elsewhere. The toolbar
 * child is wrapped by its own nested RewardListActionBarBinding.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class RewardListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView rewardListEmptyTextView;

    @NonNull
    public final BadgeIconView rewardListFilterBadgeIconView;

    @NonNull
    public final Group rewardListGroup;

    @NonNull
    public final LoadingView rewardListLoadingView;

    @NonNull
    public final RecyclerView rewardListRecyclerView;

    /**
     * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
     * own children are reached through it.
     */
    @NonNull
    public final RewardListActionBarBinding rewardListToolBar;

    public RewardListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rewardListEmptyTextView,
            @NonNull BadgeIconView rewardListFilterBadgeIconView, @NonNull Group rewardListGroup,
            @NonNull LoadingView rewardListLoadingView,
            @NonNull RecyclerView rewardListRecyclerView,
            @NonNull RewardListActionBarBinding rewardListToolBar) {
        this.rootView = rootView;
        this.rewardListEmptyTextView = rewardListEmptyTextView;
        this.rewardListFilterBadgeIconView = rewardListFilterBadgeIconView;
        this.rewardListGroup = rewardListGroup;
        this.rewardListLoadingView = rewardListLoadingView;
        this.rewardListRecyclerView = rewardListRecyclerView;
        this.rewardListToolBar = rewardListToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attaching is always turned off here so the inflater returns the layout's own root
        // instead of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.reward_list_activity, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, because the root
        // is added to it here before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first missing view. For example, with rewardListGroup absent, the
        // two earlier lookups pass and the block exits with id equal to R.id.rewardListGroup.
        missingId: {
            id = R.id.rewardListEmptyTextView;
            TextView rewardListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListEmptyTextView == null) {
                break missingId;
            }

            id = R.id.rewardListFilterBadgeIconView;
            BadgeIconView rewardListFilterBadgeIconView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListFilterBadgeIconView == null) {
                break missingId;
            }

            id = R.id.rewardListGroup;
            Group rewardListGroup = ViewBindings.findChildViewById(rootView, id);
            if (rewardListGroup == null) {
                break missingId;
            }

            id = R.id.rewardListLoadingView;
            LoadingView rewardListLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListLoadingView == null) {
                break missingId;
            }

            id = R.id.rewardListRecyclerView;
            RecyclerView rewardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rewardListRecyclerView == null) {
                break missingId;
            }

            id = R.id.rewardListToolBar;
            View rewardListToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rewardListToolBar == null) {
                break missingId;
            }
            // The toolbar's children are bound by the nested binding only after every lookup here
            // has found its view. Any exception thrown there passes out of this method unchanged.
            RewardListActionBarBinding binding_rewardListToolBar = RewardListActionBarBinding.bind(rewardListToolBar);

            // The cast requires the bound root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new RewardListActivityBinding((ConstraintLayout) rootView, rewardListEmptyTextView,
                    rewardListFilterBadgeIconView, rewardListGroup, rewardListLoadingView,
                    rewardListRecyclerView, binding_rewardListToolBar);
        }
        // Resolves the ID to its full resource name, such as
        // com.valmera.projectsea:id/rewardListGroup, so the exception names the view instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
