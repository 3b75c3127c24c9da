/*
 * Declares the binding for a spend row in the merchant detail list, with eight view fields and one
 * bindable MerchantDetailListType.Spend item. The constructor copies each view passed by a
 * subclass into its public final field. Callers get an instance from the inflate or bind
 * factories, which forward the default component and inflate or bind
 * R.layout.item_merchant_detail_spend. They then hand it data through the abstract setItem.
 * getItem returns whatever mItem holds, which is null before a subclass stores an item.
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

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.details.model.MerchantDetailListType;

public abstract class ItemMerchantDetailSpendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKdollar;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvHkd;

  @NonNull
  public final TextView tvHkdSign;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvKdollar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass writes an item; getItem returns it as is.
   */
  @Bindable
  protected MerchantDetailListType.Spend mItem;

  /**
   * Views are taken in the same order as the field declarations. Since seven of them are
   * TextViews, swapping two arguments still compiles but wires the wrong views to the wrong
   * fields.
   */
  public ItemMerchantDetailSpendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgKdollar, TextView tvColon, TextView tvHkd,
      TextView tvHkdSign, TextView tvItemDesc, TextView tvItemTitle, TextView tvKdollar,
      TextView tvTitle) {
    // The parent constructor runs before any view field is assigned, so the fields are unset
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKdollar = imgKdollar;
    this.tvColon = tvColon;
    this.tvHkd = tvHkd;
    this.tvHkdSign = tvHkdSign;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvKdollar = tvKdollar;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MerchantDetailListType.Spend getItem() {
    return mItem;
  }

  /**
   * Abstract, so each concrete binding decides how a new item, or null, updates the row's views.
   */
  public abstract void setItem(@Nullable MerchantDetailListType.Spend item);

  @NonNull
  public static ItemMerchantDetailSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailSpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMerchantDetailSpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the spend layout; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemMerchantDetailSpendBinding>inflateInternal(inflater, R.layout.item_merchant_detail_spend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemMerchantDetailSpendBinding>inflateInternal(inflater, R.layout.item_merchant_detail_spend, null, false, component);
  }

  @Deprecated
  public static ItemMerchantDetailSpendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id on the view is of this type.
    return (ItemMerchantDetailSpendBinding)bind(component, view, R.layout.item_merchant_detail_spend);
  }
}
