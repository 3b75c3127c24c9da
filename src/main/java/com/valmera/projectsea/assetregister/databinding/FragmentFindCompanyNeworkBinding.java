/*
 * Holds typed references to the company search screen's RecyclerView and OneAppSearchBar, plus the
 * two bindable values that drive the search bar: a display model and a theme. Instances come only
 * from the static inflate and bind factories. These factories hand layout
 * fragment_find_company_nework to the data binding runtime, which builds the concrete subclass.
 * Callers read the views directly and push data through the abstract setters, whose
 * implementations record the change and schedule a rebind.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;

public abstract class FragmentFindCompanyNeworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final OneAppSearchBar searchBar;

  /**
   * Written only by the subclass setter and returned unchanged by getSearchBarModel; it stays null
   * until that setter is first called.
   */
  @Bindable
  protected OneAppSearchBarDisplayModel mSearchBarModel;

  @Bindable
  protected OneAppSearchBarTheme mSearchBarThemeModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0 because nothing on this screen is observed.
   */
  public FragmentFindCompanyNeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCompany, OneAppSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompany = rvCompany;
    this.searchBar = searchBar;
  }

  public abstract void setSearchBarModel(@Nullable OneAppSearchBarDisplayModel searchBarModel);

  @Nullable
  public OneAppSearchBarDisplayModel getSearchBarModel() {
    return mSearchBarModel;
  }

  public abstract void setSearchBarThemeModel(@Nullable OneAppSearchBarTheme searchBarThemeModel);

  @Nullable
  public OneAppSearchBarTheme getSearchBarThemeModel() {
    return mSearchBarThemeModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentFindCompanyNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindCompanyNeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindCompanyNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindCompanyNeworkBinding>inflateInternal(inflater, R.layout.fragment_find_company_nework, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFindCompanyNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindCompanyNeworkBinding>inflateInternal(inflater, R.layout.fragment_find_company_nework, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_find_company_nework instead of creating a new one,
   * using the default component.
   */
  public static FragmentFindCompanyNeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCompanyNeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindCompanyNeworkBinding)bind(component, view, R.layout.fragment_find_company_nework);
  }
}
