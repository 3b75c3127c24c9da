/*
 * Declares the typed handle for the route pager layout: a tab layout, a ViewPager2 and one
 * bindable tab theme model, plus static methods that inflate the layout or bind an existing view.
 * Callers set the theme through setTabThemeModel, which the Impl subclass implements to style the
 * tabs. getTabThemeModel returns the last value stored. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that do the
 * work.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.parking.R;

public abstract class FragmentK11ParkingLocationRoutePagerBinding extends ViewDataBinding {
  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2ParkingLocation;

  /**
   * Holds the theme last passed to setTabThemeModel; it may be null.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * Receives the tab layout and pager already located in the inflated tree.
   */
  public FragmentK11ParkingLocationRoutePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppBasicTabLayout tabLayout, ViewPager2 vp2ParkingLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp2ParkingLocation = vp2ParkingLocation;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  /**
   * Inflates fragment_k11_parking_location_route_pager under root. When attachToRoot is false, the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentK11ParkingLocationRoutePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRoutePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentK11ParkingLocationRoutePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRoutePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_pager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentK11ParkingLocationRoutePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingLocationRoutePagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingLocationRoutePagerBinding)bind(component, view, R.layout.fragment_k11_parking_location_route_pager);
  }
}
