/*
 * Declares the typed binding for the route pager layout: a tab layout and a ViewPager2, exposed as
 * final fields. It holds one nullable tab theme variable, and its static inflate and bind
 * factories resolve that layout through the data binding library.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingLocationRoutePagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout tabLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2ParkingLocation;

  @Bindable
  protected com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel mTabThemeModel;

  public FragmentOneParkingLocationRoutePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vp2ParkingLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp2ParkingLocation = vp2ParkingLocation;
  }

  /**
   * Implementations store the theme, which may be null, and schedule a rebind.
   */
  public abstract void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel);

  @Nullable
  public com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel getTabThemeModel() {
    // Returns the last value set, which may not be applied to the tab layout yet.
    return mTabThemeModel;
  }

  @NonNull
  public static FragmentOneParkingLocationRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingLocationRoutePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingLocationRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the pager layout resource.
    return ViewDataBinding.<FragmentOneParkingLocationRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingLocationRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingLocationRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_pager, null, false, component);
  }

  public static FragmentOneParkingLocationRoutePagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingLocationRoutePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the pager layout.
    return (FragmentOneParkingLocationRoutePagerBinding)bind(component, view, R.layout.fragment_one_parking_location_route_pager);
  }
}
