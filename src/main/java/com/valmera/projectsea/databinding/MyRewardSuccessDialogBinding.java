/*
 * Wraps the reward-success dialog layout, exposing its back button and two text views (countdown
 * and title) as final fields beside the FrameLayout root. Callers get an instance from inflate,
 * which inflates the layout and passes the root on, or from bind with a root they already hold.
 * bind checks the three children in order and throws a NullPointerException carrying the resource
 * name of the first missing one.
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

public final class MyRewardSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton myRewardSuccessBackButton;

  @NonNull
  public final TextView myRewardSuccessCountDownView;

  @NonNull
  public final TextView myRewardSuccessTitleView;

  public MyRewardSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton myRewardSuccessBackButton,
      @NonNull TextView myRewardSuccessCountDownView, @NonNull TextView myRewardSuccessTitleView) {
    this.rootView = rootView;
    this.myRewardSuccessBackButton = myRewardSuccessBackButton;
    this.myRewardSuccessCountDownView = myRewardSuccessCountDownView;
    this.myRewardSuccessTitleView = myRewardSuccessTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while the false flag keeps the
    // returned view as the layout root. The addView call below then does the attaching.
    View root = inflater.inflate(R.layout.my_reward_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still set to the lookup that returned null.
    missingId: {
      id = R.id.myRewardSuccessBackButton;
      MaterialButton myRewardSuccessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (myRewardSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.myRewardSuccessCountDownView;
      TextView myRewardSuccessCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardSuccessCountDownView == null) {
        break missingId;
      }

      id = R.id.myRewardSuccessTitleView;
      TextView myRewardSuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardSuccessTitleView == null) {
        break missingId;
      }

      return new MyRewardSuccessDialogBinding((FrameLayout) rootView, myRewardSuccessBackButton,
          myRewardSuccessCountDownView, myRewardSuccessTitleView);
    }
    // Reached only by break. For example, a layout lacking the title view gives a message whose
    // resource name ends in id/myRewardSuccessTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
