/*
 * Abstract binding for fragment_base_scan_qr_code. It exposes seven views: the action bar, a
 * FrameLayout container, two caption TextViews, the loading view, a ConstraintLayout and a plain
 * View. It also holds three bindable variables, for action bar display, action bar theme and
 * loading. The static inflate and bind overloads forward DataBindingUtil's default component and
 * the layout id to ViewDataBinding, which supplies the concrete subclass. The setters are abstract
 * and left to that subclass, and the getters return whatever was stored last, which is null before
 * any setter runs.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentBaseScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clDummyRoot;

  /**
   * A FrameLayout with no variable bound to it here; it only serves as a container.
   */
  @NonNull
  public final FrameLayout flQRCodeScannerContainer;

  @NonNull
  public final TextView tvDummyCaption;

  @NonNull
  public final TextView tvScanQRCodeCaption;

  /**
   * Exposed on the base class, unlike the web page binding, where the loading view is held only by
   * the subclass.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View viewDummyFrame;

  /**
   * Each variable stays null until its setter runs; the getters do not create defaults.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Every view is annotated NonNull and stored in a final field, so the caller must supply all
   * seven, in this parameter order.
   */
  public FragmentBaseScanQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ConstraintLayout clDummyRoot,
      FrameLayout flQRCodeScannerContainer, TextView tvDummyCaption, TextView tvScanQRCodeCaption,
      OneAppLoadingView vLoading, View viewDummyFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clDummyRoot = clDummyRoot;
    this.flQRCodeScannerContainer = flQRCodeScannerContainer;
    this.tvDummyCaption = tvDummyCaption;
    this.tvScanQRCodeCaption = tvScanQRCodeCaption;
    this.vLoading = vLoading;
    this.viewDummyFrame = viewDummyFrame;
  }

  /**
   * Abstract, so the subclass decides which dirty bit to set and whether to request a rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentBaseScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component applies, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout params from a container.
    return ViewDataBinding.<FragmentBaseScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_base_scan_qr_code, null, false, component);
  }

  @NonNull
  public static FragmentBaseScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before the binding is returned.
    return ViewDataBinding.<FragmentBaseScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_base_scan_qr_code, parent, attachToParent, component);
  }

  public static FragmentBaseScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_base_scan_qr_code, so view should be the root of
    // that layout for the cast to hold.
    return (FragmentBaseScanQrCodeBinding)bind(component, view, R.layout.fragment_base_scan_qr_code);
  }
}
