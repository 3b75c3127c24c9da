/*
 * Declares the data-binding class for the privilege_year_round_offer_list_item layout: typed final
 * fields for its named views, plus static inflate and bind entry points. The class is abstract.
 * The library's inflateInternal and bind(component, view, layoutId) choose the concrete class
 * mapped to this layout id and return an instance of it. Overloads without a component argument
 * pass DataBindingUtil's default component, while the deprecated ones let a caller supply one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so instances carry the library's dirty-flag
 * rebinding in addition to the view references.
 */
public abstract class PrivilegeYearRoundOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView privilegeYearRoundOfferListItemDescTextView;

  @NonNull
  public final CardView privilegeYearRoundOfferListItemImageContainer;

  @NonNull
  public final ImageView privilegeYearRoundOfferListItemImageView;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferListItemLocationContainer;

  @NonNull
  public final TextView privilegeYearRoundOfferListItemLocationTextView;

  @NonNull
  public final TextView privilegeYearRoundOfferListItemNameTextView;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferListItemPhoneContainer;

  @NonNull
  public final ImageView privilegeYearRoundOfferListItemPhoneImageView;

  @NonNull
  public final TextView privilegeYearRoundOfferListItemPhoneTextView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields. The views arrive already resolved by the subclass, so no lookup happens here.
   */
  public PrivilegeYearRoundOfferListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView privilegeYearRoundOfferListItemDescTextView,
      CardView privilegeYearRoundOfferListItemImageContainer,
      ImageView privilegeYearRoundOfferListItemImageView,
      LinearLayout privilegeYearRoundOfferListItemLocationContainer,
      TextView privilegeYearRoundOfferListItemLocationTextView,
      TextView privilegeYearRoundOfferListItemNameTextView,
      LinearLayout privilegeYearRoundOfferListItemPhoneContainer,
      ImageView privilegeYearRoundOfferListItemPhoneImageView,
      TextView privilegeYearRoundOfferListItemPhoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeYearRoundOfferListItemDescTextView = privilegeYearRoundOfferListItemDescTextView;
    this.privilegeYearRoundOfferListItemImageContainer = privilegeYearRoundOfferListItemImageContainer;
    this.privilegeYearRoundOfferListItemImageView = privilegeYearRoundOfferListItemImageView;
    this.privilegeYearRoundOfferListItemLocationContainer = privilegeYearRoundOfferListItemLocationContainer;
    this.privilegeYearRoundOfferListItemLocationTextView = privilegeYearRoundOfferListItemLocationTextView;
    this.privilegeYearRoundOfferListItemNameTextView = privilegeYearRoundOfferListItemNameTextView;
    this.privilegeYearRoundOfferListItemPhoneContainer = privilegeYearRoundOfferListItemPhoneContainer;
    this.privilegeYearRoundOfferListItemPhoneImageView = privilegeYearRoundOfferListItemPhoneImageView;
    this.privilegeYearRoundOfferListItemPhoneTextView = privilegeYearRoundOfferListItemPhoneTextView;
  }

  @NonNull
  public static PrivilegeYearRoundOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivilegeYearRoundOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeYearRoundOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the library's
    // layout-to-class mapping. attachToParent is handed through to the inflater here, unlike the
    // view-binding classes that add the view themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privilege_year_round_offer_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PrivilegeYearRoundOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privilege_year_round_offer_list_item, null, false, component);
  }

  public static PrivilegeYearRoundOfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeYearRoundOfferListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id to build a binding for an
    // already-inflated view, then narrows the result to this type.
    return (PrivilegeYearRoundOfferListItemBinding)bind(component, view, R.layout.privilege_year_round_offer_list_item);
  }
}
