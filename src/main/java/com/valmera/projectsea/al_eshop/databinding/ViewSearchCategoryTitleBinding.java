/*
 * Binds the view_search_category_title layout to a typed object that exposes its titleText view.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The short forms supply DataBindingUtil's default
 * component. ViewSearchCategoryTitleBindingImpl finds the views and sets the title's font and
 * text.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewSearchCategoryTitleBinding extends ViewDataBinding {
  /**
   * This is bindings[1] in ViewSearchCategoryTitleBindingImpl, a child of the root
   * ConstraintLayout.
   */
  @NonNull
  public final TextView titleText;

  /**
   * ViewSearchCategoryTitleBindingImpl passes the TextView it located. The other arguments go
   * unchanged to ViewDataBinding.
   */
  public ViewSearchCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ViewSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil. The layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the parent.
    return ViewDataBinding.<ViewSearchCategoryTitleBinding>inflateInternal(inflater, R.layout.view_search_category_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root stays detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<ViewSearchCategoryTitleBinding>inflateInternal(inflater, R.layout.view_search_category_title, null, false, component);
  }

  public static ViewSearchCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_search_category_title.
    return (ViewSearchCategoryTitleBinding)bind(component, view, R.layout.view_search_category_title);
  }
}
