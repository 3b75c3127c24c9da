/*
 * Keeps typed references to the 18 child views of the reward_detail_redeem_normal layout plus its
 * FrameLayout root: ten TextViews, three ImageViews, two ImageButtons, two MaterialButtons and one
 * LinearLayout. bind, called directly or through inflate, checks all 18 ids in a fixed order
 * before calling the constructor, so every field of an object it returns refers to a found view.
 * The first missing id stops the checks and is reported by resource name in a
 * NullPointerException. The class stores the views and sets nothing on them.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * Every field is final and public, so callers read views directly, and no field can be swapped
 * after construction.
 */
public final class RewardDetailRedeemNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton redeemNormalCancelButton;

  @NonNull
  public final ImageView redeemNormalImageView;

  @NonNull
  public final TextView redeemNormalKlubPointView;

  @NonNull
  public final TextView redeemNormalMyKlubPointTitleView;

  @NonNull
  public final TextView redeemNormalMyKlubPointView;

  @NonNull
  public final ImageView redeemNormalNotEnoughKlubPointImageView;

  @NonNull
  public final TextView redeemNormalNotEnoughKlubPointTextView;

  @NonNull
  public final ImageView redeemNormalQohLimitImageView;

  @NonNull
  public final TextView redeemNormalQohLimitTextView;

  @NonNull
  public final TextView redeemNormalQuantity;

  @NonNull
  public final ImageButton redeemNormalQuantityMinusButton;

  @NonNull
  public final ImageButton redeemNormalQuantityPlusButton;

  @NonNull
  public final LinearLayout redeemNormalQuantitySelectionLayout;

  @NonNull
  public final MaterialButton redeemNormalRedeemButton;

  @NonNull
  public final TextView redeemNormalRewardNameView;

  @NonNull
  public final TextView redeemNormalShopNameView;

  @NonNull
  public final TextView redeemNormalTotalKlubPointTitleView;

  @NonNull
  public final TextView redeemNormalTotalKlubPointView;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor itself checks
   * nothing, so calling it directly skips the missing-view check.
   */
  public RewardDetailRedeemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton redeemNormalCancelButton, @NonNull ImageView redeemNormalImageView,
      @NonNull TextView redeemNormalKlubPointView,
      @NonNull TextView redeemNormalMyKlubPointTitleView,
      @NonNull TextView redeemNormalMyKlubPointView,
      @NonNull ImageView redeemNormalNotEnoughKlubPointImageView,
      @NonNull TextView redeemNormalNotEnoughKlubPointTextView,
      @NonNull ImageView redeemNormalQohLimitImageView,
      @NonNull TextView redeemNormalQohLimitTextView, @NonNull TextView redeemNormalQuantity,
      @NonNull ImageButton redeemNormalQuantityMinusButton,
      @NonNull ImageButton redeemNormalQuantityPlusButton,
      @NonNull LinearLayout redeemNormalQuantitySelectionLayout,
      @NonNull MaterialButton redeemNormalRedeemButton,
      @NonNull TextView redeemNormalRewardNameView, @NonNull TextView redeemNormalShopNameView,
      @NonNull TextView redeemNormalTotalKlubPointTitleView,
      @NonNull TextView redeemNormalTotalKlubPointView) {
    this.rootView = rootView;
    this.redeemNormalCancelButton = redeemNormalCancelButton;
    this.redeemNormalImageView = redeemNormalImageView;
    this.redeemNormalKlubPointView = redeemNormalKlubPointView;
    this.redeemNormalMyKlubPointTitleView = redeemNormalMyKlubPointTitleView;
    this.redeemNormalMyKlubPointView = redeemNormalMyKlubPointView;
    this.redeemNormalNotEnoughKlubPointImageView = redeemNormalNotEnoughKlubPointImageView;
    this.redeemNormalNotEnoughKlubPointTextView = redeemNormalNotEnoughKlubPointTextView;
    this.redeemNormalQohLimitImageView = redeemNormalQohLimitImageView;
    this.redeemNormalQohLimitTextView = redeemNormalQohLimitTextView;
    this.redeemNormalQuantity = redeemNormalQuantity;
    this.redeemNormalQuantityMinusButton = redeemNormalQuantityMinusButton;
    this.redeemNormalQuantityPlusButton = redeemNormalQuantityPlusButton;
    this.redeemNormalQuantitySelectionLayout = redeemNormalQuantitySelectionLayout;
    this.redeemNormalRedeemButton = redeemNormalRedeemButton;
    this.redeemNormalRewardNameView = redeemNormalRewardNameView;
    this.redeemNormalShopNameView = redeemNormalShopNameView;
    this.redeemNormalTotalKlubPointTitleView = redeemNormalTotalKlubPointTitleView;
    this.redeemNormalTotalKlubPointView = redeemNormalTotalKlubPointView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance on every call, the one passed to the constructor.
    return rootView;
  }

  @NonNull
  public static RewardDetailRedeemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the view is not attached, and no parent's layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailRedeemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because inflate with true returns the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.reward_detail_redeem_normal, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RewardDetailRedeemNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while the
    // success path returns from inside it.
    missingId: {
      // The id is stored before each lookup so that, after a break, it names the view just
      // searched for.
      id = R.id.redeemNormalCancelButton;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException instead of giving null.
      MaterialButton redeemNormalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalCancelButton == null) {
        break missingId;
      }

      id = R.id.redeemNormalImageView;
      ImageView redeemNormalImageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalImageView == null) {
        break missingId;
      }

      id = R.id.redeemNormalKlubPointView;
      TextView redeemNormalKlubPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalKlubPointView == null) {
        break missingId;
      }

      id = R.id.redeemNormalMyKlubPointTitleView;
      TextView redeemNormalMyKlubPointTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalMyKlubPointTitleView == null) {
        break missingId;
      }

      id = R.id.redeemNormalMyKlubPointView;
      TextView redeemNormalMyKlubPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalMyKlubPointView == null) {
        break missingId;
      }

      // Lookups continue in declaration order: with both this image and redeemNormalQuantity
      // absent, only this id is reported, since it comes first.
      id = R.id.redeemNormalNotEnoughKlubPointImageView;
      ImageView redeemNormalNotEnoughKlubPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalNotEnoughKlubPointImageView == null) {
        break missingId;
      }

      id = R.id.redeemNormalNotEnoughKlubPointTextView;
      TextView redeemNormalNotEnoughKlubPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalNotEnoughKlubPointTextView == null) {
        break missingId;
      }

      id = R.id.redeemNormalQohLimitImageView;
      ImageView redeemNormalQohLimitImageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQohLimitImageView == null) {
        break missingId;
      }

      id = R.id.redeemNormalQohLimitTextView;
      TextView redeemNormalQohLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQohLimitTextView == null) {
        break missingId;
      }

      id = R.id.redeemNormalQuantity;
      TextView redeemNormalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQuantity == null) {
        break missingId;
      }

      id = R.id.redeemNormalQuantityMinusButton;
      ImageButton redeemNormalQuantityMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQuantityMinusButton == null) {
        break missingId;
      }

      id = R.id.redeemNormalQuantityPlusButton;
      ImageButton redeemNormalQuantityPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQuantityPlusButton == null) {
        break missingId;
      }

      // The selection row is held as a LinearLayout, so whatever view carries this id must be a
      // LinearLayout or a subclass of it.
      id = R.id.redeemNormalQuantitySelectionLayout;
      LinearLayout redeemNormalQuantitySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalQuantitySelectionLayout == null) {
        break missingId;
      }

      id = R.id.redeemNormalRedeemButton;
      MaterialButton redeemNormalRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalRedeemButton == null) {
        break missingId;
      }

      id = R.id.redeemNormalRewardNameView;
      TextView redeemNormalRewardNameView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalRewardNameView == null) {
        break missingId;
      }

      id = R.id.redeemNormalShopNameView;
      TextView redeemNormalShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalShopNameView == null) {
        break missingId;
      }

      id = R.id.redeemNormalTotalKlubPointTitleView;
      TextView redeemNormalTotalKlubPointTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalTotalKlubPointTitleView == null) {
        break missingId;
      }

      id = R.id.redeemNormalTotalKlubPointView;
      TextView redeemNormalTotalKlubPointView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNormalTotalKlubPointView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view; the cast of rootView to FrameLayout throws
      // ClassCastException for any other root class.
      return new RewardDetailRedeemNormalBinding((FrameLayout) rootView, redeemNormalCancelButton,
          redeemNormalImageView, redeemNormalKlubPointView, redeemNormalMyKlubPointTitleView,
          redeemNormalMyKlubPointView, redeemNormalNotEnoughKlubPointImageView,
          redeemNormalNotEnoughKlubPointTextView, redeemNormalQohLimitImageView,
          redeemNormalQohLimitTextView, redeemNormalQuantity, redeemNormalQuantityMinusButton,
          redeemNormalQuantityPlusButton, redeemNormalQuantitySelectionLayout,
          redeemNormalRedeemButton, redeemNormalRewardNameView, redeemNormalShopNameView,
          redeemNormalTotalKlubPointTitleView, redeemNormalTotalKlubPointView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
