/*
 * Gives typed ways to inflate or attach the merchant detail description layout. Each way ends in a
 * ViewDataBinding helper called with R.layout.item_merchant_detail_desc. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nwg.kdp.merchant.R;

/**
 * The merchant detail description row. No code in the tree looks up or binds a view of it, so it holds only its root.
 */
public abstract class ItemMerchantDetailDescBinding extends ViewDataBinding {
  /**
   * ItemMerchantDetailDescBindingImpl passes 0 as the local field count, so no observable fields
   * are watched.
   */
  protected ItemMerchantDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMerchantDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailDescBinding>inflateInternal(inflater, R.layout.item_merchant_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view stays detached and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemMerchantDetailDescBinding>inflateInternal(inflater, R.layout.item_merchant_detail_desc, null, false, component);
  }

  public static ItemMerchantDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from this layout.
    return (ItemMerchantDetailDescBinding)bind(component, view, R.layout.item_merchant_detail_desc);
  }
}
