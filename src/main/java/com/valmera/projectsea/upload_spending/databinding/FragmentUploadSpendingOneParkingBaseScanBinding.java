/*
 * Defines the typed binding for a camera scan screen. It holds final references to the layout's
 * preview view, four corner-border images, capture and album images, action bar and loading
 * overlay, plus four bindable model slots. A concrete subclass resolves the views and passes them
 * to the constructor, and it implements the abstract setters. Callers get an instance through the
 * static inflate or bind factories. These all use the same layout resource, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel;

/**
 * The class is abstract so that evaluating the layout's expressions lives in a subclass, while
 * callers hold only this type.
 */
public abstract class FragmentUploadSpendingOneParkingBaseScanBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBtnCapture;

  @NonNull
  public final ImageView ivPreviewBorderBottomLeft;

  @NonNull
  public final ImageView ivPreviewBorderBottomRight;

  @NonNull
  public final ImageView ivPreviewBorderTopLeft;

  @NonNull
  public final ImageView ivPreviewBorderTopRight;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final PreviewView previewViewScanReceipt;

  /**
   * These slots are protected so the subclass setters can write them directly. The getters below
   * return them as stored, which is null until the matching setter runs.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected BaseUploadSpendingOneParkingScanViewModel mVm;

  public FragmentUploadSpendingOneParkingBaseScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ImageView ivAlbum, ImageView ivBtnCapture,
      ImageView ivPreviewBorderBottomLeft, ImageView ivPreviewBorderBottomRight,
      ImageView ivPreviewBorderTopLeft, ImageView ivPreviewBorderTopRight, View loadingOverlay,
      PreviewView previewViewScanReceipt) {
    // The int is the number of observable fields the subclass tracks. Each view argument must
    // already be cast to its declared type.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivAlbum = ivAlbum;
    this.ivBtnCapture = ivBtnCapture;
    this.ivPreviewBorderBottomLeft = ivPreviewBorderBottomLeft;
    this.ivPreviewBorderBottomRight = ivPreviewBorderBottomRight;
    this.ivPreviewBorderTopLeft = ivPreviewBorderTopLeft;
    this.ivPreviewBorderTopRight = ivPreviewBorderTopRight;
    this.loadingOverlay = loadingOverlay;
    this.previewViewScanReceipt = previewViewScanReceipt;
  }

  /**
   * The subclass implements each setter by storing the value, marking it dirty and requesting a
   * rebind. Null is accepted.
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

  public abstract void setVm(@Nullable BaseUploadSpendingOneParkingScanViewModel vm);

  @Nullable
  public BaseUploadSpendingOneParkingScanViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The view must come from this same layout.
   */
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_spending_one_parking_base_scan, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseScanBinding>inflateInternal(inflater, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_spending_one_parking_base_scan, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseScanBinding>inflateInternal(inflater, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUploadSpendingOneParkingBaseScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from any other layout gives
    // a different binding type, and the cast fails.
    return (FragmentUploadSpendingOneParkingBaseScanBinding)bind(component, view, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan);
  }
}
