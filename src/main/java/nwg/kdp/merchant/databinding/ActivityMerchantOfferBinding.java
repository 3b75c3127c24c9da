/*
 * Typed holder for the views of the activity_merchant_offer layout, which exposes one
 * FragmentContainerView and declares no binding variables. Callers get an instance either by
 * inflating the layout through the inflate overloads or by wrapping an already inflated root
 * through bind. Both routes go through ViewDataBinding with this layout's id and return the result
 * cast to this type.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nwg.kdp.merchant.R;

public abstract class ActivityMerchantOfferBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in the layout is observed. It
   * passes the container it found in the inflated tree, and the field is final, so it cannot be
   * replaced later.
   */
  public ActivityMerchantOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantOfferBinding>inflateInternal(inflater, R.layout.activity_merchant_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // parent layout params, and the caller must add it to a view tree.
    return ViewDataBinding.<ActivityMerchantOfferBinding>inflateInternal(inflater, R.layout.activity_merchant_offer, null, false, component);
  }

  public static ActivityMerchantOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, so view is expected to
    // be the root of activity_merchant_offer.
    return (ActivityMerchantOfferBinding)bind(component, view, R.layout.activity_merchant_offer);
  }
}
