/*
 * Declares the binding for the single category item. Its only exposed view is the view-all
 * MaterialButton, and it holds no bindable variables. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads inflate or bind R.layout.item_merchant_detail_single_category through ViewDataBinding.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailSingleCategoryBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from index 1 of the bindings array. Nothing here attaches a click
   * listener, so that is left to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnViewAll;

  public ItemMerchantDetailSingleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
  }

  @NonNull
  public static ItemMerchantDetailSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailSingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailSingleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the single category layout; attachToRoot decides whether the new view is also added
    // to root.
    return ViewDataBinding.<ItemMerchantDetailSingleCategoryBinding>inflateInternal(inflater, R.layout.item_merchant_detail_single_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemMerchantDetailSingleCategoryBinding>inflateInternal(inflater, R.layout.item_merchant_detail_single_category, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailSingleCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id on the view is of this type.
    return (ItemMerchantDetailSingleCategoryBinding)bind(component, view, R.layout.item_merchant_detail_single_category);
  }
}
