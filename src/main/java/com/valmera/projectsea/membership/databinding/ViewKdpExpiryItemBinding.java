/*
 * Declares the binding for a balance expiry row, holding the three views of view_kdp_expiry_item
 * and the bindable item model. Its static factories either inflate that layout or attach the
 * binding to an existing view. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component. setItem is abstract, and a subclass applies the item to the
 * views.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel;

public abstract class ViewKdpExpiryItemBinding extends ViewDataBinding {
  @Bindable
  protected KDPKDollarBalanceListAdapterItemModel mItem;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvPoint;

  public ViewKdpExpiryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKDollar, TextView tvExpiryDate, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKDollar = ivKDollar;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPoint = tvPoint;
  }

  public abstract void setItem(@Nullable KDPKDollarBalanceListAdapterItemModel item);

  @Nullable
  public KDPKDollarBalanceListAdapterItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpExpiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpExpiryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpExpiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ViewKdpExpiryItemBinding>inflateInternal(inflater, R.layout.view_kdp_expiry_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewKdpExpiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpExpiryItemBinding>inflateInternal(inflater, R.layout.view_kdp_expiry_item, root, attachToRoot, component);
  }

  public static ViewKdpExpiryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpExpiryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view, and the result is
    // cast to this type.
    return (ViewKdpExpiryItemBinding)bind(component, view, R.layout.view_kdp_expiry_item);
  }
}
