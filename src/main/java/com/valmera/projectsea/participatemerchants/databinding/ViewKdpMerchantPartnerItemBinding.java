/*
 * Declares the abstract binding for a partner logo card: the card and logo views as fields, and
 * the bound KDPLandingPartner kept in mItem. Instances come from the static inflate and bind
 * methods, which resolve to the layout view_kdp_merchant_partner_item. setItem is abstract and
 * left to a subclass that pushes the value into the views.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner;

public abstract class ViewKdpMerchantPartnerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLogoLayout;

  @NonNull
  public final ShapeableImageView ivLogo;

  @Bindable
  protected KDPLandingPartner mItem;

  /**
   * Subclasses call this with views they have already looked up; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public ViewKdpMerchantPartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardLogoLayout, ShapeableImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogoLayout = cardLogoLayout;
    this.ivLogo = ivLogo;
  }

  public abstract void setItem(@Nullable KDPLandingPartner Item);

  @Nullable
  public KDPLandingPartner getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpMerchantPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpMerchantPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<ViewKdpMerchantPartnerItemBinding>inflateInternal(inflater, R.layout.view_kdp_merchant_partner_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpMerchantPartnerItemBinding>inflateInternal(inflater, R.layout.view_kdp_merchant_partner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpMerchantPartnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantPartnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by this layout id, and the cast relies on the view having been
    // inflated from that layout.
    return (ViewKdpMerchantPartnerItemBinding)bind(component, view, R.layout.view_kdp_merchant_partner_item);
  }
}
