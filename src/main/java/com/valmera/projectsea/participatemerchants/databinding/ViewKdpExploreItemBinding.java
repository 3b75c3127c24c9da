/*
 * Gives typed access to the views of the view_kdp_explore_item layout: an image, a name text, a
 * details text and a divider. It also holds one bindable item model. Callers get an instance from
 * inflate or bind, which hand the layout id to ViewDataBinding. The subclass implements setItem
 * and copies the item into the views.
 */
package com.valmera.projectsea.participatemerchants.databinding;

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
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP;

/**
 * setItem is abstract so the subclass can mark the item dirty before the views are refreshed.
 */
public abstract class ViewKdpExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Written by the subclass setItem; getItem returns it, or null before any item is set.
   */
  @Bindable
  protected MerchantExploreItemKDP mItem;

  /**
   * The views are passed in already found, and each is stored once in a final field.
   */
  public ViewKdpExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, TextView tvDetails, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable MerchantExploreItemKDP item);

  @Nullable
  public MerchantExploreItemKDP getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used by bind so that both paths produce this binding
    // type.
    return ViewDataBinding.<ViewKdpExploreItemBinding>inflateInternal(inflater, R.layout.view_kdp_explore_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKdpExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpExploreItemBinding>inflateInternal(inflater, R.layout.view_kdp_explore_item, null, false, component);
  }

  public static ViewKdpExploreItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_kdp_explore_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewKdpExploreItemBinding)bind(component, view, R.layout.view_kdp_explore_item);
  }
}
