/*
 * Exposes the reconsent marketing layout's views as typed fields and holds six bound variables:
 * action bar content and theme, button theme, loading state, form theme and the screen's view
 * model. Callers create it through inflate or bind, which go through ViewDataBinding with this
 * layout resource and return the concrete subclass, and then set the variables. That subclass
 * implements every setter, and each getter only returns the last value stored in its field. The
 * views are fixed at construction, so code that needs the agree button, the list or the loading
 * view reads these fields rather than looking them up.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentMarketingViewModel;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme;

public abstract class FragmentOneAppReconsentMarketingBinding extends ViewDataBinding {
  /**
   * All eight view references are stored once by the constructor, and nothing here reassigns them.
   */
  @NonNull
  public final View border;

  @NonNull
  public final OneAppButton btnAgree;

  @NonNull
  public final ImageView ivAllCheckbox;

  @NonNull
  public final LinearLayout llAllCheckbox;

  @NonNull
  public final LinearLayout llAllCheckboxWrapper;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final OneAppLoadingView vLoading;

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

  /**
   * View model backing field. getVm returns whatever the subclass last stored here, including
   * null.
   */
  @Bindable
  protected OneAppReconsentMarketingViewModel mVm;

  /**
   * Stores each view argument in the field of the same name. _localFieldCount goes straight to
   * ViewDataBinding for the subclass's observable tracking.
   */
  public FragmentOneAppReconsentMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, OneAppButton btnAgree, ImageView ivAllCheckbox,
      LinearLayout llAllCheckbox, LinearLayout llAllCheckboxWrapper, LinearLayout llBottom,
      RecyclerView rvList, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnAgree = btnAgree;
    this.ivAllCheckbox = ivAllCheckbox;
    this.llAllCheckbox = llAllCheckbox;
    this.llAllCheckboxWrapper = llAllCheckboxWrapper;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.vLoading = vLoading;
  }

  /**
   * Every setter is abstract and accepts null. What a change updates in the views is decided by
   * the concrete binding.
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

  public abstract void setThemeModel(@Nullable OneAppReconsentPicsFormTheme themeModel);

  @Nullable
  public OneAppReconsentPicsFormTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneAppReconsentMarketingViewModel vm);

  @Nullable
  public OneAppReconsentMarketingViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOneAppReconsentMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneAppReconsentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneAppReconsentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_one_app_reconsent_marketing, attaches it to root
    // only when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentOneAppReconsentMarketingBinding>inflateInternal(inflater, R.layout.fragment_one_app_reconsent_marketing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneAppReconsentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentOneAppReconsentMarketingBinding>inflateInternal(inflater, R.layout.fragment_one_app_reconsent_marketing, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one, using the default component.
   */
  public static FragmentOneAppReconsentMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneAppReconsentMarketingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id so it can pick the matching binding. The cast assumes
    // the view came from this layout resource.
    return (FragmentOneAppReconsentMarketingBinding)bind(component, view, R.layout.fragment_one_app_reconsent_marketing);
  }
}
