/*
 * Exposes one merchant logo cell of the offer landing page as a typed binding with two image views
 * and a bindable merchant item. setItem is abstract; ItemOfferLandingInnerMerchantBindingImpl
 * stores the item and schedules the pass that loads the logo. getItem returns the stored item. The
 * static inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.item_offer_landing_inner_merchant, using the default component when none is given.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant;
import nwg.kdp.merchant.R;

/**
 * One merchant logo of the offer landing merchant strip; the item variable gives the logo, and the holder shows the selection border.
 */
public abstract class ItemOfferLandingInnerMerchantBinding extends ViewDataBinding {
  /**
   * The bind pass loads the item's logo image into this view.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Found by id, and never written by the bind pass, so its visibility or image is left to the
   * caller.
   */
  @NonNull
  public final ImageView ivSelectedBorder;

  /**
   * The subclass's setItem writes this field, and its bind pass reads it.
   */
  @Bindable
  protected KDPOfferLandingMerchant mItem;

  /**
   * The subclass passes the logo from slot 1 and the border from slot 2.
   */
  protected ItemOfferLandingInnerMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      ImageView ivSelectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivSelectedBorder = ivSelectedBorder;
  }

  /**
   * The views change on the next bind pass, not during this call.
   */
  public abstract void setItem(@Nullable KDPOfferLandingMerchant item);

  @Nullable
  public KDPOfferLandingMerchant getItem() {
    // Returns the last item set, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ItemOfferLandingInnerMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingInnerMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell and casts it to this binding type.
    return ViewDataBinding.<ItemOfferLandingInnerMerchantBinding>inflateInternal(inflater, R.layout.item_offer_landing_inner_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferLandingInnerMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingInnerMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the cell is returned detached.
    return ViewDataBinding.<ItemOfferLandingInnerMerchantBinding>inflateInternal(inflater, R.layout.item_offer_landing_inner_merchant, null, false, component);
  }

  public static ItemOfferLandingInnerMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingInnerMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from the inner merchant layout.
    return (ItemOfferLandingInnerMerchantBinding)bind(component, view, R.layout.item_offer_landing_inner_merchant);
  }
}
