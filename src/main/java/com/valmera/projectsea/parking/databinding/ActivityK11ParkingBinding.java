/*
 * Abstract binding for the activity_k11_parking layout; it exposes only a FragmentContainerView
 * and declares no bindable variables. The inflate overloads without a component use
 * DataBindingUtil's default component and lead to inflateInternal with this layout id. The bind
 * overloads look up an existing root view by the same id and cast the result.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.parking.R;

public abstract class ActivityK11ParkingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * The implementing binding passes 0 for _localFieldCount because nothing in this layout is
   * observed.
   */
  public ActivityK11ParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityK11ParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityK11ParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityK11ParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated activity_k11_parking layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityK11ParkingBinding>inflateInternal(inflater, R.layout.activity_k11_parking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityK11ParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so parent layout params are not applied.
    return ViewDataBinding.<ActivityK11ParkingBinding>inflateInternal(inflater, R.layout.activity_k11_parking, null, false, component);
  }

  public static ActivityK11ParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityK11ParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_k11_parking layout.
    return (ActivityK11ParkingBinding)bind(component, view, R.layout.activity_k11_parking);
  }
}
