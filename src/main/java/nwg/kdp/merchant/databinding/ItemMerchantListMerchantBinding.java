/*
 * Binds the item_merchant_list_merchant layout to one merchant list item and holds the image and
 * name views found in it. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, so the data binding runtime supplies the concrete
 * subclass. Callers then pass the item to setItem, and the subclass writes it into ivImage and
 * tvName on its next rebind.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.merchant.R;

public abstract class ItemMerchantListMerchantBinding extends ViewDataBinding {
  @NonNull
  public final BorderImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setItem. getItem returns it as it is, and it may be null.
   */
  @Bindable
  protected KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem mItem;

  public ItemMerchantListMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * The concrete binding stores the item in mItem, marks it dirty and schedules a rebind, so the
   * views change when that rebind runs.
   */
  public abstract void setItem(
      @Nullable KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem item);

  @Nullable
  public KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantListMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, so they always inflate the same layout
    // id.
    return ViewDataBinding.<ItemMerchantListMerchantBinding>inflateInternal(inflater, R.layout.item_merchant_list_merchant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container
    // later.
    return ViewDataBinding.<ItemMerchantListMerchantBinding>inflateInternal(inflater, R.layout.item_merchant_list_merchant, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMerchantListMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantListMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantListMerchantBinding)bind(component, view, R.layout.item_merchant_list_merchant);
  }
}
