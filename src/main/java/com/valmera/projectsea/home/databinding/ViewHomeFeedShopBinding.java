/*
 * Declares the shop-section binding: the views the layout exposes, the Shop item and shop theme
 * model it shows, and static helpers that inflate or bind view_home_feed_shop. The setters are
 * abstract, so the concrete subclass handles change tracking and view updates. The getters only
 * return the last value set.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem;
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel;

public abstract class ViewHomeFeedShopBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost layoutShopList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem; getItem returns it as it is, and it is null until a value
   * is set.
   */
  @Bindable
  protected HomeFeedItem.Shop mItem;

  /**
   * Has the same type as the item binding's theme model, so one theme instance can style the
   * section and its items.
   */
  @Bindable
  protected HomeFeedShopThemeModel mThemeModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the four views
   * come from the mapped bindings array.
   */
  public ViewHomeFeedShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost layoutShopList, RecyclerView rvShopList, TextView tvSeeMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShopList = layoutShopList;
    this.rvShopList = rvShopList;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable HomeFeedItem.Shop item);

  @Nullable
  public HomeFeedItem.Shop getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeFeedShopThemeModel themeModel);

  @Nullable
  public HomeFeedShopThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeFeedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFeedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: with a non-null root and false, the root's
    // layout params are still applied.
    return ViewDataBinding.<ViewHomeFeedShopBinding>inflateInternal(inflater, R.layout.view_home_feed_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewHomeFeedShopBinding>inflateInternal(inflater, R.layout.view_home_feed_shop, null, false, component);
  }

  public static ViewHomeFeedShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_home_feed_shop.
    return (ViewHomeFeedShopBinding)bind(component, view, R.layout.view_home_feed_shop);
  }
}
