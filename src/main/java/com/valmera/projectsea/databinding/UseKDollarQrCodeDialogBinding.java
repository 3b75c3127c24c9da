/*
 * Binds the use_k_dollar_qr_code_dialog layout: a FrameLayout root with a cancel MaterialButton,
 * two ImageViews and four TextViews, held in public final fields. The static inflate overloads
 * build the view tree and pass its root to bind, which looks the seven child views up one by one
 * and either builds the binding or throws an exception naming the first ID it could not find. The
 * constructor only stores what it is given.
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

public final class UseKDollarQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton useKDollarQrCodeDialogCancelButton;

  @NonNull
  public final TextView useKDollarQrCodeDialogCountDownView;

  @NonNull
  public final ImageView useKDollarQrCodeDialogKDollarIconView;

  @NonNull
  public final TextView useKDollarQrCodeDialogKDollarView;

  @NonNull
  public final TextView useKDollarQrCodeDialogPaymentCodeView;

  @NonNull
  public final ImageView useKDollarQrCodeDialogQrCodeView;

  @NonNull
  public final TextView useKDollarQrCodeDialogTitleView;

  public UseKDollarQrCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton useKDollarQrCodeDialogCancelButton,
      @NonNull TextView useKDollarQrCodeDialogCountDownView,
      @NonNull ImageView useKDollarQrCodeDialogKDollarIconView,
      @NonNull TextView useKDollarQrCodeDialogKDollarView,
      @NonNull TextView useKDollarQrCodeDialogPaymentCodeView,
      @NonNull ImageView useKDollarQrCodeDialogQrCodeView,
      @NonNull TextView useKDollarQrCodeDialogTitleView) {
    this.rootView = rootView;
    this.useKDollarQrCodeDialogCancelButton = useKDollarQrCodeDialogCancelButton;
    this.useKDollarQrCodeDialogCountDownView = useKDollarQrCodeDialogCountDownView;
    this.useKDollarQrCodeDialogKDollarIconView = useKDollarQrCodeDialogKDollarIconView;
    this.useKDollarQrCodeDialogKDollarView = useKDollarQrCodeDialogKDollarView;
    this.useKDollarQrCodeDialogPaymentCodeView = useKDollarQrCodeDialogPaymentCodeView;
    this.useKDollarQrCodeDialogQrCodeView = useKDollarQrCodeDialogQrCodeView;
    this.useKDollarQrCodeDialogTitleView = useKDollarQrCodeDialogTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() somewhere itself,
   * for example as a dialog's content.
   */
  @NonNull
  public static UseKDollarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseKDollarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent is used only for layout params.
    // Attaching happens in the next step, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.use_k_dollar_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required ID
    // fails here and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static UseKDollarQrCodeDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in this order: cancel button, countdown, icon, amount, payment code, QR image,
    // title. If both the icon and the title are absent, id still holds the icon's ID when the
    // break happens, so only the icon is reported.
    missingId: {
      id = R.id.useKDollarQrCodeDialogCancelButton;
      MaterialButton useKDollarQrCodeDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogCountDownView;
      TextView useKDollarQrCodeDialogCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogCountDownView == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogKDollarIconView;
      ImageView useKDollarQrCodeDialogKDollarIconView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogKDollarIconView == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogKDollarView;
      TextView useKDollarQrCodeDialogKDollarView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogKDollarView == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogPaymentCodeView;
      TextView useKDollarQrCodeDialogPaymentCodeView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogPaymentCodeView == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogQrCodeView;
      ImageView useKDollarQrCodeDialogQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogQrCodeView == null) {
        break missingId;
      }

      id = R.id.useKDollarQrCodeDialogTitleView;
      TextView useKDollarQrCodeDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarQrCodeDialogTitleView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root's cast to FrameLayout is
      // unchecked and throws ClassCastException for any other root type.
      return new UseKDollarQrCodeDialogBinding((FrameLayout) rootView,
          useKDollarQrCodeDialogCancelButton, useKDollarQrCodeDialogCountDownView,
          useKDollarQrCodeDialogKDollarIconView, useKDollarQrCodeDialogKDollarView,
          useKDollarQrCodeDialogPaymentCodeView, useKDollarQrCodeDialogQrCodeView,
          useKDollarQrCodeDialogTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller has to read the message to learn
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
