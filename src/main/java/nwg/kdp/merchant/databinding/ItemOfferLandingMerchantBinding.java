/*
 * Exposes the offer landing merchant strip as a typed binding whose one public field is its list.
 * The static inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.item_offer_landing_merchant, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import nwg.kdp.merchant.R;

/**
 * The offer landing merchant strip: one list whose adapter the holder sets.
 */
public abstract class ItemOfferLandingMerchantBinding extends ViewDataBinding {
  /**
   * The bind pass never writes this list, so the caller sets its adapter and items.
   */
  @NonNull
  public final RecyclerView rvMerchant;

  /**
   * ItemOfferLandingMerchantBindingImpl passes the list from array slot 1 and a local field count
   * of 0.
   */
  protected ItemOfferLandingMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMerchant = rvMerchant;
  }

  @NonNull
  public static ItemOfferLandingMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only borrows its layout parameters.
    return ViewDataBinding.<ItemOfferLandingMerchantBinding>inflateInternal(inflater, R.layout.item_offer_landing_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferLandingMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferLandingMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is returned detached.
    return ViewDataBinding.<ItemOfferLandingMerchantBinding>inflateInternal(inflater, R.layout.item_offer_landing_merchant, null, false, component);
  }

  public static ItemOfferLandingMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferLandingMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemOfferLandingMerchantBinding)bind(component, view, R.layout.item_offer_landing_merchant);
  }
}
