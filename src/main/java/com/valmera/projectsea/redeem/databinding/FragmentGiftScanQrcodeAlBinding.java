/*
 * Declares the view fields of the gift QR-scan screen layout: an action bar, a root and frame, a
 * FrameLayout container and a caption. It also declares two bindable variables that hold the
 * action bar's display and theme models. The concrete subclass implements both setters and
 * performs the binding; the getters only return what was last stored. The static factories follow
 * the same pattern as the other bindings, defaulting the component through DataBindingUtil and
 * inflating R.layout.fragment_gift_scan_qrcode_al.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.redeem.R;

public abstract class FragmentGiftScanQrcodeAlBinding extends ViewDataBinding {
  /**
   * A OneAppActionBar view; its models are held in the two bindable fields below.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clDummyRoot;

  /**
   * Exposed as a plain FrameLayout; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout flQRCodeScannerContainer;

  @NonNull
  public final TextView tvScanQRCodeCaption;

  @NonNull
  public final View viewDummyFrame;

  /**
   * Set through setActionbarModel in the subclass and null until then.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Set through setActionbarThemeModel in the subclass and null until then.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * The subclass resolves the five views from the inflated layout and hands them in.
   */
  public FragmentGiftScanQrcodeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ConstraintLayout clDummyRoot,
      FrameLayout flQRCodeScannerContainer, TextView tvScanQRCodeCaption, View viewDummyFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clDummyRoot = clDummyRoot;
    this.flQRCodeScannerContainer = flQRCodeScannerContainer;
    this.tvScanQRCodeCaption = tvScanQRCodeCaption;
    this.viewDummyFrame = viewDummyFrame;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Takes the theme model, despite the parameter name shared with the display setter.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static FragmentGiftScanQrcodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftScanQrcodeAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftScanQrcodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftScanQrcodeAlBinding>inflateInternal(inflater, R.layout.fragment_gift_scan_qrcode_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftScanQrcodeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftScanQrcodeAlBinding>inflateInternal(inflater, R.layout.fragment_gift_scan_qrcode_al, null, false, component);
  }

  public static FragmentGiftScanQrcodeAlBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_gift_scan_qrcode_al layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftScanQrcodeAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftScanQrcodeAlBinding)bind(component, view, R.layout.fragment_gift_scan_qrcode_al);
  }
}
