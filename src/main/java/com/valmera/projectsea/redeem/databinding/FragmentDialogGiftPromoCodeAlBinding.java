/*
 * Declares the binding for the gift promo code dialog layout. It exposes eleven views of that
 * layout as public final fields and holds a bindable GiftPromoCodeALBundle whose setter the
 * subclass supplies. Static inflate and bind factories route to ViewDataBinding's internal helpers
 * with R.layout.fragment_dialog_gift_promo_code_al. They use the default binding component unless
 * one is passed. Callers reach views through the fields and feed data through setBundle, and the
 * subclass turns that into view updates on the next rebind.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALBundle;

public abstract class FragmentDialogGiftPromoCodeAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutCopied;

  @NonNull
  public final TextView tvCopied;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final View vPointer;

  @NonNull
  public final WebView wvDesc;

  /**
   * Read by the subclass when rebinding; getBundle returns it as last set, possibly null.
   */
  @Bindable
  protected GiftPromoCodeALBundle mBundle;

  public FragmentDialogGiftPromoCodeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ConstraintLayout clCopy, ImageView ivCopy,
      ImageView ivLogo, ConstraintLayout layoutCopied, TextView tvCopied, TextView tvCopy,
      TextView tvName, TextView tvPromoName, View vPointer, WebView wvDesc) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clCopy = clCopy;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.layoutCopied = layoutCopied;
    this.tvCopied = tvCopied;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvPromoName = tvPromoName;
    this.vPointer = vPointer;
    this.wvDesc = wvDesc;
  }

  /**
   * The subclass's version stores the bundle, sets its dirty bit and requests a rebind.
   */
  public abstract void setBundle(@Nullable GiftPromoCodeALBundle bundle);

  @Nullable
  public GiftPromoCodeALBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static FragmentDialogGiftPromoCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater needs a non-null root when attachToRoot is true; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGiftPromoCodeAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogGiftPromoCodeAlBinding bind(@NonNull View view) {
    // Uses the default component, so behaviour matches the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGiftPromoCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding returned maps the same eleven views.
    return ViewDataBinding.<FragmentDialogGiftPromoCodeAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_gift_promo_code_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGiftPromoCodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGiftPromoCodeAlBinding>inflateInternal(inflater, R.layout.fragment_dialog_gift_promo_code_al, null, false, component);
  }

  @Deprecated
  public static FragmentDialogGiftPromoCodeAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_dialog_gift_promo_code_al layout for the cast
    // and the field mapping to hold.
    return (FragmentDialogGiftPromoCodeAlBinding) bind(component, view, R.layout.fragment_dialog_gift_promo_code_al);
  }
}
