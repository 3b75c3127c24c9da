/*
 * Gives typed, final references to the three views of the reward QR-code dialog layout: a cancel
 * button, an image view and a text view under a FrameLayout root. Both inflate methods end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind finds each child
 * by resource ID in a fixed order and builds the object only when all of them are present.
 * Otherwise it throws, naming the first ID it could not find.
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

public final class MyRewardQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton myRewardQrCodeDialogCancelButton;

  @NonNull
  public final ImageView myRewardQrCodeDialogQrCodeView;

  @NonNull
  public final TextView myRewardQrCodeDialogRefCodeView;

  public MyRewardQrCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton myRewardQrCodeDialogCancelButton,
      @NonNull ImageView myRewardQrCodeDialogQrCodeView,
      @NonNull TextView myRewardQrCodeDialogRefCodeView) {
    this.rootView = rootView;
    this.myRewardQrCodeDialogCancelButton = myRewardQrCodeDialogCancelButton;
    this.myRewardQrCodeDialogQrCodeView = myRewardQrCodeDialogQrCodeView;
    this.myRewardQrCodeDialogRefCodeView = myRewardQrCodeDialogRefCodeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and a false flag, so the root is inflated without layout params from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is always the
    // layout's own root and never the parent. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.my_reward_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardQrCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the view that was
    // missing.
    missingId: {
      id = R.id.myRewardQrCodeDialogCancelButton;
      MaterialButton myRewardQrCodeDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (myRewardQrCodeDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.myRewardQrCodeDialogQrCodeView;
      ImageView myRewardQrCodeDialogQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardQrCodeDialogQrCodeView == null) {
        break missingId;
      }

      id = R.id.myRewardQrCodeDialogRefCodeView;
      TextView myRewardQrCodeDialogRefCodeView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardQrCodeDialogRefCodeView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new MyRewardQrCodeDialogBinding((FrameLayout) rootView,
          myRewardQrCodeDialogCancelButton, myRewardQrCodeDialogQrCodeView,
          myRewardQrCodeDialogRefCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
