/*
 * Abstract view binding for the offer landing card: it holds typed references to the included
 * bottom-content binding, the banner image, the featured image and the status text, plus the
 * bindable offer item. Instances come from the inflate overloads, which inflate
 * R.layout.item_offer_landing_offer, or from bind, which attaches to a view that is already
 * inflated. Both paths go through the data binding library, which supplies the concrete
 * implementation. That implementation fills in setItem and pushes the item into the views when its
 * bindings execute.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nwg.kdp.merchant.R;
import nwg.kdp.offer.model.OfferLandingOfferModel;

/**
 * Offer landing offer item layout.
 * Root element = MaterialCardView
 */
public abstract class ItemOfferLandingOfferBinding extends ViewDataBinding {
  /**
   * Binding for the included bottom-content layout; the concrete subclass forwards the item's
   * inner card item to it on each item pass.
   */
  @NonNull
  public final ItemOfferLandingOfferBottomContentBinding bottomContent;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final ImageFilterView ivFeatured;

  @NonNull
  public final TextView tvStatus;

  /**
   * Item last passed to setItem, read back by getItem and by the subclass when it rebinds; it is
   * null until an item is set.
   */
  @Bindable
  protected OfferLandingOfferModel.OfferItem mItem;

  public ItemOfferLandingOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOfferLandingOfferBottomContentBinding bottomContent, ShapeableImageView imgBanner,
      ImageFilterView ivFeatured, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.imgBanner = imgBanner;
    this.ivFeatured = ivFeatured;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views change only
   * when bindings execute, not during this call.
   */
  public abstract void setItem(@Nullable OfferLandingOfferModel.OfferItem item);

  @Nullable
  public OfferLandingOfferModel.OfferItem getItem() {
    return mItem;
  }

  /**
   * Passing the default component keeps these overloads in step with the deprecated ones that take
   * an explicit component.
   */
  @NonNull
  public static ItemOfferLandingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemOfferLandingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferLandingOfferBinding>inflateInternal(inflater, R.layout.item_offer_landing_offer, null, false, component);
  }

  /**
   * The view must come from R.layout.item_offer_landing_offer, because the result is cast to this
   * binding type.
   */
  public static ItemOfferLandingOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferLandingOfferBinding)bind(component, view, R.layout.item_offer_landing_offer);
  }
}
