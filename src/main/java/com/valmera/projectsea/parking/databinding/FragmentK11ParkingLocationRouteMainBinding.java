/*
 * Declares the typed handle for the parking location route main layout: two view fields for the
 * action bar and the fragment container, three bindable model slots, and static methods that
 * inflate the layout or wrap a view that already exists. Callers get an instance from inflate or
 * bind and then pass models through the abstract setters, which the Impl subclass turns into view
 * updates. The getters return whatever was last stored. The overloads without a component argument
 * supply DataBindingUtil's default component, so every route ends in the same inflateInternal or
 * bind call.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.parking.R;

public abstract class FragmentK11ParkingLocationRouteMainBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Written only by the subclass setter and read by it when binding, which is why the field is
   * protected rather than private.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the Impl
   * passes 0.
   */
  public FragmentK11ParkingLocationRouteMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Inflates fragment_k11_parking_location_route_main with root as parent. With attachToRoot
   * false, root only supplies layout params, and the caller must add the returned binding's root
   * view itself.
   */
  @NonNull
  public static FragmentK11ParkingLocationRouteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteMainBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the view to a container later.
   */
  @NonNull
  public static FragmentK11ParkingLocationRouteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteMainBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentK11ParkingLocationRouteMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingLocationRouteMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingLocationRouteMainBinding)bind(component, view, R.layout.fragment_k11_parking_location_route_main);
  }
}
