/*
 * Declares the view fields and three bindable variables for the offline-key QR-code layout. The
 * views are an action bar, a QR image, an error image and four text views, and the variables are
 * action-bar display and theme models and an OfflineKeyQRCodeViewModel. The setters are abstract
 * and left to a subclass, while the getters return the stored fields. The static inflate and bind
 * methods load, or attach to, the fragment_offline_key_qr_code layout, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel;

/**
 * Every view field is final and set once by the constructor, so each one refers to the same view
 * for the life of the binding.
 */
public abstract class FragmentOfflineKeyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ImageView ivErrorQRCode;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorQRCode;

  @NonNull
  public final TextView tvFlatDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three model fields are written by the subclass setters and may be null.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OfflineKeyQRCodeViewModel mVm;

  /**
   * The seven views are stored in parameter order, and a caller must keep that order: the two
   * ImageViews and the four TextViews share a type, so swapped arguments would still compile and
   * bind the wrong views.
   */
  public FragmentOfflineKeyQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ImageView ivErrorQRCode, ImageView ivQRCode,
      TextView tvDesc, TextView tvErrorQRCode, TextView tvFlatDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivErrorQRCode = ivErrorQRCode;
    this.ivQRCode = ivQRCode;
    this.tvDesc = tvDesc;
    this.tvErrorQRCode = tvErrorQRCode;
    this.tvFlatDesc = tvFlatDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable
      OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Abstract: storing the value and requesting a rebind are up to the subclass; getVm only returns
   * mVm.
   */
  public abstract void setVm(@Nullable OfflineKeyQRCodeViewModel vm);

  @Nullable
  public OfflineKeyQRCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineKeyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calls the deprecated four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineKeyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view of this layout instead of inflating one.
   */
  public static FragmentOfflineKeyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineKeyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; the two-argument form passes
    // a null parent and false, so its root is not attached.
    return ViewDataBinding.<FragmentOfflineKeyQrCodeBinding>inflateInternal(inflater, R.layout.fragment_offline_key_qr_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineKeyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineKeyQrCodeBinding>inflateInternal(inflater, R.layout.fragment_offline_key_qr_code, null, false, component);
  }

  @Deprecated
  public static FragmentOfflineKeyQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the fragment_offline_key_qr_code
    // layout to this type.
    return (FragmentOfflineKeyQrCodeBinding)bind(component, view, R.layout.fragment_offline_key_qr_code);
  }
}
