/*
 * Gives typed access to the QR code switcher tab layout: a guideline, an image and the bound tab
 * item, plus factory methods. The inflate overloads all end in inflateInternal with
 * R.layout.view_one_app_qr_code_tab_item, and the bind overloads cast the binding found for an
 * existing view. The shorter forms fill in the default component from DataBindingUtil. setItem is
 * left to the subclass, which records the item and schedules the view updates.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem;

public abstract class ViewOneAppQrCodeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineSpace;

  @NonNull
  public final ImageView ivImage;

  /**
   * The last tab item handed to setItem; getItem returns null before the first call or after a
   * null is set.
   */
  @Bindable
  protected KDPQRCodeSwitcherTabItem mItem;

  public ViewOneAppQrCodeTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineSpace, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineSpace = guidelineSpace;
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable KDPQRCodeSwitcherTabItem Item);

  @Nullable
  public KDPQRCodeSwitcherTabItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewOneAppQrCodeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneAppQrCodeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneAppQrCodeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneAppQrCodeTabItemBinding>inflateInternal(inflater, R.layout.view_one_app_qr_code_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneAppQrCodeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneAppQrCodeTabItemBinding>inflateInternal(inflater, R.layout.view_one_app_qr_code_tab_item, null, false, component);
  }

  public static ViewOneAppQrCodeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneAppQrCodeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOneAppQrCodeTabItemBinding)bind(component, view, R.layout.view_one_app_qr_code_tab_item);
  }
}
