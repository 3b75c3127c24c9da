/*
 * Defines the binding type for the screenshot selection screen. It exposes eight view references
 * and six bindable variables, one of them the scan view model. Subclasses implement the variable
 * setters and write the protected fields, which the getters read back. The static inflate and bind
 * overloads all end in the base class's inflateInternal or bind with this screen's layout id. The
 * non-deprecated overloads just add DataBindingUtil's default component.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel;

public abstract class FragmentUploadSpendingOneParkingScreenshotSelectionBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor, so they stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final OneAppButton uploadButton;

  /**
   * Protected so subclass setters can assign them. Each getter returns the last value stored, or
   * null before any setter runs.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneAppButtonDisplayModel mButtonDisplayModel;

  @Bindable
  protected UploadSpendingOneParkingScanScreenShotViewModel mVm;

  public FragmentUploadSpendingOneParkingScreenshotSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, Guideline guidelineTop,
      ImageView imageView, ImageView ivUpload, View loadingOverlay, TextView tvPaymentDesc,
      TextView tvPaymentTitle, OneAppButton uploadButton) {
    // The base class receives the component, the root and how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The caller must pass the views in the declared parameter order, because each argument is
    // stored straight into the matching field.
    this.actionBar = actionBar;
    this.guidelineTop = guidelineTop;
    this.imageView = imageView;
    this.ivUpload = ivUpload;
    this.loadingOverlay = loadingOverlay;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentTitle = tvPaymentTitle;
    this.uploadButton = uploadButton;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  public abstract void setButtonDisplayModel(@Nullable OneAppButtonDisplayModel buttonDisplayModel);

  public abstract void setVm(@Nullable UploadSpendingOneParkingScanScreenShotViewModel vm);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  @Nullable
  public OneAppButtonDisplayModel getButtonDisplayModel() {
    return mButtonDisplayModel;
  }

  @Nullable
  public UploadSpendingOneParkingScanScreenShotViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent and returns its binding, cast to
    // this type.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingScreenshotSelectionBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_screenshot_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false means layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingScreenshotSelectionBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_screenshot_selection, null, false, component);
  }

  @Deprecated
  public static FragmentUploadSpendingOneParkingScreenshotSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentUploadSpendingOneParkingScreenshotSelectionBinding)bind(component, view, R.layout.fragment_upload_spending_one_parking_screenshot_selection);
  }
}
