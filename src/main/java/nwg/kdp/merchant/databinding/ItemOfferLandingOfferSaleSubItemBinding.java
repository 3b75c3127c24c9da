/*
 * Declares the view references and the inflate and bind entry points for one sale sub-item card:
 * containers and texts for auction and flash-sale prices, a footer, an image and a list-price
 * text. The subclass supplies setModel and the binding logic, while this type keeps the model in
 * mModel so getModel returns what was last set. Every inflate and bind variant resolves to the
 * same layout resource, and the forms without a component argument fill in the default binding
 * component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nwg.kdp.merchant.R;
import nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel;

public abstract class ItemOfferLandingOfferSaleSubItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout auctionSaleContainer;

  @NonNull
  public final ImageFilterView auctionSalePriceIcon;

  @NonNull
  public final TextView auctionSalePriceText;

  @NonNull
  public final TextView auctionSaleText;

  @NonNull
  public final ConstraintLayout flashSaleContainer;

  @NonNull
  public final ConstraintLayout flashSalePriceContainer;

  @NonNull
  public final ImageFilterView flashSalePriceIcon;

  @NonNull
  public final TextView flashSalePriceInit;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView listPriceText;

  /**
   * Marked bindable so that notifyPropertyChanged with the model id reaches observers of this
   * property; it is written through setModel in the subclass.
   */
  @Bindable
  protected OfferLandingOfferSaleSubItemModel mModel;

  /**
   * Receives views already located by the subclass's tree walk, in the order of the parameters.
   */
  public ItemOfferLandingOfferSaleSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout auctionSaleContainer, ImageFilterView auctionSalePriceIcon,
      TextView auctionSalePriceText, TextView auctionSaleText,
      ConstraintLayout flashSaleContainer, ConstraintLayout flashSalePriceContainer,
      ImageFilterView flashSalePriceIcon, TextView flashSalePriceInit,
      LinearLayout footerContainer, ShapeableImageView image, TextView listPriceText) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionSaleContainer = auctionSaleContainer;
    this.auctionSalePriceIcon = auctionSalePriceIcon;
    this.auctionSalePriceText = auctionSalePriceText;
    this.auctionSaleText = auctionSaleText;
    this.flashSaleContainer = flashSaleContainer;
    this.flashSalePriceContainer = flashSalePriceContainer;
    this.flashSalePriceIcon = flashSalePriceIcon;
    this.flashSalePriceInit = flashSalePriceInit;
    this.footerContainer = footerContainer;
    this.image = image;
    this.listPriceText = listPriceText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable OfferLandingOfferSaleSubItemModel model);

  @Nullable
  public OfferLandingOfferSaleSubItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOfferLandingOfferSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfferLandingOfferSaleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters to
    // the root.
    return ViewDataBinding.<ItemOfferLandingOfferSaleSubItemBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_sale_sub_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; parent is also used for
    // layout parameters either way.
    return ViewDataBinding.<ItemOfferLandingOfferSaleSubItemBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer_sale_sub_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOfferLandingOfferSaleSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingOfferSaleSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from this layout resource.
    return (ItemOfferLandingOfferSaleSubItemBinding)bind(component, view, R.layout.item_offer_landing_offer_sale_sub_item);
  }
}
