/*
 * Gives typed access to the views of the item_merchant_filter_merchant_category_header layout (a
 * Barrier, an expand ImageView, a LinearLayoutCompat text row and two TextViews) and to the bound
 * MerchantFilterUIModel.MerchantCategoryHeader. Creation follows the same pattern as the other row
 * bindings. The inflate overloads end in inflateInternal with this layout id, and the bind
 * overloads wrap an existing view. Omitted components become
 * DataBindingUtil.getDefaultComponent(). setItem is abstract so the concrete class can flag the
 * change and request a rebind; getItem returns the stored field.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

public abstract class ItemMerchantFilterMerchantCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Assigned by the concrete setItem; a direct write would not refresh the header.
   */
  @Bindable
  protected MerchantFilterUIModel.MerchantCategoryHeader mItem;

  @NonNull
  public final LinearLayoutCompat textRow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * barrier and textRow are carried as plain view references; the concrete class writes no data to
   * them.
   */
  public ItemMerchantFilterMerchantCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivExpand, LinearLayoutCompat textRow,
      TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivExpand = ivExpand;
    this.textRow = textRow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MerchantFilterUIModel.MerchantCategoryHeader item);

  @Nullable
  public MerchantFilterUIModel.MerchantCategoryHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantFilterMerchantCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantFilterMerchantCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterMerchantCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterMerchantCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_merchant_filter_merchant_category_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterMerchantCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterMerchantCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_merchant_filter_merchant_category_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static ItemMerchantFilterMerchantCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantFilterMerchantCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from item_merchant_filter_merchant_category_header, since
    // the base bind chooses the class by layout id.
    return (ItemMerchantFilterMerchantCategoryHeaderBinding)bind(component, view, R.layout.item_merchant_filter_merchant_category_header);
  }
}
