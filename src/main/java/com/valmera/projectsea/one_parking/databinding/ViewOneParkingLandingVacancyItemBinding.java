/*
 * Declares the typed view handles and the item slot for the vacancy item layout, plus static
 * factories that inflate or bind that layout. A concrete subclass passes in the layout's root
 * ConstraintLayout and three nested bindings for the included info layouts, which are kept as
 * final fields. The item sits in a protected field that only the subclass's setItem writes. The
 * plain inflate and bind overloads add the default binding component and call the deprecated
 * overloads, which do the work by layout resource id.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem;

public abstract class ViewOneParkingLandingVacancyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyVacancySection;

  @NonNull
  public final ViewOneParkingLandingVacancyItemInfoBinding viewParkingInfo;

  @NonNull
  public final ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding viewParkingInfoEVChargers;

  @NonNull
  public final ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding viewParkingInfoParkingSpace;

  @Bindable
  protected OneParkingLandingParkingInfoItem mItem;

  public ViewOneParkingLandingVacancyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lyVacancySection,
      ViewOneParkingLandingVacancyItemInfoBinding viewParkingInfo,
      ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding viewParkingInfoEVChargers,
      ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding viewParkingInfoParkingSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyVacancySection = lyVacancySection;
    this.viewParkingInfo = viewParkingInfo;
    this.viewParkingInfoEVChargers = viewParkingInfoEVChargers;
    this.viewParkingInfoParkingSpace = viewParkingInfoParkingSpace;
  }

  /**
   * The implementation stores the item, marks it dirty and asks for a rebind, and the views change
   * only when the bindings next run.
   */
  public abstract void setItem(@Nullable OneParkingLandingParkingInfoItem item);

  @Nullable
  public OneParkingLandingParkingInfoItem getItem() {
    return this.mItem;
  }

  @NonNull
  public static ViewOneParkingLandingVacancyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ViewOneParkingLandingVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the vacancy item layout id, so every factory returns a
    // binding for the same layout.
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item, root, attachToRoot, component);
  }

  public static ViewOneParkingLandingVacancyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingVacancyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for an already inflated view.
    return (ViewOneParkingLandingVacancyItemBinding)bind(component, view, R.layout.view_one_parking_landing_vacancy_item);
  }
}
