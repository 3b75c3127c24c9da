/*
 * Abstract binding for the sale variant of the offer landing card. Besides the shared
 * bottom-content binding and the banner image, it holds a linear layout with three
 * OfferLandingOfferSaleSubItem views and a timer text. Like the plain offer card, it binds an
 * OfferLandingOfferModel.OfferItem through the subclass's setItem. Its inflate and bind overloads
 * resolve R.layout.item_offer_landing_offer_sale through the data binding library.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nwg.kdp.merchant.R;
import nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItem;
import nwg.kdp.offer.model.OfferLandingOfferModel;

public abstract class ItemOfferLandingOfferSaleBinding extends ViewDataBinding {
  /**
   * Same bottom-content binding type as the plain card, so both variants share the title,
   * merchants and earn views.
   */
  @NonNull
  public final ItemOfferLandingOfferBottomContentBinding bottomContent;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The three sub-item views are separate fields, not a list, so code that fills them must address
   * each one by name.
   */
  @NonNull
  public final OfferLandingOfferSaleSubItem subItem1;

  @NonNull
  public final OfferLandingOfferSaleSubItem subItem2;

  @NonNull
  public final OfferLandingOfferSaleSubItem subItem3;

  @NonNull
  public final TextView timerText1;

  /**
   * Item last set through setItem; it is null until an item is set.
   */
  @Bindable
  protected OfferLandingOfferModel.OfferItem mItem;

  public ItemOfferLandingOfferSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemOfferLandingOfferBottomContentBinding bottomContent,
      ShapeableImageView imgBanner, LinearLayout linearLayout, OfferLandingOfferSaleSubItem subItem1,
      OfferLandingOfferSaleSubItem subItem2, OfferLandingOfferSaleSubItem subItem3,
      TextView timerText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.imgBanner = imgBanner;
    this.linearLayout = linearLayout;
    this.subItem1 = subItem1;
    this.subItem2 = subItem2;
    this.subItem3 = subItem3;
    this.timerText1 = timerText1;
  }

  /**
   * Implemented by the concrete subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable OfferLandingOfferModel.OfferItem item);

  @Nullable
  public OfferLandingOfferModel.OfferItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the deprecated overload with the default binding component.
   */
  @NonNull
  public static ItemOfferLandingOfferSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfferLandingOfferSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferSaleBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferSaleBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_sale, null, false, component);
  }

  /**
   * The view must have been inflated from item_offer_landing_offer_sale, because the result is
   * cast to this binding type.
   */
  public static ItemOfferLandingOfferSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingOfferSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOfferLandingOfferSaleBinding)bind(component, view, R.layout.item_offer_landing_offer_sale);
  }
}
