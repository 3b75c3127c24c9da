/*
 * Declares the binding for the terms content row, whose only named view is the WebView wv, and
 * offers static ways to inflate that row's layout or bind an existing view to it. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the
 * item_merchant_detail_tnc_content layout id and return the result typed as this class.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMerchantDetailTncContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView wv;

  /**
   * The WebView is supplied by the subclass constructor after the layout has been mapped and is
   * marked NonNull, so the layout is expected to contain it.
   */
  public ItemMerchantDetailTncContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static ItemMerchantDetailTncContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailTncContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ItemMerchantDetailTncContentBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMerchantDetailTncContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailTncContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailTncContentBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_content, null, false, component);
  }

  public static ItemMerchantDetailTncContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailTncContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout bound as item_merchant_detail_tnc_content.
    return (ItemMerchantDetailTncContentBinding)bind(component, view, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_content);
  }
}
