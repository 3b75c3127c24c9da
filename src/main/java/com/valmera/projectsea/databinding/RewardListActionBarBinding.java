/*
 * Keeps typed references to the reward_list_action_bar layout: a ConstraintLayout root with one
 * ImageButton and one TextView. inflate hands the root to bind, which finds both children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class RewardListActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rewardActionBarArrowBackImageButton;

  @NonNull
  public final TextView rewardActionBarTitleTextView;

  public RewardListActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rewardActionBarArrowBackImageButton,
      @NonNull TextView rewardActionBarTitleTextView) {
    this.rootView = rootView;
    this.rewardActionBarArrowBackImageButton = rewardActionBarArrowBackImageButton;
    this.rewardActionBarTitleTextView = rewardActionBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, the view to place in a hierarchy when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static RewardListActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.reward_list_action_bar, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The back button is checked first, so when both views are missing the message names
      // rewardActionBarArrowBackImageButton.
      id = R.id.rewardActionBarArrowBackImageButton;
      ImageButton rewardActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.rewardActionBarTitleTextView;
      TextView rewardActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardActionBarTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RewardListActionBarBinding((ConstraintLayout) rootView,
          rewardActionBarArrowBackImageButton, rewardActionBarTitleTextView);
    }
    // After a break, id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
