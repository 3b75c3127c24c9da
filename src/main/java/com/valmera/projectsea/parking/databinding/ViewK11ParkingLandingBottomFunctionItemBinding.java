/*
 * Declares the view-holder type for the bottom function item layout. It holds direct references to
 * the icon image, the title text and the currently bound item, and offers static inflate and bind
 * entry points. Every entry point ends in inflateInternal or bind with this layout id. Callers
 * therefore receive a concrete subclass, whose setItem pushes the item into the views.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem;

public abstract class ViewK11ParkingLandingBottomFunctionItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem and stays null until the first call. getItem returns
   * it, and the subclass reads it when it copies fields into the views.
   */
  @Bindable
  protected K11ParkingLandingBottomFunctionItem mItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated hierarchy. The local field count goes to the base
   * class unchanged.
   */
  public ViewK11ParkingLandingBottomFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must also mark the binding dirty and request a rebind so the views catch up.
   */
  public abstract void setItem(@Nullable K11ParkingLandingBottomFunctionItem item);

  @Nullable
  public K11ParkingLandingBottomFunctionItem getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false the view comes back unattached,
   * and root only supplies layout params.
   */
  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the layout id, and the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<ViewK11ParkingLandingBottomFunctionItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_bottom_function_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewK11ParkingLandingBottomFunctionItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_bottom_function_item, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingBottomFunctionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, and the layout id selects which
    // binding class is built.
    return (ViewK11ParkingLandingBottomFunctionItemBinding)bind(component, view, R.layout.view_k11_parking_landing_bottom_function_item);
  }
}
