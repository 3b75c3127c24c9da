/*
 * Binds the view_search_category_item layout to a typed object that exposes its one
 * GenericCategoryItemView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The short overloads pass
 * DataBindingUtil's default component, and the deprecated ones let the caller pass a component.
 * ViewSearchCategoryItemBindingImpl finds the view and carries the rebinding state, so callers get
 * that subclass back through these factories.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.common.view.GenericCategoryItemView;

public abstract class ViewSearchCategoryItemBinding extends ViewDataBinding {
  /**
   * This is bindings[0] in ViewSearchCategoryItemBindingImpl, which is the layout's root, so this
   * one reference is both the root and the category view.
   */
  @NonNull
  public final GenericCategoryItemView itemView;

  /**
   * ViewSearchCategoryItemBindingImpl calls this after mapping the view tree. The component, root
   * and local field count go to ViewDataBinding, and the located view is kept in a final field.
   */
  public ViewSearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericCategoryItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil. When attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchCategoryItemBinding>inflateInternal(inflater, R.layout.view_search_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewSearchCategoryItemBinding>inflateInternal(inflater, R.layout.view_search_category_item, null, false, component);
  }

  public static ViewSearchCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_search_category_item, because the library
    // picks the binding class by that layout id.
    return (ViewSearchCategoryItemBinding)bind(component, view, R.layout.view_search_category_item);
  }
}
