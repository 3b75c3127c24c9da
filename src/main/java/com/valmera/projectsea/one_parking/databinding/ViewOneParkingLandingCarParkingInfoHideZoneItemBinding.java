/*
 * Declares a binding for a layout of guidelines, constraint containers, text views and plain
 * views, keeping one final reference to each. It also holds two bindable inputs, an item and a
 * theme model, which a subclass turns into view state. The setters are abstract, so the concrete
 * subclass decides how a change is recorded and rebound; the getters return whatever was last
 * stored. Static inflate and bind methods build an instance for the layout resource through
 * ViewDataBinding, using either the default component from DataBindingUtil or one passed in.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public abstract class ViewOneParkingLandingCarParkingInfoHideZoneItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the subclass's binding array and
   * never reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineMiddle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineParkingLeftMargin;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineParkingRightMargin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyDisplayHourMin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyInfoSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyParkingInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyParkingNotice;

  @NonNull
  public final android.widget.TextView tvHour;

  @NonNull
  public final android.widget.TextView tvHourUnit;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMin;

  @NonNull
  public final android.widget.TextView tvMinUnit;

  @NonNull
  public final android.widget.TextView tvParkingNotice;

  @NonNull
  public final android.widget.TextView tvTitleEvChargeNotice;

  @NonNull
  public final android.widget.TextView tvTitleLocation;

  @NonNull
  public final android.widget.TextView tvTitleParkingTime;

  @NonNull
  public final android.view.View vCarSpace;

  @NonNull
  public final android.view.View vMiddleLine;

  @Bindable
  protected com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item mItem;

  @Bindable
  protected com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme mThemeModel;

  /**
   * A subclass must pass the views in exactly this parameter order, whatever their slot numbers.
   * _localFieldCount is the number of observable fields it tracks.
   */
  public ViewOneParkingLandingCarParkingInfoHideZoneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guidelineMiddle,
      androidx.constraintlayout.widget.Guideline guidelineParkingLeftMargin,
      androidx.constraintlayout.widget.Guideline guidelineParkingRightMargin,
      androidx.constraintlayout.widget.ConstraintLayout lyDisplayHourMin,
      androidx.constraintlayout.widget.ConstraintLayout lyInfoSection,
      androidx.constraintlayout.widget.ConstraintLayout lyParkingInfo,
      androidx.constraintlayout.widget.ConstraintLayout lyParkingNotice, android.widget.TextView tvHour,
      android.widget.TextView tvHourUnit, android.widget.TextView tvLocation, android.widget.TextView tvMin,
      android.widget.TextView tvMinUnit, android.widget.TextView tvParkingNotice,
      android.widget.TextView tvTitleEvChargeNotice, android.widget.TextView tvTitleLocation,
      android.widget.TextView tvTitleParkingTime, android.view.View vCarSpace, android.view.View vMiddleLine) {
    // The parent constructor gets the component, the root and the field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineParkingLeftMargin = guidelineParkingLeftMargin;
    this.guidelineParkingRightMargin = guidelineParkingRightMargin;
    this.lyDisplayHourMin = lyDisplayHourMin;
    this.lyInfoSection = lyInfoSection;
    this.lyParkingInfo = lyParkingInfo;
    this.lyParkingNotice = lyParkingNotice;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvLocation = tvLocation;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvParkingNotice = tvParkingNotice;
    this.tvTitleEvChargeNotice = tvTitleEvChargeNotice;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleParkingTime = tvTitleParkingTime;
    this.vCarSpace = vCarSpace;
    this.vMiddleLine = vMiddleLine;
  }

  /**
   * Null is accepted. The subclass shown stores it, sets its item bit and requests a rebind.
   */
  public abstract void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item Item);

  @Nullable
  public com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item getItem() {
    return mItem;
  }

  /**
   * Null is accepted. The subclass shown stores it, sets its theme bit and requests a rebind.
   */
  public abstract void setThemeModel(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme ThemeModel);

  @Nullable
  public com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
   * added to root; with false, root only informs the layout and the caller adds the view.
   */
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed explicitly as an Object. inflateInternal inflates the layout resource
   * and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoHideZoneItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_car_parking_info_hide_zone_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoHideZoneItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_car_parking_info_hide_zone_item, null, false, component);
  }

  @Deprecated
  public static ViewOneParkingLandingCarParkingInfoHideZoneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind returns a general binding for the layout id. The cast holds only if the view
    // really came from this layout.
    return (ViewOneParkingLandingCarParkingInfoHideZoneItemBinding)bind(component, view, R.layout.view_one_parking_landing_car_parking_info_hide_zone_item);
  }
}
