/*
 * Declares the view fields of the rebate redirect layout (one image and two texts) and the static
 * methods that inflate or bind it. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin. That twin hands
 * R.layout.fragment_offer_detail_rebate_redirect to ViewDataBinding and returns the result typed
 * as this class.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public abstract class FragmentOfferDetailRebateRedirectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedirectImage;

  @NonNull
  public final TextView tvRedirectDesc;

  @NonNull
  public final TextView tvRedirectTitle;

  public FragmentOfferDetailRebateRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRedirectImage, TextView tvRedirectDesc,
      TextView tvRedirectTitle) {
    // _localFieldCount is the number of observable slots the implementing class watches; the Impl
    // in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and filled only here, so the views are fixed for the binding's lifetime.
    this.ivRedirectImage = ivRedirectImage;
    this.tvRedirectDesc = tvRedirectDesc;
    this.tvRedirectTitle = tvRedirectTitle;
  }

  @NonNull
  public static FragmentOfferDetailRebateRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailRebateRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload is kept for callers that supply their own
    // DataBindingComponent.
    return ViewDataBinding.<FragmentOfferDetailRebateRedirectBinding>inflateInternal(inflater, R.layout.fragment_offer_detail_rebate_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDetailRebateRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailRebateRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentOfferDetailRebateRedirectBinding>inflateInternal(inflater, R.layout.fragment_offer_detail_rebate_redirect, null, false, component);
  }

  public static FragmentOfferDetailRebateRedirectBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailRebateRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfferDetailRebateRedirectBinding)bind(component, view, R.layout.fragment_offer_detail_rebate_redirect);
  }
}
