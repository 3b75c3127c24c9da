/*
 * Declares the binding for view_landing_category_product_wrapper. It exposes three child views:
 * the rvList RecyclerView and the seeAllText and titleText TextViews. It has no bindable
 * variables. Every inflate and bind overload passes this layout's id to the base ViewDataBinding
 * and returns the concrete subclass it creates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewLandingCategoryProductWrapperBinding extends ViewDataBinding {
  /**
   * All three view fields are final. The constructor assigns each one once from views the subclass
   * maps out of the inflated tree.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matters: the Impl passes mapped slots 3, 2 and 1 as rvList, seeAllText and
   * titleText.
   */
  public ViewLandingCategoryProductWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView seeAllText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.seeAllText = seeAllText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewLandingCategoryProductWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The inflated view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingCategoryProductWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingCategoryProductWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component overloads reach inflateInternal. The next one passes a null parent
    // and false, which leaves the view detached.
    return ViewDataBinding.<ViewLandingCategoryProductWrapperBinding>inflateInternal(inflater, R.layout.view_landing_category_product_wrapper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingCategoryProductWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingCategoryProductWrapperBinding>inflateInternal(inflater, R.layout.view_landing_category_product_wrapper, null, false, component);
  }

  public static ViewLandingCategoryProductWrapperBinding bind(@NonNull View view) {
    // Default-component shortcut for bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingCategoryProductWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's tree comes from view_landing_category_product_wrapper, the layout id
    // passed to the base bind.
    return (ViewLandingCategoryProductWrapperBinding)bind(component, view, R.layout.view_landing_category_product_wrapper);
  }
}
