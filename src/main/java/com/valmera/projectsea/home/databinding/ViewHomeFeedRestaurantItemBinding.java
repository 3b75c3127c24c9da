/*
 * Declares the binding for one restaurant card. It holds the card's views, including the nested
 * bindings kDollarsLayout, locationLayout and tagContainer, and the bindable variables item and
 * themeModel. The getters return the protected fields directly, while the setters are abstract and
 * left to a subclass. Every inflate and bind helper works on
 * R.layout.view_home_feed_restaurant_item, either inflating it or binding an existing view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel;
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData;

public abstract class ViewHomeFeedRestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ViewHomeFeedAcceptKdollarBinding kDollarsLayout;

  @NonNull
  public final ViewHomeFeedLocationBinding locationLayout;

  @NonNull
  public final ViewHomeFeedTagBinding tagContainer;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem. getItem returns null until an item is set.
   */
  @Bindable
  protected RestaurantData.Content mItem;

  @Bindable
  protected HomeFeedRestaurantThemeModel mThemeModel;

  public ViewHomeFeedRestaurantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner, ViewHomeFeedAcceptKdollarBinding kDollarsLayout,
      ViewHomeFeedLocationBinding locationLayout, ViewHomeFeedTagBinding tagContainer,
      TextView tvBtnAction, TextView tvTitle) {
    // _localFieldCount is handed straight to ViewDataBinding, and the view references are kept as
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.kDollarsLayout = kDollarsLayout;
    this.locationLayout = locationLayout;
    this.tagContainer = tagContainer;
    this.tvBtnAction = tvBtnAction;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable RestaurantData.Content item);

  @Nullable
  public RestaurantData.Content getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeFeedRestaurantThemeModel themeModel);

  @Nullable
  public HomeFeedRestaurantThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeFeedRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so they match the
    // deprecated forms called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFeedRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any parent
    // view.
    return ViewDataBinding.<ViewHomeFeedRestaurantItemBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedRestaurantItemBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant_item, root, attachToRoot, component);
  }

  public static ViewHomeFeedRestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedRestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_home_feed_restaurant_item.
    return (ViewHomeFeedRestaurantItemBinding)bind(component, view, R.layout.view_home_feed_restaurant_item);
  }
}
