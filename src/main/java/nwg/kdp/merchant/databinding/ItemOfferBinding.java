/*
 * Exposes the related-offer card layout as a typed binding with five view fields and one bindable
 * offer. setOffer is abstract. ItemOfferBindingImpl implements it by storing the offer in mOffer
 * and scheduling a rebind, and getOffer reads the same field back. The static inflate and bind
 * overloads resolve to ViewDataBinding helpers with R.layout.item_offer.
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
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer;
import nwg.kdp.merchant.R;

/**
 * The related-offer card: the offer variable gives its banner and name; OfferViewHolder fills the status, merchants and remaining days.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
  /**
   * The bind pass loads the offer's banner image into this view.
   */
  @NonNull
  public final ImageView ivBanner;

  /**
   * Found by id only, and never written by the bind pass; the same holds for tvRemainingDays and
   * tvStatus.
   */
  @NonNull
  public final TextView tvMerchants;

  /**
   * The bind pass writes the offer's name into this view.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass's setOffer stores into this field, and its bind pass reads it.
   */
  @Bindable
  protected KDPFormattedRelatedOffer mOffer;

  /**
   * ItemOfferBindingImpl supplies these views from array slots 1, 3, 2, 4 and 5 in parameter
   * order.
   */
  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner,
      TextView tvMerchants,
      TextView tvName,
      TextView tvRemainingDays,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvMerchants = tvMerchants;
    this.tvName = tvName;
    this.tvRemainingDays = tvRemainingDays;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass updates the views on the next bind pass, not at the moment of this call.
   */
  public abstract void setOffer(@Nullable KDPFormattedRelatedOffer offer);

  @Nullable
  public KDPFormattedRelatedOffer getOffer() {
    // Returns the last offer set, or null before any set. The views can lag behind it until the
    // pending pass runs.
    return mOffer;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the card and casts the result to ItemOfferBinding.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the card is inflated detached.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_offer layout.
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
