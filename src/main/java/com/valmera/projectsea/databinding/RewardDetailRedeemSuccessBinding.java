/*
 * Keeps typed references to the eleven child views of the reward_detail_redeem_success layout and
 * its FrameLayout root: two MaterialButtons, one ImageView and eight TextViews. inflate produces
 * the root from the layout and hands it to bind. bind resolves every id in declaration order and
 * calls the constructor only when all eleven exist; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so a binding keeps pointing at the same views
 * for its lifetime.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * Nothing here holds state beyond the view references; reading a field does no lookup.
 */
public final class RewardDetailRedeemSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton redeemSuccessBackToListButton;

  @NonNull
  public final MaterialButton redeemSuccessCloseButton;

  @NonNull
  public final ImageView redeemSuccessImageView;

  @NonNull
  public final TextView redeemSuccessKlubPointView;

  @NonNull
  public final TextView redeemSuccessQuantityTitleView;

  @NonNull
  public final TextView redeemSuccessQuantityView;

  @NonNull
  public final TextView redeemSuccessRewardNameView;

  @NonNull
  public final TextView redeemSuccessShopNameView;

  @NonNull
  public final TextView redeemSuccessTitleView;

  @NonNull
  public final TextView redeemSuccessTotalKlubPointTitleView;

  @NonNull
  public final TextView redeemSuccessTotalKlubPointView;

  /**
   * The constructor stores what it is given without checks; bind is the path that ensures every
   * view was found.
   */
  public RewardDetailRedeemSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton redeemSuccessBackToListButton,
      @NonNull MaterialButton redeemSuccessCloseButton, @NonNull ImageView redeemSuccessImageView,
      @NonNull TextView redeemSuccessKlubPointView,
      @NonNull TextView redeemSuccessQuantityTitleView,
      @NonNull TextView redeemSuccessQuantityView, @NonNull TextView redeemSuccessRewardNameView,
      @NonNull TextView redeemSuccessShopNameView, @NonNull TextView redeemSuccessTitleView,
      @NonNull TextView redeemSuccessTotalKlubPointTitleView,
      @NonNull TextView redeemSuccessTotalKlubPointView) {
    this.rootView = rootView;
    this.redeemSuccessBackToListButton = redeemSuccessBackToListButton;
    this.redeemSuccessCloseButton = redeemSuccessCloseButton;
    this.redeemSuccessImageView = redeemSuccessImageView;
    this.redeemSuccessKlubPointView = redeemSuccessKlubPointView;
    this.redeemSuccessQuantityTitleView = redeemSuccessQuantityTitleView;
    this.redeemSuccessQuantityView = redeemSuccessQuantityView;
    this.redeemSuccessRewardNameView = redeemSuccessRewardNameView;
    this.redeemSuccessShopNameView = redeemSuccessShopNameView;
    this.redeemSuccessTitleView = redeemSuccessTitleView;
    this.redeemSuccessTotalKlubPointTitleView = redeemSuccessTotalKlubPointTitleView;
    this.redeemSuccessTotalKlubPointView = redeemSuccessTotalKlubPointView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, a narrower type than the View declared by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static RewardDetailRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to generate layout parameters from, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply, while attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.reward_detail_redeem_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null here.
      parent.addView(root);
    }
    // If attached, the root is already in parent and stays there even when bind throws.
    return bind(root);
  }

  @NonNull
  public static RewardDetailRedeemSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // For example, with the close button and the total view both missing, the break happens at
      // redeemSuccessCloseButton, so only that id reaches the message.
      id = R.id.redeemSuccessBackToListButton;
      MaterialButton redeemSuccessBackToListButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessBackToListButton == null) {
        break missingId;
      }

      id = R.id.redeemSuccessCloseButton;
      MaterialButton redeemSuccessCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessCloseButton == null) {
        break missingId;
      }

      id = R.id.redeemSuccessImageView;
      ImageView redeemSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessImageView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessKlubPointView;
      TextView redeemSuccessKlubPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessKlubPointView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessQuantityTitleView;
      TextView redeemSuccessQuantityTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessQuantityTitleView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessQuantityView;
      TextView redeemSuccessQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessQuantityView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessRewardNameView;
      TextView redeemSuccessRewardNameView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessRewardNameView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessShopNameView;
      TextView redeemSuccessShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessShopNameView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessTitleView;
      TextView redeemSuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessTitleView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessTotalKlubPointTitleView;
      TextView redeemSuccessTotalKlubPointTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessTotalKlubPointTitleView == null) {
        break missingId;
      }

      id = R.id.redeemSuccessTotalKlubPointView;
      TextView redeemSuccessTotalKlubPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessTotalKlubPointView == null) {
        break missingId;
      }

      // Only reached with all eleven views found; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new RewardDetailRedeemSuccessBinding((FrameLayout) rootView,
          redeemSuccessBackToListButton, redeemSuccessCloseButton, redeemSuccessImageView,
          redeemSuccessKlubPointView, redeemSuccessQuantityTitleView, redeemSuccessQuantityView,
          redeemSuccessRewardNameView, redeemSuccessShopNameView, redeemSuccessTitleView,
          redeemSuccessTotalKlubPointTitleView, redeemSuccessTotalKlubPointView);
    }
    // id holds the failed id, because every break follows the assignment just before it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the full resource name, such
    // as com.valmera.projectsea:id/redeemSuccessTitleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
