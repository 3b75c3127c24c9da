/*
 * Declares the binding holder for the category item layout, with its icon and title views and a
 * ProductCategory item. The inflate overloads without a component pass DataBindingUtil's default
 * component to the four-argument forms, and those call inflateInternal with
 * R.layout.view_generic_category_item. bind wraps a view that already exists. setItem is left to a
 * subclass, and getItem only returns what was last stored.
 */
package com.valmera.projectsea.al_eshop.databinding;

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

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.ProductCategory;

public abstract class ViewGenericCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductCategory mItem;

  public ViewGenericCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    // The local field count is the number of observable fields the subclass tracks, and it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable ProductCategory Item);

  @Nullable
  public ProductCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewGenericCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGenericCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGenericCategoryItemBinding>inflateInternal(inflater, R.layout.view_generic_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGenericCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, which the caller must add to a parent.
    return ViewDataBinding.<ViewGenericCategoryItemBinding>inflateInternal(inflater, R.layout.view_generic_category_item, null, false, component);
  }

  public static ViewGenericCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenericCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is tied to this layout id and the result is cast to this type.
    return (ViewGenericCategoryItemBinding)bind(component, view, R.layout.view_generic_category_item);
  }
}
