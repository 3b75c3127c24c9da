/*
 * Declares the binding for the settings fragment layout. It holds four named child views and three
 * bindable variables: a theme, a loading display model and an observable loading flag. It exposes
 * getters for the variables and leaves their setters abstract; the implementation records what
 * changed and rebinds. The static inflate and bind overloads fill in the default binding component
 * and delegate to the deprecated variants, which pass R.layout.fragment_settings to the data
 * binding library.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.main.theme.SettingThemeModel;

/**
 * This class holds all of the {@link android.view.View} that use data binding.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

  /**
   * The protected fields are written by the subclass setters; each getter returns the last stored
   * value, or null before a setter has run.
   */
  @Bindable
  protected com.valmera.projectsea.settings.main.theme.SettingThemeModel mTheme;
  @Bindable
  protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
  @Bindable
  protected androidx.databinding.ObservableBoolean mLoading;
  /**
   * guideline090 and rvSettingList are plain view references: nothing in the implementation's
   * binding pass touches them.
   */
  @NonNull
  public final Guideline guideline090;
  @NonNull
  public final RecyclerView rvSettingList;
  @NonNull
  public final TextView tvAppVersion;
  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
  /**
   * The view arguments come from the implementation's bindings array, in this order: guideline,
   * list, version text, loading view.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline guideline090, RecyclerView rvSettingList, TextView tvAppVersion, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline090 = guideline090;
    this.rvSettingList = rvSettingList;
    this.tvAppVersion = tvAppVersion;
    this.vLoading = vLoading;
  }

  /**
   * The implementation stores the theme, marks its dirty bit and requests a rebind. A null theme
   * makes the binding pass hand zero colours, font and size to the styling helpers.
   */
  public abstract void setTheme(@Nullable SettingThemeModel theme);

  @Nullable
  public SettingThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Setting this marks only the loading-model bit, so the next pass updates only the loading
   * view's model.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The implementation also registers this ObservableBoolean, so a later change to its value
   * triggers a rebind without calling this setter again.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }
}
