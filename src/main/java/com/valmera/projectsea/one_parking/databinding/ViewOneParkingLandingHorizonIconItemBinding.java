/*
 * Declares the binding for a horizontal icon item layout, holding its icon and title views and one
 * bindable item variable whose setter is left to a subclass. The inflate overloads build the
 * layout from its resource, with or without a parent, and bind attaches to an existing view.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.one_parking.databinding;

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

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon;

public abstract class ViewOneParkingLandingHorizonIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item passed to setItem; null until a setter runs.
   */
  @Bindable
  protected OneParkingLandingHorizonIcon mItem;

  /**
   * Stores both view references as given after the base class records the component, root and
   * local field count.
   */
  public ViewOneParkingLandingHorizonIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass is expected to store the item and schedule a rebind, so the views update on a
   * later pass.
   */
  public abstract void setItem(@Nullable OneParkingLandingHorizonIcon item);

  @Nullable
  public OneParkingLandingHorizonIcon getItem() {
    return mItem;
  }

  @NonNull
  public static ViewOneParkingLandingHorizonIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; the view is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingHorizonIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingLandingHorizonIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ViewOneParkingLandingHorizonIconItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_horizon_icon_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingLandingHorizonIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingHorizonIconItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_horizon_icon_item, root, attachToRoot, component);
  }

  public static ViewOneParkingLandingHorizonIconItemBinding bind(@NonNull View view) {
    // The view passed should be the root of an inflated instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingHorizonIconItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingLandingHorizonIconItemBinding)bind(component, view, R.layout.view_one_parking_landing_horizon_icon_item);
  }
}
