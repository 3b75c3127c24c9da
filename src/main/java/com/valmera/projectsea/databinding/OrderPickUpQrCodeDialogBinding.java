/*
 * Holds references to the order_pick_up_qr_code_dialog layout's FrameLayout root and its four
 * child views: a MaterialButton, an ImageView and two TextViews. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and fails with a NullPointerException that names
 * the first child it cannot find.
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

public final class OrderPickUpQrCodeDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view passed in, so that view must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton orderPickUpQrCodeDialogCancelButton;

  @NonNull
  public final TextView orderPickUpQrCodeDialogOrderNumView;

  @NonNull
  public final ImageView orderPickUpQrCodeDialogQrCodeView;

  @NonNull
  public final TextView orderPickUpQrCodeDialogTitleView;

  public OrderPickUpQrCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton orderPickUpQrCodeDialogCancelButton,
      @NonNull TextView orderPickUpQrCodeDialogOrderNumView,
      @NonNull ImageView orderPickUpQrCodeDialogQrCodeView,
      @NonNull TextView orderPickUpQrCodeDialogTitleView) {
    this.rootView = rootView;
    this.orderPickUpQrCodeDialogCancelButton = orderPickUpQrCodeDialogCancelButton;
    this.orderPickUpQrCodeDialogOrderNumView = orderPickUpQrCodeDialogOrderNumView;
    this.orderPickUpQrCodeDialogQrCodeView = orderPickUpQrCodeDialogQrCodeView;
    this.orderPickUpQrCodeDialogTitleView = orderPickUpQrCodeDialogTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickUpQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickUpQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lets the inflater derive layout params for the root. Attaching is done afterward
    // by hand so that bind receives the inflated root rather than parent. Parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_pick_up_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the cancel button to the title view. If the QR code view and the title view
   * were both missing, the message would name the QR code view, since it is checked first.
   */
  @NonNull
  public static OrderPickUpQrCodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.orderPickUpQrCodeDialogCancelButton;
      MaterialButton orderPickUpQrCodeDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPickUpQrCodeDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.orderPickUpQrCodeDialogOrderNumView;
      TextView orderPickUpQrCodeDialogOrderNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickUpQrCodeDialogOrderNumView == null) {
        break missingId;
      }

      id = R.id.orderPickUpQrCodeDialogQrCodeView;
      ImageView orderPickUpQrCodeDialogQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickUpQrCodeDialogQrCodeView == null) {
        break missingId;
      }

      id = R.id.orderPickUpQrCodeDialogTitleView;
      TextView orderPickUpQrCodeDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickUpQrCodeDialogTitleView == null) {
        break missingId;
      }

      return new OrderPickUpQrCodeDialogBinding((FrameLayout) rootView,
          orderPickUpQrCodeDialogCancelButton, orderPickUpQrCodeDialogOrderNumView,
          orderPickUpQrCodeDialogQrCodeView, orderPickUpQrCodeDialogTitleView);
    }
    // Converts the failed id into its resource name, such as one ending in
    // id/orderPickUpQrCodeDialogTitleView, so the message shows a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
