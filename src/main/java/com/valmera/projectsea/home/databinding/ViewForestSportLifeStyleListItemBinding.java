/*
 * Gives callers a typed handle on the sport and lifestyle list item layout: references to its logo
 * image and its address and name text views, one nullable bindable item, and factories that
 * inflate the layout or bind a view already inflated from it. setItem is abstract, and the getter
 * returns the last stored item. The overloads without a component hand DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem;

public abstract class ViewForestSportLifeStyleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStyleLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ForestSportLifeStyleListItem mItem;

  /**
   * The three views arrive resolved from the inflated layout; the count says how many observable
   * fields the subclass tracks.
   */
  public ViewForestSportLifeStyleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStyleLogo, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStyleLogo = ivStyleLogo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ForestSportLifeStyleListItem item);

  @Nullable
  public ForestSportLifeStyleListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewForestSportLifeStyleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewForestSportLifeStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewForestSportLifeStyleListItemBinding>inflateInternal(inflater, R.layout.view_forest_sport_life_style_list_item, null, false, component);
  }

  @NonNull
  public static ViewForestSportLifeStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewForestSportLifeStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the item the parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<ViewForestSportLifeStyleListItemBinding>inflateInternal(inflater, R.layout.view_forest_sport_life_style_list_item, root, attachToRoot, component);
  }

  public static ViewForestSportLifeStyleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForestSportLifeStyleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this list item layout; the layout id picks the
    // binding to build.
    return (ViewForestSportLifeStyleListItemBinding)bind(component, view, R.layout.view_forest_sport_life_style_list_item);
  }
}
