/*
 * Declares handles to the branch-more item's image and two TextViews, the bindable simple branch
 * list item they display, and static factories tied to R.layout.item_merchant_branch_more_item.
 * setItem is left to the subclass, which must mark the binding dirty. getItem returns the last
 * item set, possibly null. The one-argument inflate reaches the two-argument form, and the
 * three-argument inflate reaches the four-argument form, each filling in the default component.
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

public abstract class ItemMerchantBranchMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final BorderImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem mItem;

  /**
   * The views arrive already cast from the inflated tree; the constructor only stores them.
   */
  public ItemMerchantBranchMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderImageView ivImage, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem item);

  @Nullable
  public KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantBranchMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantBranchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantBranchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemMerchantBranchMoreItemBinding>inflateInternal(inflater, R.layout.item_merchant_branch_more_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantBranchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params apply and the view is not attached.
    return ViewDataBinding.<ItemMerchantBranchMoreItemBinding>inflateInternal(inflater, R.layout.item_merchant_branch_more_item, null, false, component);
  }

  public static ItemMerchantBranchMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantBranchMoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from it.
    return (ItemMerchantBranchMoreItemBinding)bind(component, view, R.layout.item_merchant_branch_more_item);
  }
}
