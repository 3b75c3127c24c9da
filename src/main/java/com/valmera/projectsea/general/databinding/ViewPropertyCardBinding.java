/*
 * Gives typed handles to the property card layout's star icon, property image, name and address
 * views, and holds the bound property item. A binding is created either through inflate, which
 * uses R.layout.view_property_card via inflateInternal, or through bind for a view already
 * inflated. The overloads without a component use DataBindingUtil's default one. setItem is
 * abstract, so a concrete subclass decides how the item reaches the views.
 */
package com.valmera.projectsea.general.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.manageproperty.PropertyItem;

public abstract class ViewPropertyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFillStar;

  @NonNull
  public final ShapeableImageView ivProperty;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * The latest item given to setItem; getItem returns it and may return null.
   */
  @Bindable
  protected PropertyItem mItem;

  /**
   * The four views arrive already found in the inflated layout and are stored as given; the local
   * field count is passed up to the base binding.
   */
  public ViewPropertyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFillStar, ShapeableImageView ivProperty, TextView tvPropertyAddress,
      TextView tvPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFillStar = ivFillStar;
    this.ivProperty = ivProperty;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyName = tvPropertyName;
  }

  public abstract void setItem(@Nullable PropertyItem Item);

  @Nullable
  public PropertyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewPropertyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPropertyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPropertyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPropertyCardBinding>inflateInternal(inflater, R.layout.view_property_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPropertyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPropertyCardBinding>inflateInternal(inflater, R.layout.view_property_card, null, false, component);
  }

  public static ViewPropertyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropertyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPropertyCardBinding)bind(component, view, R.layout.view_property_card);
  }
}
