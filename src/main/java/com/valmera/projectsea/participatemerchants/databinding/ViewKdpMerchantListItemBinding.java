/*
 * Gives typed access to the eight views of the merchant list-item layout, among them the logo,
 * shop name, address, phone icon with its background, and a tag group with its icon and text, plus
 * the KDPMerchantListItem being shown. Static methods inflate view_kdp_merchant_list_item or
 * attach to a view already inflated from it: each short overload passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind and
 * casts the result to this type. Subclasses must implement setItem, and getItem returns what it
 * last stored in mItem.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem;

public abstract class ViewKdpMerchantListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKDollarTag;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageFilterView ivPhoneBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKDollarTag;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  protected KDPMerchantListItem mItem;

  /**
   * The eight views are stored in the order given, so callers must pass them in this order; the
   * two ImageView parameters and the three TextView parameters share a type, so a swap would still
   * compile.
   */
  public ViewKdpMerchantListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKDollarTag, ImageView ivKDollar,
      ShapeableImageView ivLogo, ImageView ivPhone, ImageFilterView ivPhoneBg, TextView tvAddress,
      TextView tvKDollarTag, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKDollarTag = clKDollarTag;
    this.ivKDollar = ivKDollar;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivPhoneBg = ivPhoneBg;
    this.tvAddress = tvAddress;
    this.tvKDollarTag = tvKDollarTag;
    this.tvShopName = tvShopName;
  }

  /**
   * Implementations decide how each field of the item fills the eight views.
   */
  public abstract void setItem(@Nullable KDPMerchantListItem item);

  @Nullable
  public KDPMerchantListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored, because LayoutInflater has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it calls passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKdpMerchantListItemBinding bind(@NonNull View view) {
    // The view must come from view_kdp_merchant_list_item, since the deprecated overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to this binding's layout; component may
    // be null.
    return (ViewKdpMerchantListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewKdpMerchantListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_list_item, null, false, component);
  }

  @Deprecated
  public static ViewKdpMerchantListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view with the given component, then casts it to this
    // type.
    return (ViewKdpMerchantListItemBinding)bind(component, view, R.layout.view_kdp_merchant_list_item);
  }
}
