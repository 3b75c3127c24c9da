/*
 * Binds the layout fragment_al_home_repair_detail_resident to a typed handle. The handle holds
 * final references to fifteen of the layout's views and five nullable model slots, and offers
 * static factories that inflate or bind the layout. The model setters are abstract. The subclass
 * implements them, stores each value into the protected fields below and schedules view updates,
 * while this class only returns what was stored. Callers get an instance from inflate or bind,
 * then pass models through the setters.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel;

/**
 * Abstract so that a subclass can implement the setters and track which models changed. Every view
 * field is assigned once, in the constructor, and never reassigned.
 */
public abstract class FragmentAlHomeRepairDetailResidentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWebsite;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceDetailTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final View vGradient;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The model fields are protected so subclass setters can write them. Each getter returns
   * whatever was last set, which is null until its setter runs.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALHomeRepairDetailResidentViewModel mVm;

  /**
   * View arguments must arrive in the same order as the fields they fill. _localFieldCount is
   * passed to the base class and sizes the observable slots the subclass may register.
   */
  public FragmentAlHomeRepairDetailResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      MaterialButton btnTerms, ConstraintLayout clPhone, ConstraintLayout clWebsite,
      ImageView ivBanner, ImageView ivPhone, ImageView ivWeb, TextView tvDesc, TextView tvPhone,
      TextView tvServiceDetailTitle, TextView tvTitle, TextView tvWeb, View vGradient,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.btnTerms = btnTerms;
    this.clPhone = clPhone;
    this.clWebsite = clWebsite;
    this.ivBanner = ivBanner;
    this.ivPhone = ivPhone;
    this.ivWeb = ivWeb;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvServiceDetailTitle = tvServiceDetailTitle;
    this.tvTitle = tvTitle;
    this.tvWeb = tvWeb;
    this.vGradient = vGradient;
    this.vLoading = vLoading;
  }

  /**
   * The subclass stores the value into mActionbarModel and passes it on to the action bar. Null is
   * accepted and passed through as is.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALHomeRepairDetailResidentViewModel vm);

  @Nullable
  public ALHomeRepairDetailResidentViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the layout root is not attached and has no parent to resolve its
   * layout parameters against. Uses the default binding component.
   */
  @NonNull
  public static FragmentAlHomeRepairDetailResidentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is known. root supplies layout parameters, and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentAlHomeRepairDetailResidentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the next method. Both inflate the same layout resource
   * and return it typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentAlHomeRepairDetailResidentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlHomeRepairDetailResidentBinding>inflateInternal(
        inflater, R.layout.fragment_al_home_repair_detail_resident, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlHomeRepairDetailResidentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlHomeRepairDetailResidentBinding>inflateInternal(
        inflater, R.layout.fragment_al_home_repair_detail_resident, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of this layout. Uses
   * the default binding component.
   */
  public static FragmentAlHomeRepairDetailResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlHomeRepairDetailResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlHomeRepairDetailResidentBinding)bind(component, view, R.layout.fragment_al_home_repair_detail_resident);
  }
}
