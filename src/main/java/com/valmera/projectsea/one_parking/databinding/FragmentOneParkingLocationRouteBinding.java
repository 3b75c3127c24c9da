/*
 * Exposes the views of the fragment_one_parking_location_route layout, an action bar and a
 * fragment container, together with two bindable models for that action bar. The concrete subclass
 * implements the setters, while the getters here only return the stored models. The inflate and
 * bind overloads all resolve to this layout's id, and the shorter forms fill in DataBindingUtil's
 * default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.one_parking.R;

/**
 * Abstract, so the setters come from a subclass; the one shown is
 * FragmentOneParkingLocationRouteBindingImpl.
 */
public abstract class FragmentOneParkingLocationRouteBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * The container that child fragments are placed into; this class only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Both models are null until their setters run, so the getters can return null.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * The order of actionBar and then fcContainer must match what the subclass passes from its view
   * array.
   */
  public FragmentOneParkingLocationRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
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

  /**
   * Delegates with the default component to the four-argument inflate.
   */
  @NonNull
  public static FragmentOneParkingLocationRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingLocationRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLocationRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding cannot inflate any other layout.
    return ViewDataBinding.<FragmentOneParkingLocationRouteBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLocationRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOneParkingLocationRouteBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route, null, false, component);
  }

  /**
   * For a view that already came from fragment_one_parking_location_route.
   */
  public static FragmentOneParkingLocationRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingLocationRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a plain ViewDataBinding.
    return (FragmentOneParkingLocationRouteBinding)bind(component, view, R.layout.fragment_one_parking_location_route);
  }
}
