/*
 * Gives typed access to the views of the item_merchant_filter_merchant layout (a CardView, an
 * icon, a selection-check image and a name TextView) and to the bound
 * MerchantFilterUIModel.MerchantItem. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing view
 * instead. Calls that omit a component use DataBindingUtil.getDefaultComponent(). setItem is
 * abstract so the concrete class can flag the change and request a rebind, while getItem only
 * returns the stored field.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

public abstract class ItemMerchantFilterMerchantBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewRa;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectedIcon;

  /**
   * Set by the concrete setItem; writing it directly skips the dirty flag and the rebind.
   */
  @Bindable
  protected MerchantFilterUIModel.MerchantItem mItem;

  @NonNull
  public final TextView tvName;

  /**
   * cardviewRa is found by id rather than bound to data, yet it is exposed like the others for
   * callers that need the card.
   */
  public ItemMerchantFilterMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewRa, ImageView ivIcon, ImageView ivSelectedIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewRa = cardviewRa;
    this.ivIcon = ivIcon;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable MerchantFilterUIModel.MerchantItem item);

  @Nullable
  public MerchantFilterUIModel.MerchantItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantFilterMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantFilterMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterMerchantBinding>inflateInternal(inflater, R.layout.item_merchant_filter_merchant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterMerchantBinding>inflateInternal(inflater, R.layout.item_merchant_filter_merchant, null, false, component);
  }

  /**
   * Reuses a hierarchy already inflated from item_merchant_filter_merchant.
   */
  public static ItemMerchantFilterMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantFilterMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from this layout, because the base bind resolves the
    // binding class from the layout id.
    return (ItemMerchantFilterMerchantBinding)bind(component, view, R.layout.item_merchant_filter_merchant);
  }
}
