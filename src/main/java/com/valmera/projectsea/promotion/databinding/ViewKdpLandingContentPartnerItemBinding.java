/*
 * Declares the brand logo and title views and the bound KDPLandingPartner for the partner item
 * layout, with static factories that inflate that layout or bind a view already inflated from it.
 * Each factory passes R.layout.view_kdp_landing_content_partner_item to a ViewDataBinding call.
 * The overloads without a component use DataBindingUtil's default component. The Impl subclass
 * implements setItem and writes mItem, which getItem returns.
 */
package com.valmera.projectsea.promotion.databinding;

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

import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner;

/**
 * Abstract because setItem is left to a subclass; the two view fields are fixed at construction.
 */
public abstract class ViewKdpLandingContentPartnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivPartnerBrandLogo;

  @NonNull
  public final TextView tvPartnerTitle;

  /**
   * The last partner given to setItem, or null if none has been given or null was passed.
   */
  @Bindable
  protected KDPLandingPartner mItem;

  /**
   * Receives views already resolved from the layout, and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public ViewKdpLandingContentPartnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivPartnerBrandLogo, TextView tvPartnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerBrandLogo = ivPartnerBrandLogo;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  public abstract void setItem(@Nullable KDPLandingPartner item);

  @Nullable
  public KDPLandingPartner getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpLandingContentPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the inflated view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ViewKdpLandingContentPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentPartnerItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_partner_item, null, false, component);
  }

  @NonNull
  public static ViewKdpLandingContentPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewKdpLandingContentPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentPartnerItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_partner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpLandingContentPartnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from the partner item layout and casts the library's return value to
   * this type.
   */
  @Deprecated
  public static ViewKdpLandingContentPartnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpLandingContentPartnerItemBinding)bind(component, view, R.layout.view_kdp_landing_content_partner_item);
  }
}
