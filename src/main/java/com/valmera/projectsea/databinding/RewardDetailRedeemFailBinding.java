/*
 * Keeps typed references to the six views of the reward_detail_redeem_fail layout: a FrameLayout
 * root, two MaterialButtons and three TextViews. Both inflate methods pass the inflated root to
 * bind. bind finds each child by id and calls the constructor only once all five are present. A
 * missing child ends in a NullPointerException naming its resource, so bind never returns a partly
 * bound object.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class RewardDetailRedeemFailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton redeemFailCloseButton;

  @NonNull
  public final TextView redeemFailErrorCodeView;

  @NonNull
  public final TextView redeemFailErrorMessageView;

  @NonNull
  public final MaterialButton redeemFailPositiveButton;

  @NonNull
  public final TextView redeemFailTitleView;

  public RewardDetailRedeemFailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton redeemFailCloseButton, @NonNull TextView redeemFailErrorCodeView,
      @NonNull TextView redeemFailErrorMessageView, @NonNull MaterialButton redeemFailPositiveButton,
      @NonNull TextView redeemFailTitleView) {
    this.rootView = rootView;
    this.redeemFailCloseButton = redeemFailCloseButton;
    this.redeemFailErrorCodeView = redeemFailErrorCodeView;
    this.redeemFailErrorMessageView = redeemFailErrorMessageView;
    this.redeemFailPositiveButton = redeemFailPositiveButton;
    this.redeemFailTitleView = redeemFailTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailRedeemFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-derived layout parameters, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailRedeemFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflating with true would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.reward_detail_redeem_fail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailRedeemFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if the close button and the title view are
      // both absent, the message names redeemFailCloseButton because it is checked first.
      id = R.id.redeemFailCloseButton;
      MaterialButton redeemFailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemFailCloseButton == null) {
        break missingId;
      }

      id = R.id.redeemFailErrorCodeView;
      TextView redeemFailErrorCodeView = ViewBindings.findChildViewById(rootView, id);
      if (redeemFailErrorCodeView == null) {
        break missingId;
      }

      id = R.id.redeemFailErrorMessageView;
      TextView redeemFailErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (redeemFailErrorMessageView == null) {
        break missingId;
      }

      id = R.id.redeemFailPositiveButton;
      MaterialButton redeemFailPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemFailPositiveButton == null) {
        break missingId;
      }

      id = R.id.redeemFailTitleView;
      TextView redeemFailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redeemFailTitleView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws ClassCastException.
      return new RewardDetailRedeemFailBinding((FrameLayout) rootView, redeemFailCloseButton,
          redeemFailErrorCodeView, redeemFailErrorMessageView, redeemFailPositiveButton,
          redeemFailTitleView);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
