/*
 * Connects the partners landing layout, R.layout.fragment_partners_landing_kdp, to its views and
 * models through the Android Data Binding library. It holds non-null references to five views
 * (action bar, partner list, search bar, tab layout and loading view) and six bindable model
 * slots. The static factories either inflate the layout or attach to an already inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind. The getters read the protected
 * fields, while the setters are abstract, so a subclass must both store each value and push it
 * into the views.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPViewModel;

/**
 * FragmentPartnersLandingKdpBindingImpl extends this class; its setters store the value, mark a
 * dirty bit and schedule a rebind.
 */
public abstract class FragmentPartnersLandingKdpBinding extends ViewDataBinding {

  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final OneAppSearchBar searchBar;

  @NonNull
  public final OneAppBasicTabLayout typeLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppSearchBarTheme mThemeModel;

  @Bindable
  protected PartnersLandingKDPViewModel mVm;

  /**
   * The views come in already located in the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields, and the subclass passes 1 for the search bar LiveData.
   */
  public FragmentPartnersLandingKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, RecyclerView rvPartners,
      OneAppSearchBar searchBar, OneAppBasicTabLayout typeLayout, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvPartners = rvPartners;
    this.searchBar = searchBar;
    this.typeLayout = typeLayout;
    this.vLoading = vLoading;
  }

  public static FragmentPartnersLandingKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersLandingKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding attached to the new
    // root view.
    return ViewDataBinding.<FragmentPartnersLandingKdpBinding>inflateInternal(inflater, R.layout.fragment_partners_landing_kdp, root, attachToRoot, component);
  }

  public static FragmentPartnersLandingKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersLandingKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container and is not attached to one.
    return ViewDataBinding.<FragmentPartnersLandingKdpBinding>inflateInternal(inflater, R.layout.fragment_partners_landing_kdp, null, false, component);
  }

  public static FragmentPartnersLandingKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersLandingKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_partners_landing_kdp, so the
    // lookup yields this binding type.
    return (FragmentPartnersLandingKdpBinding)bind(component, view, R.layout.fragment_partners_landing_kdp);
  }

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Null is accepted and is passed on to the view setter during the next binding pass.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppSearchBarTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(@Nullable OneAppSearchBarTheme themeModel);

  @Nullable
  public PartnersLandingKDPViewModel getVm() {
    return mVm;
  }

  /**
   * In the subclass the view model also supplies the LiveData that feeds the search bar, so
   * replacing it moves that observation to the new view model.
   */
  public abstract void setVm(@Nullable PartnersLandingKDPViewModel vm);
}
