/*
 * Gives typed access to the merchant info item layout: a title TextView and five InfoView rows,
 * viewEmail, viewLocation, viewOpeningHour, viewPhone and viewWebsite. It carries the bound
 * MerchantDetailListType.Info in the @Bindable mItem, whose setter is abstract and left to a
 * concrete subclass. The static inflate overloads load item_merchant_detail_info through
 * inflateInternal, and the bind overloads wrap an existing view. When no component is given, they
 * fall back to DataBindingUtil.getDefaultComponent().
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

import nwg.kdp.base.view.InfoView;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.details.model.MerchantDetailListType;

public abstract class ItemMerchantDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InfoView viewEmail;

  @NonNull
  public final InfoView viewLocation;

  @NonNull
  public final InfoView viewOpeningHour;

  @NonNull
  public final InfoView viewPhone;

  @NonNull
  public final InfoView viewWebsite;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected MerchantDetailListType.Info mItem;

  /**
   * Each view is assigned once here into a final field, so it stays tied to this inflated layout
   * for the binding's lifetime.
   */
  public ItemMerchantDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, InfoView viewEmail, InfoView viewLocation,
      InfoView viewOpeningHour, InfoView viewPhone, InfoView viewWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewEmail = viewEmail;
    this.viewLocation = viewLocation;
    this.viewOpeningHour = viewOpeningHour;
    this.viewPhone = viewPhone;
    this.viewWebsite = viewWebsite;
  }

  /**
   * The only way to change the bound info. It is abstract so the concrete class can flag and
   * schedule its own rebind.
   */
  public abstract void setItem(@Nullable MerchantDetailListType.Info item);

  @Nullable
  public MerchantDetailListType.Info getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply to the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemMerchantDetailInfoBinding>inflateInternal(inflater, R.layout.item_merchant_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailInfoBinding>inflateInternal(inflater, R.layout.item_merchant_detail_info, null, false, component);
  }

  public static ItemMerchantDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root comes from the item_merchant_detail_info layout.
    return (ItemMerchantDetailInfoBinding)bind(component, view, R.layout.item_merchant_detail_info);
  }
}
