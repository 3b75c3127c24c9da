/*
 * Declares the splash screen's binding type. It holds final references to ten views of the
 * activity_oneapp_splash layout and three bindable variables: the theme, the loading display model
 * and the view model. Its static factories inflate or bind that layout. The setters are abstract;
 * ActivityOneappSplashBindingImpl stores each value, marks it dirty and rebinds it. The getters
 * here return the last stored value, or null before any set. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_oneapp_splash and casts the
 * result to this type.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.oneapp.onboard.splash.theme.OneAppSplashTheme;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashViewModel;

public abstract class ActivityOneappSplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOfflineKey;

  @NonNull
  public final ImageView ivOfflineKeyGoto;

  @NonNull
  public final ConstraintLayout lyOfflineKey;

  @NonNull
  public final ConstraintLayout lyOfflineKeyGoto;

  @NonNull
  public final TextView tvAccessKey;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Written by the subclass setters, which also raise notifyPropertyChanged with the matching
   * variable id.
   */
  @Bindable
  protected OneAppSplashTheme mThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppSplashViewModel mVm;

  /**
   * The subclass passes in the views taken from its mapped bindings array. _localFieldCount is the
   * number of observable sources it registers; the splash Impl passes 1.
   */
  public ActivityOneappSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, Guideline guideline, ImageView ivBg, ImageView ivLogo,
      ImageView ivOfflineKey, ImageView ivOfflineKeyGoto, ConstraintLayout lyOfflineKey,
      ConstraintLayout lyOfflineKeyGoto, TextView tvAccessKey, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivOfflineKey = ivOfflineKey;
    this.ivOfflineKeyGoto = ivOfflineKeyGoto;
    this.lyOfflineKey = lyOfflineKey;
    this.lyOfflineKeyGoto = lyOfflineKeyGoto;
    this.tvAccessKey = tvAccessKey;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the theme, mark it dirty and request a rebind.
   */
  public abstract void setThemeModel(@Nullable OneAppSplashTheme themeModel);

  @Nullable
  public OneAppSplashTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Implementations store the model and request a rebind that hands it to vLoading.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneAppSplashViewModel vm);

  @Nullable
  public OneAppSplashViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityOneappSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneappSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneappSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as R.layout.activity_oneapp_splash resolves to this binding type.
    return (ActivityOneappSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oneapp_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneappSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOneappSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oneapp_splash, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_oneapp_splash layout; the default component is
   * used.
   */
  public static ActivityOneappSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneappSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneappSplashBinding)bind(component, view, R.layout.activity_oneapp_splash);
  }
}
