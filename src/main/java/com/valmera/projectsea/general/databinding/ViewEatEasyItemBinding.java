/*
 * Declares the binding type for layout view_eat_easy_item, which exposes its image, name text,
 * subname text and divider, along with a bindable EatEasyItem.Item. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding to build the binding.
 */
package com.valmera.projectsea.general.databinding;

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
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem;

public abstract class ViewEatEasyItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubname;

  @NonNull
  public final View vDivider;

  /**
   * Written by the subclass's setItem; getItem returns it as is, and it may be null before any
   * item is set.
   */
  @Bindable
  protected EatEasyItem.Item mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the four views
   * are handed over already cast.
   */
  public ViewEatEasyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, TextView tvName, TextView tvSubname, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvSubname = tvSubname;
    this.vDivider = vDivider;
  }

  /**
   * The implementation in this package stores the item, marks it dirty and requests a rebind, so
   * the views update on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable EatEasyItem.Item item);

  @Nullable
  public EatEasyItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewEatEasyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEatEasyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with root null and attachToRoot false, so no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEatEasyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEatEasyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ViewEatEasyItemBinding>inflateInternal(inflater, R.layout.view_eat_easy_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEatEasyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEatEasyItemBinding>inflateInternal(inflater, R.layout.view_eat_easy_item, null, false, component);
  }

  @Deprecated
  public static ViewEatEasyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_eat_easy_item.
    return (ViewEatEasyItemBinding)bind(component, view, R.layout.view_eat_easy_item);
  }
}
