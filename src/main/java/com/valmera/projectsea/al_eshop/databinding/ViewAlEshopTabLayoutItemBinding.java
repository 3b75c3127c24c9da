/*
 * Typed binding for one tab item layout, holding references to an indicator view, a badge text and
 * a label text, plus factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_al_eshop_tab_layout_item, and each bind overload casts the binding for an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No
 * bindable variable is declared, so the binding puts no data into these views beyond the fonts its
 * implementation applies.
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

public abstract class ViewAlEshopTabLayoutItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so without a cast only View-level properties such as visibility and
   * background are reachable.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tabItemBadge;

  @NonNull
  public final TextView tabItemText;

  /**
   * Stores the three views handed in by the implementation in its mapped order; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ViewAlEshopTabLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicator, TextView tabItemBadge, TextView tabItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabItemBadge = tabItemBadge;
    this.tabItemText = tabItemText;
  }

  @NonNull
  public static ViewAlEshopTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlEshopTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached item that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the returned binding refers to
    // the layout's own root either way.
    return ViewDataBinding.<ViewAlEshopTabLayoutItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_tab_layout_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAlEshopTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewAlEshopTabLayoutItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_tab_layout_item, null, false, bindingComponent);
  }

  public static ViewAlEshopTabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopTabLayoutItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewAlEshopTabLayoutItemBinding)bind(bindingComponent, view, R.layout.view_al_eshop_tab_layout_item);
  }
}
