/*
 * Declares the binding contract for the edit mortgage provider layout. It holds ten final view
 * references that a subclass constructor passes in, and five @Bindable model fields exposed
 * through getters whose setters a concrete subclass supplies. Every static inflate and bind
 * overload goes through inflateInternal or the base bind call with
 * R.layout.fragment_al_buyer_edit_mortgage_provider, using DataBindingUtil's default component
 * when the caller gives none.
 */
package com.valmera.projectsea.buyer.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel;

public abstract class FragmentAlBuyerEditMortgageProviderBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSelectedPlan;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected ALBuyerEditMortgageProviderViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor. The view arguments are
   * stored once in final fields and never replaced.
   */
  public FragmentAlBuyerEditMortgageProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout clAlert, ConstraintLayout clConfirm, ImageView ivAlert,
      RecyclerView rvProvider, TextView tvAlert, TextView tvPlan, TextView tvSelectedPlan,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clAlert = clAlert;
    this.clConfirm = clConfirm;
    this.ivAlert = ivAlert;
    this.rvProvider = rvProvider;
    this.tvAlert = tvAlert;
    this.tvPlan = tvPlan;
    this.tvSelectedPlan = tvSelectedPlan;
    this.vLoading = vLoading;
  }

  /**
   * This is abstract here; getVm only returns whatever mVm currently holds.
   */
  public abstract void setVm(@Nullable ALBuyerEditMortgageProviderViewModel vm);

  @Nullable
  public ALBuyerEditMortgageProviderViewModel getVm() {
    return mVm;
  }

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

  @NonNull
  public static FragmentAlBuyerEditMortgageProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload delegates to the deprecated four-argument form, with the default
    // binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerEditMortgageProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlBuyerEditMortgageProviderBinding bind(@NonNull View view) {
    // Binds an already inflated view through the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerEditMortgageProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's id into root when attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentAlBuyerEditMortgageProviderBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_edit_mortgage_provider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerEditMortgageProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerEditMortgageProviderBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_edit_mortgage_provider, null, false, component);
  }

  @Deprecated
  public static FragmentAlBuyerEditMortgageProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (FragmentAlBuyerEditMortgageProviderBinding)bind(component, view, R.layout.fragment_al_buyer_edit_mortgage_provider);
  }
}
