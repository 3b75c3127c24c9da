/*
 * Typed binding for a merchant detail earn row: imgIcon, imgKdollar, and the title, description
 * and kdollar texts, plus the bindable earn variable that feeds them. The factories route through
 * the default component to the base class's bind or inflateInternal with the
 * item_merchant_detail_earn_item layout id. The subclass implements setEarn to store the value and
 * schedule a rebind. getEarn here only reads the stored field, so it returns null until setEarn
 * has run.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.base.R;

public abstract class ItemMerchantDetailEarnItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imgIcon;

  @NonNull
  public final ImageView imgKdollar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKdollar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected KDPFormattedMerchantDetail.Earn mEarn;

  /**
   * The local field count is passed through unchanged; the subclass passes 0 because it observes
   * no fields of the earn object.
   */
  public ItemMerchantDetailEarnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView imgIcon, ImageView imgKdollar, TextView tvDesc,
      TextView tvKdollar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgKdollar = imgKdollar;
    this.tvDesc = tvDesc;
    this.tvKdollar = tvKdollar;
    this.tvTitle = tvTitle;
  }

  public static ItemMerchantDetailEarnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailEarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailEarnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMerchantDetailEarnItemBinding)bind(component, view, R.layout.item_merchant_detail_earn_item);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailEarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMerchantDetailEarnItemBinding)inflateInternal(inflater, R.layout.item_merchant_detail_earn_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantDetailEarnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailEarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMerchantDetailEarnItemBinding)inflateInternal(inflater, R.layout.item_merchant_detail_earn_item, null, false, component);
  }

  /**
   * Implementations must store the value in mEarn, because getEarn reads that field.
   */
  public abstract void setEarn(@Nullable KDPFormattedMerchantDetail.Earn earn);

  @Nullable
  public KDPFormattedMerchantDetail.Earn getEarn() {
    return mEarn;
  }
}
