/*
 * Declares the views and bindable models of the parking upload-spending list layout, with abstract
 * setters that a concrete subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this list layout resource. Where no component is
 * passed, DataBindingUtil's default component is filled in. The constructor only stores the view
 * references it is handed, and each getter returns its model field, which may be null.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel;

public abstract class FragmentUploadSpendingOneParkingUploadspendingListBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final Guideline glBgWidth;

  @NonNull
  public final ImageView ivDotBg;

  @NonNull
  public final ConstraintLayout lyBtnConfirm;

  @NonNull
  public final RecyclerView rvUploadSpendingList;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vLoadingBtnBlock;

  @NonNull
  public final View vShadow;

  /**
   * The model fields are protected so an implementing setter can write them. Each getter returns
   * the field as it stands.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The screen's view model, held under the variable name vm.
   */
  @Bindable
  protected UploadSpendingOneParkingUploadSpendingListViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed field slots. The views are
   * already looked up from the inflated layout and are stored as given.
   */
  public FragmentUploadSpendingOneParkingUploadspendingListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      Guideline glBgWidth, ImageView ivDotBg, ConstraintLayout lyBtnConfirm,
      RecyclerView rvUploadSpendingList, OneAppLoadingView vLoading, View vLoadingBtnBlock,
      View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.glBgWidth = glBgWidth;
    this.ivDotBg = ivDotBg;
    this.lyBtnConfirm = lyBtnConfirm;
    this.rvUploadSpendingList = rvUploadSpendingList;
    this.vLoading = vLoading;
    this.vLoadingBtnBlock = vLoadingBtnBlock;
    this.vShadow = vShadow;
  }

  /**
   * getBtnThemeModel reads mBtnThemeModel, so it returns a set value only if the implementing
   * setter writes that field. The same holds for the other setter and getter pairs.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * The abstract setter leaves storing and rebinding to the implementing subclass.
   */
  public abstract void setVm(@Nullable UploadSpendingOneParkingUploadSpendingListViewModel vm);

  @Nullable
  public UploadSpendingOneParkingUploadSpendingListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout resource is fixed, and the result is typed to this binding class.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingUploadspendingListBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_uploadspending_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadSpendingOneParkingUploadspendingListBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_uploadspending_list, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component rather than inflating a new one.
   */
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadSpendingOneParkingUploadspendingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this list layout.
    return (FragmentUploadSpendingOneParkingUploadspendingListBinding)bind(component, view, R.layout.fragment_upload_spending_one_parking_uploadspending_list);
  }
}
