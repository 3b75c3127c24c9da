/*
 * Gives typed access to the views of the fragment_kdp_merchant_list layout: the action bar, filter
 * badge, two recycler views, search bar, loading view and error block. It also holds eight
 * bindable variables: a list view model plus display and theme models for the action bar, search
 * bar, loading view and badge. Callers get an instance from inflate or bind, which hand the layout
 * id to ViewDataBinding. A concrete subclass implements every setter and pushes the values into
 * the views. Each getter returns the protected field that the subclass setter last wrote, or null
 * before any set.
 */
package com.valmera.projectsea.participatemerchants.databinding;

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
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel;

/**
 * Every setter is abstract so the subclass can record which variable changed before the views are
 * updated.
 */
public abstract class FragmentKdpMerchantListBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor from views already found in the
   * inflated hierarchy.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final BadgeIconView btnFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final OneAppSearchBar searchBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View viewErrorBlock;

  /**
   * Protected so the subclass setter can store the new value here before it schedules a rebind.
   */
  @Bindable
  protected KDPMerchantListViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppSearchBarDisplayModel mSearchBarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected BadgeIconDisplayModel mBadgeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected BadgeIconThemeModel mBadgeThemeModel;

  @Bindable
  protected OneAppSearchBarTheme mSearchBarThemeModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable values this binding
   * may register listeners on.
   */
  public FragmentKdpMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, BadgeIconView btnFilter, RecyclerView rvFilter,
      RecyclerView rvMerchant, OneAppSearchBar searchBar, OneAppLoadingView vLoading,
      View viewErrorBlock) {
    // The base class must be set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnFilter = btnFilter;
    this.rvFilter = rvFilter;
    this.rvMerchant = rvMerchant;
    this.searchBar = searchBar;
    this.vLoading = vLoading;
    this.viewErrorBlock = viewErrorBlock;
  }

  /**
   * A null view model is allowed and stands for no data.
   */
  public abstract void setVm(@Nullable KDPMerchantListViewModel vm);

  @Nullable
  public KDPMerchantListViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setSearchBarModel(
      @Nullable OneAppSearchBarDisplayModel searchBarModel);

  @Nullable
  public OneAppSearchBarDisplayModel getSearchBarModel() {
    return mSearchBarModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setBadgeModel(@Nullable BadgeIconDisplayModel badgeModel);

  @Nullable
  public BadgeIconDisplayModel getBadgeModel() {
    return mBadgeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBadgeThemeModel(@Nullable BadgeIconThemeModel badgeThemeModel);

  @Nullable
  public BadgeIconThemeModel getBadgeThemeModel() {
    return mBadgeThemeModel;
  }

  public abstract void setSearchBarThemeModel(
      @Nullable OneAppSearchBarTheme searchBarThemeModel);

  @Nullable
  public OneAppSearchBarTheme getSearchBarThemeModel() {
    return mSearchBarThemeModel;
  }

  @NonNull
  public static FragmentKdpMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so custom binding adapters supplied through
    // a component are not applied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates the binding object for it; the layout id
    // here must match the one used by bind.
    return ViewDataBinding.<FragmentKdpMerchantListBinding>inflateInternal(inflater, R.layout.fragment_kdp_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentKdpMerchantListBinding>inflateInternal(inflater, R.layout.fragment_kdp_merchant_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentKdpMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpMerchantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_kdp_merchant_list; a view from another layout
    // does not yield this type.
    return (FragmentKdpMerchantListBinding)bind(component, view, R.layout.fragment_kdp_merchant_list);
  }
}
