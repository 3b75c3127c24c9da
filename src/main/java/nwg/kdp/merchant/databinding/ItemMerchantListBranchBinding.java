/*
 * Declares the four view handles and the bindable branch list item for the
 * item_merchant_list_branch layout, plus static inflate and bind factories. The short overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that fix the
 * layout id. The subclass below supplies setItem and copies the item's fields into the views.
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

@SuppressWarnings("unchecked")
public abstract class ItemMerchantListBranchBinding extends ViewDataBinding {
  @NonNull
  public final BorderImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubheader;

  @Bindable
  protected KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem mItem;

  /**
   * Receives views that the subclass has already located; no lookup happens here.
   */
  public ItemMerchantListBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderImageView ivImage, TextView tvContent, TextView tvName,
      TextView tvSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSubheader = tvSubheader;
  }

  /**
   * The subclass stores the item and schedules a rebind. Null clears the item-driven image and
   * texts.
   */
  public abstract void setItem(
      @Nullable KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem item);

  /**
   * Returns the stored field, which may be null.
   */
  @Nullable
  public KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller attaches the view
   * later.
   */
  @NonNull
  public static ItemMerchantListBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is created detached and without container layout params.
   */
  @NonNull
  public static ItemMerchantListBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object basePackageComponent) {
    return ViewDataBinding.<ItemMerchantListBranchBinding>inflateInternal(inflater, R.layout.item_merchant_list_branch, root, attachToRoot, basePackageComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantListBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object basePackageComponent) {
    return ViewDataBinding.<ItemMerchantListBranchBinding>inflateInternal(inflater, R.layout.item_merchant_list_branch, null, false, basePackageComponent);
  }

  /**
   * Binds a view already inflated from item_merchant_list_branch instead of inflating a new one.
   */
  public static ItemMerchantListBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantListBranchBinding bind(@NonNull View view,
      @Nullable Object basePackageComponent) {
    return (ItemMerchantListBranchBinding)bind(basePackageComponent, view, R.layout.item_merchant_list_branch);
  }
}
