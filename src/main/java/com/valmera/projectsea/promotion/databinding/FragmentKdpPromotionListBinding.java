/*
 * Declares the view fields and bindable variables for the promotion list layout. Its abstract
 * setters are implemented by a subclass that records changes and updates views. The constructor
 * supplies the views already cast, and they never change afterwards. The m-prefixed variables
 * start null and are read back through the getters. The static inflate and bind methods create or
 * attach a binding for fragment_kdp_promotion_list, using the default DataBindingUtil component
 * when none is given.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;
import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel;

public abstract class FragmentKdpPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final BadgeIconView badgeIconViewPromotionSearch;

  @NonNull
  public final ConstraintLayout clSearchFilterContainer;

  @NonNull
  public final OneAppSearchBar promotionListSearchBar;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final RecyclerView rvSelectedFilterTagList;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View viewErrorBlock;

  /**
   * Protected so the subclass setters can assign them. Each one stays null until its setter is
   * called, and the getters return it as is.
   */
  @Bindable
  protected BadgeIconDisplayModel mBadgeModel;

  @Bindable
  protected BadgeIconThemeModel mBadgeThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppSearchBarDisplayModel mSearchBarModel;

  @Bindable
  protected OneAppSearchBarTheme mSearchBarThemeModel;

  @Bindable
  protected KDPPromotionListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored without checks, in the order given.
   */
  public FragmentKdpPromotionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeIconView badgeIconViewPromotionSearch,
      ConstraintLayout clSearchFilterContainer, OneAppSearchBar promotionListSearchBar,
      RecyclerView rvPromotionList, RecyclerView rvSelectedFilterTagList, OneAppLoadingView vLoading,
      View viewErrorBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIconViewPromotionSearch = badgeIconViewPromotionSearch;
    this.clSearchFilterContainer = clSearchFilterContainer;
    this.promotionListSearchBar = promotionListSearchBar;
    this.rvPromotionList = rvPromotionList;
    this.rvSelectedFilterTagList = rvSelectedFilterTagList;
    this.vLoading = vLoading;
    this.viewErrorBlock = viewErrorBlock;
  }

  /**
   * Abstract because storing the value alone would not refresh any view; the implementation also
   * marks it dirty and requests a rebind.
   */
  public abstract void setBadgeModel(@Nullable BadgeIconDisplayModel badgeModel);

  @Nullable
  public BadgeIconDisplayModel getBadgeModel() {
    return mBadgeModel;
  }

  public abstract void setBadgeThemeModel(@Nullable BadgeIconThemeModel badgeThemeModel);

  @Nullable
  public BadgeIconThemeModel getBadgeThemeModel() {
    return mBadgeThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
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

  public abstract void setVm(@Nullable KDPPromotionListViewModel vm);

  @Nullable
  public KDPPromotionListViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, the same as passing null and false with the default component.
   */
  @NonNull
  public static FragmentKdpPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal with the default component; a
   * non-null root supplies the layout params.
   */
  @NonNull
  public static FragmentKdpPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which the public overloads with a parent route into.
   */
  @NonNull
  @Deprecated
  public static FragmentKdpPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPromotionListBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPromotionListBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentKdpPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_kdp_promotion_list.
   */
  @Deprecated
  public static FragmentKdpPromotionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKdpPromotionListBinding)bind(component, view, R.layout.fragment_kdp_promotion_list);
  }
}
