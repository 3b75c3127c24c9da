/*
 * Declares the binding for a car-parking info item layout. It holds the layout's view references
 * and two bindable variables, an item and a theme model, and leaves their setters to a subclass
 * that applies them to the views. The static inflate overloads build the layout from its resource
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers get
 * an instance from inflate or bind, then call setItem and setThemeModel; the getters return the
 * last values passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme;

public abstract class ViewOneParkingLandingCarParkingInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineParkingLeftMargin;

  @NonNull
  public final Guideline guidelineParkingRightMargin;

  @NonNull
  public final ImageView ivEvIcon;

  @NonNull
  public final ConstraintLayout lyDisplayHourMin;

  @NonNull
  public final ConstraintLayout lyInfoSection;

  @NonNull
  public final ConstraintLayout lyParkingInfo;

  @NonNull
  public final ConstraintLayout lyParkingNotice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvParkingNotice;

  @NonNull
  public final TextView tvTitleEvChargeNotice;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleParkingTime;

  @NonNull
  public final TextView tvTitleZone;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View vCarSpace;

  @NonNull
  public final View vMiddleLine;

  /**
   * Last item passed to setItem, read by the subclass on each binding pass; null until a setter
   * runs.
   */
  @Bindable
  protected OneParkingLandingCarParkingInfo.Item mItem;

  /**
   * Last theme model passed to setThemeModel; the subclass reads its colors only for the branch
   * that the item's free-parking flag selects.
   */
  @Bindable
  protected OneParkingLandingCarParkingInfoTheme mThemeModel;

  /**
   * Stores each view reference as given. _localFieldCount tells the base class how many observable
   * fields it tracks, and the concrete subclass passes 0.
   */
  public ViewOneParkingLandingCarParkingInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineMiddle, Guideline guidelineParkingLeftMargin,
      Guideline guidelineParkingRightMargin, ImageView ivEvIcon,
      ConstraintLayout lyDisplayHourMin, ConstraintLayout lyInfoSection,
      ConstraintLayout lyParkingInfo, ConstraintLayout lyParkingNotice, TextView tvHour,
      TextView tvHourUnit, TextView tvLocation, TextView tvMin, TextView tvMinUnit,
      TextView tvParkingNotice, TextView tvTitleEvChargeNotice, TextView tvTitleLocation,
      TextView tvTitleParkingTime, TextView tvTitleZone, TextView tvZone, View vCarSpace,
      View vMiddleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineParkingLeftMargin = guidelineParkingLeftMargin;
    this.guidelineParkingRightMargin = guidelineParkingRightMargin;
    this.ivEvIcon = ivEvIcon;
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
    this.tvTitleZone = tvTitleZone;
    this.tvZone = tvZone;
    this.vCarSpace = vCarSpace;
    this.vMiddleLine = vMiddleLine;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable OneParkingLandingCarParkingInfo.Item item);

  @Nullable
  public OneParkingLandingCarParkingInfo.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable OneParkingLandingCarParkingInfoTheme themeModel);

  @Nullable
  public OneParkingLandingCarParkingInfoTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneParkingLandingCarParkingInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params;
    // the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingCarParkingInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_car_parking_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingLandingCarParkingInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingCarParkingInfoItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_car_parking_info_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the view passed should be the root of an inflated instance of this
   * layout.
   */
  public static ViewOneParkingLandingCarParkingInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingCarParkingInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id to the base bind, and casts the result to this binding
    // type.
    return (ViewOneParkingLandingCarParkingInfoItemBinding)bind(component, view, R.layout.view_one_parking_landing_car_parking_info_item);
  }
}
