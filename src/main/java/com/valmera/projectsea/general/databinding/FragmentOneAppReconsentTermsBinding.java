/*
 * Declares the typed views and bindable variables of the reconsent terms layout for the Android
 * Data Binding library. The setters are left abstract, so a concrete subclass decides how each
 * variable triggers view updates. The static inflate and bind helpers tie every instance to
 * R.layout.fragment_one_app_reconsent_terms. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsViewModel;

/**
 * Holds final references to the views captured at construction and protected fields behind the
 * public getters. Each getter returns whatever the last setter stored, which may be null.
 */
public abstract class FragmentOneAppReconsentTermsBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final ImageView ivAllCheckbox;

  @NonNull
  public final LinearLayout llAllCheckbox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Backing fields for the bindable variables. Subclasses write them in the abstract setters
   * below, and the getters read them directly without taking a lock.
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
  protected OneAppReconsentPicsFormTheme mThemeModel;

  @Bindable
  protected OneAppReconsentTermsViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the subclass watches. The view arguments
   * are stored exactly as given, so they must already be the views from this layout.
   */
  public FragmentOneAppReconsentTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnAgree, TextView btnDisagree, ImageView ivAllCheckbox,
      LinearLayout llAllCheckbox, LinearLayout llBottom, RecyclerView rvList,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivAllCheckbox = ivAllCheckbox;
    this.llAllCheckbox = llAllCheckbox;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.vLoading = vLoading;
  }

  /**
   * Implementations assign mThemeModel. getThemeModel reflects a new value only after this setter
   * has run.
   */
  public abstract void setThemeModel(@Nullable OneAppReconsentPicsFormTheme themeModel);

  @Nullable
  public OneAppReconsentPicsFormTheme getThemeModel() {
    return mThemeModel;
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

  public abstract void setVm(@Nullable OneAppReconsentTermsViewModel vm);

  @Nullable
  public OneAppReconsentTermsViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Delegates with the default component; the final overload inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentOneAppReconsentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneAppReconsentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object. The non-deprecated overloads
   * reach them with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentOneAppReconsentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneAppReconsentTermsBinding>inflateInternal(inflater, R.layout.fragment_one_app_reconsent_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneAppReconsentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneAppReconsentTermsBinding>inflateInternal(inflater, R.layout.fragment_one_app_reconsent_terms, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one, using
   * the default component.
   */
  public static FragmentOneAppReconsentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against the terms layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentOneAppReconsentTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneAppReconsentTermsBinding)bind(component, view, R.layout.fragment_one_app_reconsent_terms);
  }
}
