/*
 * Abstract data-binding base for the contact-sharing layout, exposing its action bar, contact
 * RecyclerView, search bar and loading view as final fields. Six models (loading, search bar theme
 * and display, action bar display and theme, and the view model) are kept in protected @Bindable
 * fields that are changed only through abstract setters and read back by plain getters. The static
 * inflate and bind methods build or wrap an instance for this layout resource through
 * ViewDataBinding. Applying the models to the views is left to whichever subclass implements the
 * setters.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel;

/**
 * View fields are set once in the constructor and never reassigned, so they always point at the
 * views of the inflated layout.
 */
public abstract class FragmentAlShareDigitalKeyContactBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final OneAppSearchBar searchBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Each model field is null until its setter is called; the getter returns whatever was stored
   * last.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppSearchBarTheme mSearchBarThemeModel;

  /**
   * The view model is kept alongside the display models; any reading of its data is left to the
   * subclass.
   */
  @Bindable
  protected ALShareDigitalKeyContactViewModel mVm;

  @Bindable
  protected OneAppSearchBarDisplayModel mSearchBarModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * The constructor only stores view references; no model is applied to a view here.
   */
  public FragmentAlShareDigitalKeyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvContact,
      OneAppSearchBar searchBar, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvContact = rvContact;
    this.searchBar = searchBar;
    this.vLoading = vLoading;
  }

  /**
   * The setter is abstract so that an implementation can mark the change and request a rebind
   * instead of only assigning the field.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setSearchBarThemeModel(@Nullable OneAppSearchBarTheme searchBarThemeModel);

  @Nullable
  public OneAppSearchBarTheme getSearchBarThemeModel() {
    return mSearchBarThemeModel;
  }

  public abstract void setVm(@Nullable ALShareDigitalKeyContactViewModel vm);

  @Nullable
  public ALShareDigitalKeyContactViewModel getVm() {
    return mVm;
  }

  public abstract void setSearchBarModel(@Nullable OneAppSearchBarDisplayModel searchBarModel);

  @Nullable
  public OneAppSearchBarDisplayModel getSearchBarModel() {
    return mSearchBarModel;
  }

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

  /**
   * Uses the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentAlShareDigitalKeyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentAlShareDigitalKeyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach, the same as the single-argument overload.
    return ViewDataBinding.<FragmentAlShareDigitalKeyContactBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the call above, passing this layout's resource id.
    return ViewDataBinding.<FragmentAlShareDigitalKeyContactBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_contact, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAlShareDigitalKeyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlShareDigitalKeyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (FragmentAlShareDigitalKeyContactBinding)bind(component, view, R.layout.fragment_al_share_digital_key_contact);
  }
}
