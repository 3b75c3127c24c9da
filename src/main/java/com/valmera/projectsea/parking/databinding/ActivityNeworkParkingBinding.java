/*
 * Abstract binding for the activity_nework_parking layout; it exposes only a FragmentContainerView
 * and declares no bindable variables. The inflate overloads without a component supply
 * DataBindingUtil's default component and then call inflateInternal with this layout id. The bind
 * overloads resolve an already inflated root by that id and cast the result.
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

public abstract class ActivityNeworkParkingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * The implementing binding passes 0 for _localFieldCount because this layout has no observed
   * fields.
   */
  public ActivityNeworkParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityNeworkParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeworkParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeworkParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated activity_nework_parking layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNeworkParkingBinding>inflateInternal(inflater, R.layout.activity_nework_parking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNeworkParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params do not apply.
    return ViewDataBinding.<ActivityNeworkParkingBinding>inflateInternal(inflater, R.layout.activity_nework_parking, null, false, component);
  }

  public static ActivityNeworkParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeworkParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_nework_parking layout.
    return (ActivityNeworkParkingBinding)bind(component, view, R.layout.activity_nework_parking);
  }
}
