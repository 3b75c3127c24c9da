/*
 * Exposes the advert card of the offer landing list as a typed binding with one image view and a
 * bindable advert item. setItem is left abstract for a subclass, and getItem returns the stored
 * mItem. Each static inflate or bind overload resolves to a ViewDataBinding helper with
 * R.layout.item_offer_landing_offer_ads. When no component is given, the default component is
 * passed.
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
import nwg.kdp.merchant.R;
import nwg.kdp.offer.model.OfferLandingOfferModel.AdsItem;

/**
 * The advert card of the offer landing list; the item variable gives the advert image.
 */
public abstract class ItemOfferLandingOfferAdsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps.
   */
  @NonNull
  public final ImageView ivAds;

  /**
   * Protected so that a subclass's setItem can store into it.
   */
  @Bindable
  protected AdsItem mItem;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected ItemOfferLandingOfferAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
  }

  /**
   * A subclass decides how a new item reaches the advert image.
   */
  public abstract void setItem(@Nullable AdsItem item);

  @Nullable
  public AdsItem getItem() {
    // Returns the last stored item, or null before any is stored.
    return mItem;
  }

  @NonNull
  public static ItemOfferLandingOfferAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new card.
    return ViewDataBinding.<ItemOfferLandingOfferAdsBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferLandingOfferAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the card is inflated detached.
    return ViewDataBinding.<ItemOfferLandingOfferAdsBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_ads, null, false, component);
  }

  public static ItemOfferLandingOfferAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingOfferAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from the advert layout.
    return (ItemOfferLandingOfferAdsBinding)bind(component, view, R.layout.item_offer_landing_offer_ads);
  }
}
