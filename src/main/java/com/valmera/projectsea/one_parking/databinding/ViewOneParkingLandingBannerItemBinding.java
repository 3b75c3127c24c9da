/*
 * Declares the views and the two bindable inputs of the parking landing banner layout: a banner
 * item and a theme model. The setters are abstract so a subclass decides how a change is recorded
 * and rebound, while the getters just return the stored fields. Static inflate and bind methods
 * build or attach the binding for the fixed banner layout resource. The non-deprecated overloads
 * pass the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem;
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel;

public abstract class ViewOneParkingLandingBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivRegNow;

  @NonNull
  public final ConstraintLayout lyRegisterNow;

  @NonNull
  public final TextView tvRegNow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current banner item; null until set, and returned as-is by getItem.
   */
  @Bindable
  protected OneParkingLandingBannerItem.Item mItem;

  /**
   * Theme for the banner; null until set, and returned as-is by getThemeModel.
   */
  @Bindable
  protected OneParkingLandingBannerThemeModel mThemeModel;

  /**
   * Stores the views in the order given, so callers must pass them in this parameter order.
   */
  public ViewOneParkingLandingBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, ImageView ivRegNow,
      ConstraintLayout lyRegisterNow, TextView tvRegNow, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivRegNow = ivRegNow;
    this.lyRegisterNow = lyRegisterNow;
    this.tvRegNow = tvRegNow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * getItem returns mItem, so an implementation must store the new value there for the getter to
   * reflect it.
   */
  public abstract void setItem(@Nullable OneParkingLandingBannerItem.Item item);

  @Nullable
  public OneParkingLandingBannerItem.Item getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem: the value must land in mThemeModel for getThemeModel to see it.
   */
  public abstract void setThemeModel(@Nullable OneParkingLandingBannerThemeModel themeModel);

  @Nullable
  public OneParkingLandingBannerThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout resource and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewOneParkingLandingBannerItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ViewOneParkingLandingBannerItemBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_banner_item, null, false, component);
  }

  public static ViewOneParkingLandingBannerItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the banner layout resource and casts it to this type.
    return (ViewOneParkingLandingBannerItemBinding)bind(component, view, R.layout.view_one_parking_landing_banner_item);
  }
}
