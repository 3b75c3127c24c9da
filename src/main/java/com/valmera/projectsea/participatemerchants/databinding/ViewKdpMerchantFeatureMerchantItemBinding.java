/*
 * Gives typed access to the banner image and title views of the featured-merchant layout and to
 * the KDPLandingFeatureMerchant it shows, and offers static ways to inflate that layout or attach
 * to a view already inflated from it. The short overloads pass DataBindingUtil's default component
 * to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_kdp_merchant_feature_merchant_item and cast the result to this type. Subclasses
 * must implement setItem, and getItem returns whatever it last stored in mItem.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant;

public abstract class ViewKdpMerchantFeatureMerchantItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvMerchantTitle;

  @Bindable
  protected KDPLandingFeatureMerchant mItem;

  /**
   * The two views are stored as given, so they must be the banner and title from this layout.
   */
  public ViewKdpMerchantFeatureMerchantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner, TextView tvMerchantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvMerchantTitle = tvMerchantTitle;
  }

  /**
   * Null is allowed; the implementation then loads no banner url and shows no title.
   */
  public abstract void setItem(@Nullable KDPLandingFeatureMerchant item);

  @Nullable
  public KDPLandingFeatureMerchant getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpMerchantFeatureMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect, because LayoutInflater has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpMerchantFeatureMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it calls passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKdpMerchantFeatureMerchantItemBinding bind(@NonNull View view) {
    // The view must come from view_kdp_merchant_feature_merchant_item, since the deprecated
    // overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantFeatureMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the layout id is fixed to this binding's layout; component
    // may be null.
    return (ViewKdpMerchantFeatureMerchantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_feature_merchant_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantFeatureMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewKdpMerchantFeatureMerchantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_feature_merchant_item, null, false, component);
  }

  @Deprecated
  public static ViewKdpMerchantFeatureMerchantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpMerchantFeatureMerchantItemBinding)bind(component, view, R.layout.view_kdp_merchant_feature_merchant_item);
  }
}
