/*
 * Exposes the merchant header item layout as typed view fields: an icon frame and bordered icon, a
 * background image, a proposition container, the imgKdollar image and three text views. It also
 * holds the bound MerchantDetailListType.Header in mItem, marked @Bindable so observers can be
 * told when it changes. setItem is abstract, and the concrete class stores the value and schedules
 * a rebind. The static inflate and bind overloads resolve the item_merchant_detail_header layout,
 * using the default binding component when none is passed.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.details.model.MerchantDetailListType;

public abstract class ItemMerchantDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final LinearLayoutCompat containerProposition;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final BorderImageView imgIcon;

  @NonNull
  public final ImageView imgKdollar;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPointConversion;

  @NonNull
  public final TextView tvPropositionTag;

  /**
   * Protected so the subclass can write it in setItem and read it in executeBindings. Null means
   * no header has been set.
   */
  @Bindable
  protected MerchantDetailListType.Header mItem;

  public ItemMerchantDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerIcon, LinearLayoutCompat containerProposition,
      ImageView imgBackground, BorderImageView imgIcon, ImageView imgKdollar,
      TextView tvMerchantName, TextView tvPointConversion, TextView tvPropositionTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerIcon = containerIcon;
    this.containerProposition = containerProposition;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.imgKdollar = imgKdollar;
    this.tvMerchantName = tvMerchantName;
    this.tvPointConversion = tvPointConversion;
    this.tvPropositionTag = tvPropositionTag;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable MerchantDetailListType.Header item);

  @Nullable
  public MerchantDetailListType.Header getItem() {
    // Returns whatever was last set, possibly null, and does not read anything back from the
    // views.
    return mItem;
  }

  @NonNull
  public static ItemMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here with the header layout id.
    return ViewDataBinding.<ItemMerchantDetailHeaderBinding>inflateInternal(inflater, R.layout.item_merchant_detail_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailHeaderBinding>inflateInternal(inflater, R.layout.item_merchant_detail_header, null, false, component);
  }

  public static ItemMerchantDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the header layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMerchantDetailHeaderBinding)bind(component, view, R.layout.item_merchant_detail_header);
  }
}
