/*
 * Typed handle for the landing category wrapper layout, exposing its list and title views as final
 * fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. When the caller supplies no component, DataBindingUtil's default
 * component is used. The constructor only stores the views a subclass passes in.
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

public abstract class ViewLandingProductCategoryWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public ViewLandingProductCategoryWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewLandingProductCategoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this overload and the four-argument one create the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingProductCategoryWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot is false, so the view is inflated detached and gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingProductCategoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's class is chosen from the layout id and returned typed as this class.
    return ViewDataBinding.<ViewLandingProductCategoryWrapperBinding>inflateInternal(inflater, R.layout.view_landing_product_category_wrapper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingProductCategoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the parentless overload, but with the component chosen by the caller.
    return ViewDataBinding.<ViewLandingProductCategoryWrapperBinding>inflateInternal(inflater, R.layout.view_landing_product_category_wrapper, null, false, component);
  }

  public static ViewLandingProductCategoryWrapperBinding bind(@NonNull View view) {
    // This binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingProductCategoryWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method looks up the binding for the view by this layout's id, and the result
    // is cast to this type.
    return (ViewLandingProductCategoryWrapperBinding)bind(component, view, R.layout.view_landing_product_category_wrapper);
  }
}
