/*
 * Declares the views and bindable variables for the K11 info layout, which has an action bar, a
 * loading view and a web view, plus static factories that create its binding. The setters are
 * abstract and a subclass fills them in; the getters here only return the protected fields those
 * setters assign. Every inflate overload ends in inflateInternal with the
 * fragment_key_active_k11_info layout id. bind casts the base class result for a view that already
 * exists.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;

public abstract class FragmentKeyActiveK11InfoBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * No variable here targets the web view; it is exposed only as a view field.
   */
  @NonNull
  public final WebView wvContent;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Stores views that the subclass has already located. _localFieldCount is how many observable
   * fields the binding tracks.
   */
  public FragmentKeyActiveK11InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppLoadingView vLoading, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.vLoading = vLoading;
    this.wvContent = wvContent;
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

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot carry their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentKeyActiveK11InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeyActiveK11InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyActiveK11InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyActiveK11InfoBinding>inflateInternal(inflater, R.layout.fragment_key_active_k11_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKeyActiveK11InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyActiveK11InfoBinding>inflateInternal(inflater, R.layout.fragment_key_active_k11_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentKeyActiveK11InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyActiveK11InfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKeyActiveK11InfoBinding)bind(component, view, R.layout.fragment_key_active_k11_info);
  }
}
