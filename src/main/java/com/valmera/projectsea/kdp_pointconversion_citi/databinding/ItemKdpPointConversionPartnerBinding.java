/*
 * Holds typed handles to the four views of the item_kdp_point_conversion_partner layout (an arrow
 * image, a shaped logo image and two text views) plus one bindable KDPPointConversionPartner slot.
 * setItem is abstract, so a subclass decides how a partner reaches these views. getItem just
 * returns mItem as it stands. The static inflate and bind overloads create or wrap an instance,
 * all sharing this layout and falling back to the default component when none is given.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner;

public abstract class ItemKdpPointConversionPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivPartnerLogo;

  @NonNull
  public final TextView tvConversionRate;

  @NonNull
  public final TextView tvPartnerName;

  /**
   * getItem returns this field unchanged, so it reads null until something assigns it.
   */
  @Bindable
  protected KDPPointConversionPartner mItem;

  /**
   * The view arguments are kept exactly as given, and _localFieldCount goes to the superclass as
   * the number of observable fields.
   */
  public ItemKdpPointConversionPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ShapeableImageView ivPartnerLogo,
      TextView tvConversionRate, TextView tvPartnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvConversionRate = tvConversionRate;
    this.tvPartnerName = tvPartnerName;
  }

  public abstract void setItem(@Nullable KDPPointConversionPartner item);

  @Nullable
  public KDPPointConversionPartner getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters. The root view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemKdpPointConversionPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpPointConversionPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdpPointConversionPartnerBinding>inflateInternal(inflater, R.layout.item_kdp_point_conversion_partner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root, and layout parameters
   * declared on the root element are not applied.
   */
  @NonNull
  public static ItemKdpPointConversionPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpPointConversionPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdpPointConversionPartnerBinding>inflateInternal(inflater, R.layout.item_kdp_point_conversion_partner, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one. The
   * two-argument form casts the result to this type.
   */
  public static ItemKdpPointConversionPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpPointConversionPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKdpPointConversionPartnerBinding)bind(component, view, R.layout.item_kdp_point_conversion_partner);
  }
}
