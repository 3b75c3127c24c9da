/*
 * Declares the binding for the gift QR code dialog layout. It exposes seven views as public final
 * fields and keeps a bindable GiftQRCodeALBundle behind an abstract setBundle. Static inflate and
 * bind methods all resolve R.layout.fragment_dialog_gift_qr_code_al through ViewDataBinding's
 * internal helpers. They use DataBindingUtil's default component unless one is passed. A subclass
 * supplies setBundle and decides how the bundle reaches the views.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle;

public abstract class FragmentDialogGiftQrCodeAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Returned as is by getBundle; it stays null until a subclass assigns it.
   */
  @Bindable
  protected GiftQRCodeALBundle mBundle;

  public FragmentDialogGiftQrCodeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ImageView ivLogo, ImageView ivQRCode,
      TextView tvCouponName, TextView tvMemberName, TextView tvName, TextView tvNumber) {
    // Passes the count of tracked observable fields to the parent; the views are stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.ivQRCode = ivQRCode;
    this.tvCouponName = tvCouponName;
    this.tvMemberName = tvMemberName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implemented by a subclass; getBundle reads back mBundle.
   */
  public abstract void setBundle(@Nullable GiftQRCodeALBundle bundle);

  @Nullable
  public GiftQRCodeALBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static FragmentDialogGiftQrCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater needs a non-null root when attachToRoot is true; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGiftQrCodeAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogGiftQrCodeAlBinding bind(@NonNull View view) {
    // Uses the default component, matching the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGiftQrCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding returned maps the same seven views.
    return ViewDataBinding.<FragmentDialogGiftQrCodeAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_gift_qr_code_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGiftQrCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGiftQrCodeAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_gift_qr_code_al, null, false, component);
  }

  @Deprecated
  public static FragmentDialogGiftQrCodeAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_dialog_gift_qr_code_al layout for the cast and
    // the field mapping to hold.
    return (FragmentDialogGiftQrCodeAlBinding) bind(component, view, R.layout.fragment_dialog_gift_qr_code_al);
  }
}
