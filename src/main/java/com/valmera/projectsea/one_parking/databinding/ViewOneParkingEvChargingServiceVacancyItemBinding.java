/*
 * Declares the views and the single bindable item for the EV-charging vacancy item layout: a gate
 * name, and separate available and unavailable containers, each with its own icon and texts, split
 * by a middle view. The static bind and inflate methods resolve to
 * R.layout.view_one_parking_ev_charging_service_vacancy_item and hand off to ViewDataBinding for
 * instantiation. setItem is abstract so that the subclass can store the item, mark it dirty and
 * request a rebind; getItem returns the last stored value.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem;

public abstract class ViewOneParkingEvChargingServiceVacancyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEVChargeAvailable;

  @NonNull
  public final ConstraintLayout clEVChargeUnAvailable;

  @NonNull
  public final TextView gateName;

  @NonNull
  public final ImageView ivEVCharge;

  @NonNull
  public final ImageView ivUnAvailable;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvEVCharge;

  @NonNull
  public final TextView tvUnAvailable;

  @NonNull
  public final View vMiddle;

  /**
   * The field is written only by the subclass's setItem and is read back by getItem; it stays null
   * until an item is set.
   */
  @Bindable
  protected OneParkingEVChargingStateItem mItem;

  public static ViewOneParkingEvChargingServiceVacancyItemBinding bind(@NonNull View v) {
    // Uses the app-wide default DataBindingComponent.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingEvChargingServiceVacancyItemBinding bind(@NonNull View v,
      @Nullable Object itemComponent) {
    // The cast assumes that the view was inflated from
    // view_one_parking_ev_charging_service_vacancy_item.
    return (ViewOneParkingEvChargingServiceVacancyItemBinding)ViewDataBinding.bind(itemComponent, v, R.layout.view_one_parking_ev_charging_service_vacancy_item);
  }

  @NonNull
  public static ViewOneParkingEvChargingServiceVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingEvChargingServiceVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object itemComponent) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return (ViewOneParkingEvChargingServiceVacancyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_one_parking_ev_charging_service_vacancy_item, root, attachToRoot, itemComponent);
  }

  @NonNull
  public static ViewOneParkingEvChargingServiceVacancyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingEvChargingServiceVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object itemComponent) {
    // Passes a null parent and false for attaching, so the caller must add the root view to a
    // container itself.
    return (ViewOneParkingEvChargingServiceVacancyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_one_parking_ev_charging_service_vacancy_item, null, false, itemComponent);
  }

  public ViewOneParkingEvChargingServiceVacancyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEVChargeAvailable,
      ConstraintLayout clEVChargeUnAvailable, TextView gateName, ImageView ivEVCharge,
      ImageView ivUnAvailable, TextView tvAvailable, TextView tvAvailableCount, TextView tvEVCharge,
      TextView tvUnAvailable, View vMiddle) {
    // The ten view references are final and set once here, in the order given by the parameter
    // list.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEVChargeAvailable = clEVChargeAvailable;
    this.clEVChargeUnAvailable = clEVChargeUnAvailable;
    this.gateName = gateName;
    this.ivEVCharge = ivEVCharge;
    this.ivUnAvailable = ivUnAvailable;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCount = tvAvailableCount;
    this.tvEVCharge = tvEVCharge;
    this.tvUnAvailable = tvUnAvailable;
    this.vMiddle = vMiddle;
  }

  /**
   * Storing mItem alone would not refresh the views; implementations must also trigger a rebind.
   */
  public abstract void setItem(@Nullable OneParkingEVChargingStateItem item);

  @Nullable
  public OneParkingEVChargingStateItem getItem() {
    return mItem;
  }
}
