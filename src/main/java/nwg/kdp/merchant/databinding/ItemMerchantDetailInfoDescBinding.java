/*
 * Declares the binding for the info description layout, which holds a single WebView, and offers
 * factory methods that either inflate R.layout.item_merchant_detail_info_desc or bind an existing
 * view of it. The shorter overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take the component explicitly, and those do the actual inflate or bind.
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

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailInfoDescBinding extends ViewDataBinding {
  @NonNull
  public final WebView wv;

  /**
   * The subclass constructor supplies the WebView from its mapped view array.
   */
  public ItemMerchantDetailInfoDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static ItemMerchantDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailInfoDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes layout parameters from root but is not added to it,
    // so the caller must attach it.
    return ViewDataBinding.<ItemMerchantDetailInfoDescBinding>inflateInternal(inflater, R.layout.item_merchant_detail_info_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMerchantDetailInfoDescBinding>inflateInternal(inflater, R.layout.item_merchant_detail_info_desc, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailInfoDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (ItemMerchantDetailInfoDescBinding)bind(component, view, R.layout.item_merchant_detail_info_desc);
  }
}
