/*
 * Declares the views and bindable variables of the personalized-config screen layout, plus static
 * factories that inflate or bind that layout. The constructor stores seven view references once in
 * final fields. The four variable setters are abstract, and their getters only return the
 * protected m-fields that a subclass fills. The inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those in turn hand
 * the layout id to ViewDataBinding.inflateInternal.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.personalized.PersonalizedSettingViewModel;

public abstract class ActivityPersonalizedConfigBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout layoutPersonalizedConfig;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView tvPrivacyShortDesc;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected PersonalizedSettingViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the seven view arguments land in the
   * public final fields in the same order as the parameters.
   */
  public ActivityPersonalizedConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ConstraintLayout layoutPersonalizedConfig,
      SwitchMaterial switchMaterial, TextView tvPrivacyShortDesc, TextView tvPrivacyTitle,
      OneAppLoadingView vLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutPersonalizedConfig = layoutPersonalizedConfig;
    this.switchMaterial = switchMaterial;
    this.tvPrivacyShortDesc = tvPrivacyShortDesc;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.vLoading = vLoading;
    this.webView = webView;
  }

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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setViewModel(@Nullable PersonalizedSettingViewModel viewModel);

  @Nullable
  public PersonalizedSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding whose root is inflated into, and optionally attached to, the given parent;
    // a null root with attachToRoot false yields a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the three-argument overload it reaches calls inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedConfigBinding>inflateInternal(inflater, R.layout.activity_personalized_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedConfigBinding>inflateInternal(inflater, R.layout.activity_personalized_config, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one, using the default component.
   */
  public static ActivityPersonalizedConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizedConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, keyed by
    // R.layout.activity_personalized_config.
    return (ActivityPersonalizedConfigBinding)bind(component, view, R.layout.activity_personalized_config);
  }
}
