/*
 * Declares the view handles and static factories for the item_merchant_filter_other layout, and
 * keeps the filter model in a bindable field. Each inflate overload, and each bind overload, leads
 * to one deprecated variant that takes an explicit binding component. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() for that component. The subclass below fills the final
 * view fields through the constructor and supplies setItem, which stores the model and schedules
 * the views to be refreshed from it.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

@SuppressWarnings("unchecked")
public abstract class ItemMerchantFilterOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnEarnKDollar;

  @NonNull
  public final ConstraintLayout btnPointConversion;

  @NonNull
  public final ConstraintLayout btnSpendKDollar;

  @NonNull
  public final ImageView ivEarnKDollar;

  @NonNull
  public final ImageView ivPointConversion;

  @NonNull
  public final ImageView ivSpendKDollar;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llOffer;

  @NonNull
  public final RecyclerView rvInstantEarn;

  @NonNull
  public final SwitchMaterial switchNearMe;

  @NonNull
  public final SwitchMaterial switchOfferAvailable;

  @NonNull
  public final TextView tvEarnKDollar;

  @NonNull
  public final TextView tvPointConversion;

  @NonNull
  public final TextView tvSpendKDollar;

  @Bindable
  protected MerchantFilterUIModel.OtherFilter mItem;

  /**
   * Only assigns views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  public ItemMerchantFilterOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnEarnKDollar, ConstraintLayout btnPointConversion,
      ConstraintLayout btnSpendKDollar, ImageView ivEarnKDollar, ImageView ivPointConversion,
      ImageView ivSpendKDollar, LinearLayoutCompat llLocation, LinearLayoutCompat llOffer,
      RecyclerView rvInstantEarn, SwitchMaterial switchNearMe, SwitchMaterial switchOfferAvailable,
      TextView tvEarnKDollar, TextView tvPointConversion, TextView tvSpendKDollar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarnKDollar = btnEarnKDollar;
    this.btnPointConversion = btnPointConversion;
    this.btnSpendKDollar = btnSpendKDollar;
    this.ivEarnKDollar = ivEarnKDollar;
    this.ivPointConversion = ivPointConversion;
    this.ivSpendKDollar = ivSpendKDollar;
    this.llLocation = llLocation;
    this.llOffer = llOffer;
    this.rvInstantEarn = rvInstantEarn;
    this.switchNearMe = switchNearMe;
    this.switchOfferAvailable = switchOfferAvailable;
    this.tvEarnKDollar = tvEarnKDollar;
    this.tvPointConversion = tvPointConversion;
    this.tvSpendKDollar = tvSpendKDollar;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. Null is accepted and binds
   * default values.
   */
  public abstract void setItem(@Nullable MerchantFilterUIModel.OtherFilter item);

  /**
   * Returns the stored field as is. It is null if setItem was never called or was given null.
   */
  @Nullable
  public MerchantFilterUIModel.OtherFilter getItem() {
    return mItem;
  }

  /**
   * Inflates item_merchant_filter_other. With attachToRoot false, root only supplies layout
   * params, and the caller attaches the view later.
   */
  @NonNull
  public static ItemMerchantFilterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemMerchantFilterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads fix the layout id, so the returned binding always belongs to
   * item_merchant_filter_other.
   */
  @NonNull
  @Deprecated
  public static ItemMerchantFilterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object basePackageComponent) {
    return ViewDataBinding.<ItemMerchantFilterOtherBinding>inflateInternal(inflater, R.layout.item_merchant_filter_other, root, attachToRoot, basePackageComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object basePackageComponent) {
    // A null root and attachToRoot false leave the new view detached.
    return ViewDataBinding.<ItemMerchantFilterOtherBinding>inflateInternal(inflater, R.layout.item_merchant_filter_other, null, false, basePackageComponent);
  }

  /**
   * Wraps a view already inflated from item_merchant_filter_other instead of inflating a new one.
   */
  public static ItemMerchantFilterOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantFilterOtherBinding bind(@NonNull View view,
      @Nullable Object basePackageComponent) {
    // The cast relies on the binding found for this layout id being this type.
    return (ItemMerchantFilterOtherBinding)bind(basePackageComponent, view, R.layout.item_merchant_filter_other);
  }
}
