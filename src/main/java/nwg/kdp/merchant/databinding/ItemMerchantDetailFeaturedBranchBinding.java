/*
 * Gives typed access to the two views of the featured-branch list item layout, a RecyclerView and
 * a title TextView, on top of the data binding base class. The inflate overloads end in
 * inflateInternal with the item_merchant_detail_featured_branch layout, and the bind overloads
 * wrap a view that is already inflated. When no component is passed, the overloads use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the constructor
 * and does the actual binding.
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

public abstract class ItemMerchantDetailFeaturedBranchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up, and _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public ItemMerchantDetailFeaturedBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMerchantDetailFeaturedBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailFeaturedBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailFeaturedBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailFeaturedBranchBinding>inflateInternal(inflater, R.layout.item_merchant_detail_featured_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailFeaturedBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any parent and
    // gets no parent layout params.
    return ViewDataBinding.<ItemMerchantDetailFeaturedBranchBinding>inflateInternal(inflater, R.layout.item_merchant_detail_featured_branch, null, false, component);
  }

  public static ItemMerchantDetailFeaturedBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailFeaturedBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root comes from the item_merchant_detail_featured_branch
    // layout.
    return (ItemMerchantDetailFeaturedBranchBinding)bind(component, view, R.layout.item_merchant_detail_featured_branch);
  }
}
