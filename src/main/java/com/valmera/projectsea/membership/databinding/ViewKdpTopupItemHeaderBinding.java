/*
 * Declares the binding for a header row made of view_kdp_topup_item_header: a separator, an amount
 * title and a use-before title, together with the bindable item model. Static inflate overloads
 * build the row from that layout, and bind overloads attach to an already inflated view. Overloads
 * without a component use DataBindingUtil's default component. setItem is abstract and left to a
 * subclass.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel;

public abstract class ViewKdpTopupItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected KDPKDollarBalanceListAdapterItemModel mItem;

  /**
   * Typed as a plain View, since the subclass only stores it and sets no values on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvKDollar;

  @NonNull
  public final TextView tvUseBefore;

  public ViewKdpTopupItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView tvKDollar, TextView tvUseBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.tvKDollar = tvKDollar;
    this.tvUseBefore = tvUseBefore;
  }

  public abstract void setItem(@Nullable KDPKDollarBalanceListAdapterItemModel item);

  @Nullable
  public KDPKDollarBalanceListAdapterItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpTopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpTopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpTopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ViewKdpTopupItemHeaderBinding>inflateInternal(inflater, R.layout.view_kdp_topup_item_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewKdpTopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpTopupItemHeaderBinding>inflateInternal(inflater, R.layout.view_kdp_topup_item_header, root, attachToRoot, component);
  }

  public static ViewKdpTopupItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpTopupItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout on the given view and casts it to this
    // type.
    return (ViewKdpTopupItemHeaderBinding)bind(component, view, R.layout.view_kdp_topup_item_header);
  }
}
