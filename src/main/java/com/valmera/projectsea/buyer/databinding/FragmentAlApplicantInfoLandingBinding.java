/*
 * Declares the views and bindable variables of the applicant-info landing layout, plus the static
 * ways to obtain an instance. The constructor stores view references handed in by a subclass,
 * which must implement the five abstract setters; each getter just returns the matching protected
 * field. Every inflate and bind method ends in a ViewDataBinding call keyed to
 * R.layout.fragment_al_applicant_info_landing. The short forms supply DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel;

/**
 * Abstract, so any instance returned by inflate or bind is a concrete subclass that implements the
 * setters.
 */
public abstract class FragmentAlApplicantInfoLandingBinding extends ViewDataBinding {
  /**
   * View fields are final: each is set once in the constructor and never reassigned.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final ConstraintLayout clApplicantInfo;

  /**
   * The three info rows share one included layout type, so each field is a separate binding of the
   * same item layout.
   */
  @NonNull
  public final ViewAlApplicantInfoRequiredItemBinding clFinancialInfo;

  @NonNull
  public final ViewAlApplicantInfoRequiredItemBinding clPersonalInfo;

  @NonNull
  public final ViewAlApplicantInfoRequiredItemBinding clWorkInfo;

  @NonNull
  public final RecyclerView rvApplicant;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfoRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable fields are protected so that subclass setters can write them; each stays null until
   * it is set.
   */
  @Bindable
  protected ALApplicantInfoLandingViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it; the
   * view arguments are stored as given, in order.
   */
  public FragmentAlApplicantInfoLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton actionButton,
      ConstraintLayout clApplicantInfo, ViewAlApplicantInfoRequiredItemBinding clFinancialInfo,
      ViewAlApplicantInfoRequiredItemBinding clPersonalInfo,
      ViewAlApplicantInfoRequiredItemBinding clWorkInfo, RecyclerView rvApplicant, TextView tvDesc,
      TextView tvInfoRequired, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.clApplicantInfo = clApplicantInfo;
    this.clFinancialInfo = clFinancialInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.clWorkInfo = clWorkInfo;
    this.rvApplicant = rvApplicant;
    this.tvDesc = tvDesc;
    this.tvInfoRequired = tvInfoRequired;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides whether setting the variable marks it dirty and
   * schedules a rebind.
   */
  public abstract void setVm(
      @Nullable ALApplicantInfoLandingViewModel vm);

  @Nullable
  public ALApplicantInfoLandingViewModel getVm() {
    // Returns whatever the setter last stored, or null if nothing was set.
    return mVm;
  }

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

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentAlApplicantInfoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlApplicantInfoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlApplicantInfoLandingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlApplicantInfoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component; inflateInternal inflates the fixed layout id and returns
    // the binding for it.
    return ViewDataBinding.<FragmentAlApplicantInfoLandingBinding>inflateInternal(inflater, R.layout.fragment_al_applicant_info_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlApplicantInfoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlApplicantInfoLandingBinding>inflateInternal(inflater, R.layout.fragment_al_applicant_info_landing, null, false, component);
  }

  @Deprecated
  public static FragmentAlApplicantInfoLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fixed layout id and casts the result to this
    // type.
    return (FragmentAlApplicantInfoLandingBinding)bind(component, view, R.layout.fragment_al_applicant_info_landing);
  }
}
