/*
 * Abstract binding for the bottom part of an offer card: it holds the title, merchants,
 * remaining-days and earn texts, an icon and a constraint group, plus the bindable card item. The
 * offer card binding passes its item's inner card item down through setItem, and the sale card
 * binding also holds one of these as bottomContent. The inflate and bind overloads resolve
 * R.layout.item_offer_landing_offer_bottom_content through the data binding library.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel;

import nwg.kdp.merchant.R;

/**
 * Offer landing offer item bottom content
 */
public abstract class ItemOfferLandingOfferBottomContentBinding extends ViewDataBinding {
  /**
   * The concrete binding never writes to this group or to tvEarnKDollar; both are reached only
   * through their ids.
   */
  @NonNull
  public final Group groupEarnKDollar;

  @NonNull
  public final ImageView ivKDollarIcon;

  @NonNull
  public final TextView tvEarnKDollar;

  @NonNull
  public final TextView tvEarnKDollarLabel;

  @NonNull
  public final TextView tvMerchants;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card item last given to setItem; the subclass reads its name to fill the title. It may be
   * null.
   */
  @Bindable
  protected KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem mItem;

  public ItemOfferLandingOfferBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupEarnKDollar, ImageView ivKDollarIcon,
      TextView tvEarnKDollar, TextView tvEarnKDollarLabel, TextView tvMerchants,
      TextView tvRemainingDays, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEarnKDollar = groupEarnKDollar;
    this.ivKDollarIcon = ivKDollarIcon;
    this.tvEarnKDollar = tvEarnKDollar;
    this.tvEarnKDollarLabel = tvEarnKDollarLabel;
    this.tvMerchants = tvMerchants;
    this.tvRemainingDays = tvRemainingDays;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the item, marks it dirty and requests a rebind; the title changes only when bindings
   * execute.
   */
  public abstract void setItem(@Nullable KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem item);

  @Nullable
  public KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with false, the caller adds the returned view to a
   * parent.
   */
  @NonNull
  public static ItemOfferLandingOfferBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfferLandingOfferBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferBottomContentBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_bottom_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferBottomContentBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_bottom_content, null, false, component);
  }

  /**
   * The view must come from the bottom-content layout, because the result is cast to this binding
   * type.
   */
  public static ItemOfferLandingOfferBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingOfferBottomContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOfferLandingOfferBottomContentBinding)bind(component, view, R.layout.item_offer_landing_offer_bottom_content);
  }
}
