/*
 * Declares the binding for one shop card in the feed: a CardView background, a logo image, a tag
 * and a title. It holds a HomeShopData item and the shop theme model. Static helpers inflate or
 * bind view_home_feed_shop_item. Setting values and pushing them to the views is left to the
 * abstract setters, and the getters return the last values set.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel;
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData;

public abstract class ViewHomeFeedShopItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardShopBg;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvShopTag;

  @NonNull
  public final TextView tvShopTitle;

  /**
   * Null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected HomeShopData mItem;

  /**
   * Uses the same HomeFeedShopThemeModel type as the section binding, so the card and its section
   * can share one theme instance.
   */
  @Bindable
  protected HomeFeedShopThemeModel mThemeModel;

  /**
   * The four views arrive already resolved from the bindings array, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public ViewHomeFeedShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardShopBg, ImageView ivShopLogo, TextView tvShopTag, TextView tvShopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShopBg = cardShopBg;
    this.ivShopLogo = ivShopLogo;
    this.tvShopTag = tvShopTag;
    this.tvShopTitle = tvShopTitle;
  }

  public abstract void setItem(@Nullable HomeShopData item);

  @Nullable
  public HomeShopData getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeFeedShopThemeModel themeModel);

  @Nullable
  public HomeFeedShopThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeFeedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFeedShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_home_feed_shop_item under root; with attachToRoot false, the root only
    // supplies layout params.
    return ViewDataBinding.<ViewHomeFeedShopItemBinding>inflateInternal(inflater, R.layout.view_home_feed_shop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the item gets no layout params until, for example, a RecyclerView adds it.
    return ViewDataBinding.<ViewHomeFeedShopItemBinding>inflateInternal(inflater, R.layout.view_home_feed_shop_item, null, false, component);
  }

  public static ViewHomeFeedShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from view_home_feed_shop_item.
    return (ViewHomeFeedShopItemBinding)bind(component, view, R.layout.view_home_feed_shop_item);
  }
}
