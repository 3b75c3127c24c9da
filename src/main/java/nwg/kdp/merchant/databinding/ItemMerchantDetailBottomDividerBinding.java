/*
 * Holds the two views of the merchant-detail bottom divider layout, a container ConstraintLayout
 * and a plain divider View. It provides the static inflate and bind factories for
 * R.layout.item_merchant_detail_bottom_divider. No bindable variables are declared, so callers
 * only inflate the layout and reach the views through the two fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailBottomDividerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is passed through unchanged. The container and divider must come from the
   * inflated tree.
   */
  public ItemMerchantDetailBottomDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
  }

  @NonNull
  public static ItemMerchantDetailBottomDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailBottomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil before delegating to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailBottomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemMerchantDetailBottomDividerBinding>inflateInternal(inflater, R.layout.item_merchant_detail_bottom_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailBottomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<ItemMerchantDetailBottomDividerBinding>inflateInternal(inflater, R.layout.item_merchant_detail_bottom_divider, null, false, component);
  }

  public static ItemMerchantDetailBottomDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailBottomDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from it.
    return (ItemMerchantDetailBottomDividerBinding)bind(component, view, R.layout.item_merchant_detail_bottom_divider);
  }
}
