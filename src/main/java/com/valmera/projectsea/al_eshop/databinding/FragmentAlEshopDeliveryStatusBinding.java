/*
 * Abstract binding for the delivery status layout, which exposes one RecyclerView, rvProducts. All
 * the static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_al_eshop_delivery_status. The non-deprecated overloads only add
 * DataBindingUtil's default component, and the concrete subclass supplies the view wiring.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

public abstract class FragmentAlEshopDeliveryStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The local field count is passed on to ViewDataBinding, which sizes its observer slots from it.
   * rvProducts is stored as given.
   */
  public FragmentAlEshopDeliveryStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
  }

  public static FragmentAlEshopDeliveryStatusBinding bind(@NonNull View view) {
    // Delegates with the default binding component, so the resulting binding uses whatever
    // component DataBindingUtil has set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlEshopDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopDeliveryStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type. A view from another
    // layout would produce a different binding class.
    return (FragmentAlEshopDeliveryStatusBinding)bind(component, view, R.layout.fragment_al_eshop_delivery_status);
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Root may be null only if
    // attachToRoot is false.
    return (FragmentAlEshopDeliveryStatusBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_delivery_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentAlEshopDeliveryStatusBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_delivery_status, null, false, component);
  }
}
