/*
 * Declares the views of the free parking spending offer layout and the static methods that inflate
 * that layout or attach to an existing view, each returning this binding type. The plain inflate
 * and bind overloads supply the default binding component and delegate to the deprecated
 * overloads. Those overloads call the ViewDataBinding helpers with the fixed layout resource.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.one_parking.R;

/**
 * Holds only view references; no bindable variables are declared.
 */
public abstract class ViewOneParkingFreeParkSpendingOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvSpendingOfferItem;

  @NonNull
  public final ImageView ivParkingOffer;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvSpendingOfferDesc;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the parent tracks.
   */
  public ViewOneParkingFreeParkSpendingOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvSpendingOfferItem, ImageView ivParkingOffer,
      TextView tvOfferTitle, TextView tvSpendingOfferDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSpendingOfferItem = cvSpendingOfferItem;
    this.ivParkingOffer = ivParkingOffer;
    this.tvOfferTitle = tvOfferTitle;
    this.tvSpendingOfferDesc = tvSpendingOfferDesc;
  }

  @NonNull
  public static ViewOneParkingFreeParkSpendingOfferItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil for any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingFreeParkSpendingOfferItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingFreeParkSpendingOfferItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewOneParkingFreeParkSpendingOfferItemBinding>inflateInternal(inflater, R.layout.view_one_parking_free_park_spending_offer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingFreeParkSpendingOfferItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewOneParkingFreeParkSpendingOfferItemBinding>inflateInternal(inflater, R.layout.view_one_parking_free_park_spending_offer_item, null, false, component);
  }

  public static ViewOneParkingFreeParkSpendingOfferItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingFreeParkSpendingOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout resource and casts it to this type.
    return (ViewOneParkingFreeParkSpendingOfferItemBinding)bind(component, view, R.layout.view_one_parking_free_park_spending_offer_item);
  }
}
