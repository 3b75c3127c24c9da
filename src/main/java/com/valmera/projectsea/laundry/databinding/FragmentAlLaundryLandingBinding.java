/*
 * Declares the binding for the laundry landing layout as an abstract class. It holds final
 * references to the layout's views and five bindable model variables whose setters a subclass must
 * implement. The static inflate and bind helpers build an instance by inflating
 * R.layout.fragment_al_laundry_landing, or by attaching to a view already inflated from it. Each
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() as the binding component, so callers rarely
 * supply one themselves.
 */
package com.valmera.projectsea.laundry.databinding;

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
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel;

public abstract class FragmentAlLaundryLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final MaterialButton btnFAQ;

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
   * Protected so that subclass setters can write these bindable variables while the public getters
   * read them back; each stays null until its setter is called.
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
  protected ALLaundryLandingViewModel mVm;

  /**
   * All view references arrive already resolved, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * (the implementation passes 3).
   */
  public FragmentAlLaundryLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnConfirm, MaterialButton btnFAQ,
      MaterialButton btnTerms, ConstraintLayout clPhone, ConstraintLayout clWebsite,
      ImageView ivBanner, ImageView ivPhone, ImageView ivWeb, TextView tvDesc, TextView tvPhone,
      TextView tvServiceDetailTitle, TextView tvTitle, TextView tvWeb, View vGradient,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.btnFAQ = btnFAQ;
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
   * Implementations store the model, mark it dirty and schedule a rebind; the matching getter only
   * returns the stored field and does not trigger binding.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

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

  public abstract void setVm(@Nullable ALLaundryLandingViewModel vm);

  @Nullable
  public ALLaundryLandingViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into the optional parent with the default binding component; with attachToRoot false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static FragmentAlLaundryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout through the given inflater and returns the binding,
   * already typed through the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentAlLaundryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlLaundryLandingBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by delegating to the two-argument overload below
   * with the default component.
   */
  @NonNull
  public static FragmentAlLaundryLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned binding's root view is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAlLaundryLandingBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_landing, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the cast in the overload below is
   * needed because the base bind method returns ViewDataBinding.
   */
  public static FragmentAlLaundryLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlLaundryLandingBinding)bind(component, view, R.layout.fragment_al_laundry_landing);
  }
}
