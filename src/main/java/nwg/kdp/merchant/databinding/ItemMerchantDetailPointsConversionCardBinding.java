/*
 * Declares the binding contract for the points conversion card: one bindable image URL, plus
 * static factories that inflate R.layout.item_merchant_detail_points_conversion_card or bind to an
 * existing view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads then call
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies
 * setImgUrl, and getImgUrl only reads the mImgUrl field that the subclass writes.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public abstract class ItemMerchantDetailPointsConversionCardBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a URL here; getImgUrl returns it unchanged.
   */
  @Bindable
  protected String mImgUrl;

  @NonNull
  public static ItemMerchantDetailPointsConversionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailPointsConversionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailPointsConversionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailPointsConversionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout params, while attachToRoot decides
    // whether the new view is also added to root.
    return ViewDataBinding.<ItemMerchantDetailPointsConversionCardBinding>inflateInternal(inflater, R.layout.item_merchant_detail_points_conversion_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailPointsConversionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ItemMerchantDetailPointsConversionCardBinding>inflateInternal(inflater, R.layout.item_merchant_detail_points_conversion_card, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailPointsConversionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id on the view is of this type.
    return (ItemMerchantDetailPointsConversionCardBinding)bind(component, view, R.layout.item_merchant_detail_points_conversion_card);
  }

  public ItemMerchantDetailPointsConversionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);
}
