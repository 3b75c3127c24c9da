/*
 * Declares the binding for a category row in the merchant filter, exposing an icon, a
 * selected-mark image and the name text, and holding the bound CategoryItem in mItem. setItem is
 * left to the subclass. getItem returns whatever was last stored, which is null before any set.
 * The static inflate and bind overloads call ViewDataBinding with the
 * item_merchant_filter_category layout and use DataBindingUtil's default component when none is
 * passed.
 */
package nwg.kdp.merchant.databinding;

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

import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

public abstract class ItemMerchantFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setItem; the views change only when a later executeBindings reads
   * this field.
   */
  @Bindable
  protected MerchantFilterUIModel.CategoryItem mItem;

  public ItemMerchantFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivSelectedIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvName = tvName;
  }

  /**
   * An implementation that only stored the item would leave the views unchanged, because they are
   * updated solely during executeBindings.
   */
  public abstract void setItem(@Nullable MerchantFilterUIModel.CategoryItem item);

  @Nullable
  public MerchantFilterUIModel.CategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent, which then must be non-null.
    return ViewDataBinding.<ItemMerchantFilterCategoryBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_filter_category, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMerchantFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterCategoryBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_filter_category, null, false, component);
  }

  public static ItemMerchantFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout bound as item_merchant_filter_category.
    return (ItemMerchantFilterCategoryBinding)bind(component, view, nwg.kdp.merchant.R.layout.item_merchant_filter_category);
  }
}
