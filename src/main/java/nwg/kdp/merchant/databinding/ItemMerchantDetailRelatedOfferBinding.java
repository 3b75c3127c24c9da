/*
 * Declares the binding for the related offers section, exposing its title TextView and
 * RecyclerView as public final fields with no bindable variables. The inflate and bind overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the overloads that take
 * one. Those overloads inflate or bind R.layout.item_merchant_detail_related_offer. Nothing here
 * sets an adapter on the RecyclerView, so the list stays empty until a caller fills it.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailRelatedOfferBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the bindings array and never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public ItemMerchantDetailRelatedOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMerchantDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailRelatedOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the related offer layout; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemMerchantDetailRelatedOfferBinding>inflateInternal(inflater, R.layout.item_merchant_detail_related_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemMerchantDetailRelatedOfferBinding>inflateInternal(inflater, R.layout.item_merchant_detail_related_offer, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailRelatedOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id on the view is of this type.
    return (ItemMerchantDetailRelatedOfferBinding)bind(component, view, R.layout.item_merchant_detail_related_offer);
  }
}
