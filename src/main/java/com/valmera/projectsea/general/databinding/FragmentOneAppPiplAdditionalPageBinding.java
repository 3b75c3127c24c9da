/*
 * Declares the typed binding for the PIPL additional page layout, holding its action bar and web
 * view and the five bindable variables that a concrete subclass writes into the views. The
 * subclass implements the setters, and the getters here return the protected fields those setters
 * fill. Each static inflate and bind method resolves to the one layout resource, passing the
 * default component where none is given.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionalPageViewModel;

/**
 * Subclasses implement the abstract setters, which must store into these protected fields so the
 * getters below return what was last set.
 */
public abstract class FragmentOneAppPiplAdditionalPageBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final CustomWebView wvPIPL;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppPIPLAdditionalPageViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * both views arrive already cast from the mapped bindings.
   */
  public FragmentOneAppPiplAdditionalPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, CustomWebView wvPIPL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.wvPIPL = wvPIPL;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneAppPIPLAdditionalPageViewModel vm);

  @Nullable
  public OneAppPIPLAdditionalPageViewModel getVm() {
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
   * Uses the default DataBindingComponent and inflates without a parent, so no layout params from
   * a container are applied.
   */
  @NonNull
  public static FragmentOneAppPiplAdditionalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneAppPiplAdditionalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneAppPiplAdditionalPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentOneAppPiplAdditionalPageBinding>inflateInternal(inflater, R.layout.fragment_one_app_pipl_additional_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneAppPiplAdditionalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneAppPiplAdditionalPageBinding>inflateInternal(inflater, R.layout.fragment_one_app_pipl_additional_page, null, false, component);
  }

  public static FragmentOneAppPiplAdditionalPageBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneAppPiplAdditionalPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_one_app_pipl_additional_page.
    return (FragmentOneAppPiplAdditionalPageBinding)bind(component, view, R.layout.fragment_one_app_pipl_additional_page);
  }
}
