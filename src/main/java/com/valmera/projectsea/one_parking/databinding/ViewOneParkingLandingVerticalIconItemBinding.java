/*
 * Declares the typed holder for a landing screen item made of an icon and a title. It keeps final
 * references to the ImageView and the TextView, plus the bound item. Instances come from the
 * inflate methods, which build the views from a fixed layout resource, or from bind on an existing
 * root. The item is then supplied through setItem, which a subclass implements.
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
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon;

public abstract class ViewOneParkingLandingVerticalIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item passed to setItem. It is null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected OneParkingLandingVerticalIcon mItem;

  /**
   * Both views are assigned once here from the resolved layout and never change.
   */
  public ViewOneParkingLandingVerticalIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and request a rebind instead of updating the views at once.
   */
  public abstract void setItem(@Nullable OneParkingLandingVerticalIcon item);

  @Nullable
  public OneParkingLandingVerticalIcon getItem() {
    return mItem;
  }

  /**
   * Uses the library's default binding component; the four-argument form shows how root and
   * attachToRoot are used.
   */
  @NonNull
  public static ViewOneParkingLandingVerticalIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingVerticalIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingLandingVerticalIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library result to this type for the fixed layout resource. root only gives layout
    // parameters unless attachToRoot is true.
    return (ViewOneParkingLandingVerticalIconItemBinding)ViewDataBinding.<ViewOneParkingLandingVerticalIconItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vertical_icon_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingLandingVerticalIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOneParkingLandingVerticalIconItemBinding)ViewDataBinding.<ViewOneParkingLandingVerticalIconItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vertical_icon_item, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from the same resource.
   */
  public static ViewOneParkingLandingVerticalIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingVerticalIconItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingLandingVerticalIconItemBinding)ViewDataBinding.<ViewOneParkingLandingVerticalIconItemBinding>bind(component, view, R.layout.view_one_parking_landing_vertical_icon_item);
  }
}
