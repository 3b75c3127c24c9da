/*
 * Abstract binding for the restaurant section of the home feed, made of a title, a see-more text
 * and a RecyclerView. It also holds two bindable values: the restaurant feed item and its theme
 * model. A subclass supplies the setters that store these and schedule a rebind, and the getters
 * only return what was last stored. The static inflate and bind methods build the binding from
 * R.layout.view_home_feed_restaurant, using DataBindingUtil's default component unless one is
 * passed.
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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem;
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel;

public abstract class ViewHomeFeedRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRestaurant;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both values start null and stay null until setItem or setThemeModel is called.
   */
  @Bindable
  protected HomeFeedItem.Restaurant mItem;

  @Bindable
  protected HomeFeedRestaurantThemeModel mThemeModel;

  /**
   * Receives views already mapped by the subclass, in the order list, see-more, title.
   */
  public ViewHomeFeedRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRestaurant, TextView tvSeeMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRestaurant = rvRestaurant;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable HomeFeedItem.Restaurant item);

  @Nullable
  public HomeFeedItem.Restaurant getItem() {
    // Returns the last item stored, which the views show only after a rebind pass.
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeFeedRestaurantThemeModel themeModel);

  @Nullable
  public HomeFeedRestaurantThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeFeedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedRestaurantBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFeedRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and is not given a parent's layout
    // parameters.
    return ViewDataBinding.<ViewHomeFeedRestaurantBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant, null, false, component);
  }

  public static ViewHomeFeedRestaurantBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the restaurant layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFeedRestaurantBinding)bind(component, view, R.layout.view_home_feed_restaurant);
  }
}
