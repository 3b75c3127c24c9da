/*
 * Declares the typed view fields and the bound item for the EV-chargers-only vacancy row, plus
 * static factories that inflate or bind that row's layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in bind, all with the same layout.
 * The default component is used when none is given, and the subclass supplies setItem and the
 * binding logic.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem;

/**
 * All view fields are final and assigned once in the constructor, so an instance stays tied to the
 * single view tree it was built from.
 */
public abstract class ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding extends ViewDataBinding {

  @NonNull
  public final TextView gateName;

  @NonNull
  public final ImageView ivIconEVCharge;

  @NonNull
  public final ImageView ivTitleEVCharge;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView tvAvailableEVCharge;

  @NonNull
  public final TextView tvTitleAvailableEVCharge;

  @NonNull
  public final TextView tvTitleEVCharge;

  @NonNull
  public final View vMiddle;

  /**
   * Bindable holder for the row's item. It is written by the subclass's setItem and read back by
   * getItem, and stays null until an item is set.
   */
  @Bindable
  protected OneParkingLandingParkingInfoItem mItem;

  /**
   * Receives views that the subclass has already cast from its bindings array, in this parameter
   * order; rightBarrier and vMiddle are the ones it locates by id.
   */
  public ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView gateName,
      ImageView ivIconEVCharge,
      ImageView ivTitleEVCharge,
      Barrier rightBarrier,
      TextView tvAvailableEVCharge,
      TextView tvTitleAvailableEVCharge,
      TextView tvTitleEVCharge,
      View vMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gateName = gateName;
    this.ivIconEVCharge = ivIconEVCharge;
    this.ivTitleEVCharge = ivTitleEVCharge;
    this.rightBarrier = rightBarrier;
    this.tvAvailableEVCharge = tvAvailableEVCharge;
    this.tvTitleAvailableEVCharge = tvTitleAvailableEVCharge;
    this.tvTitleEVCharge = tvTitleEVCharge;
    this.vMiddle = vMiddle;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and request a rebind whenever the
   * item changes.
   */
  public abstract void setItem(@Nullable OneParkingLandingParkingInfoItem item);

  @Nullable
  public OneParkingLandingParkingInfoItem getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated row is added to that parent;
   * otherwise root only supplies layout parameters or is absent.
   */
  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflate, the same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is handed through to inflateInternal as given and may be null.
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type for this layout id.
    return (ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding)bind(component, view, R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only);
  }
}
