/*
 * Base binding type for the view_landing_carousel_banner layout: it holds the bindable
 * CarouselBanner in mItem and leaves setItem to the subclass. It exposes no view field, so after
 * inflating, callers work with it only through setItem and getItem. Every static factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.view_landing_carousel_banner. The short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.CarouselBanner;

public abstract class ViewLandingCarouselBannerBinding extends ViewDataBinding {
  @Bindable
  protected CarouselBanner mItem;

  /**
   * No view is passed up, because the image view the layout uses is held by the subclass alone.
   */
  public ViewLandingCarouselBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CarouselBanner item);

  @Nullable
  public CarouselBanner getItem() {
    // Returns the last banner given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ViewLandingCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingCarouselBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on unchanged to inflateInternal together with the layout id.
    return ViewDataBinding.<ViewLandingCarouselBannerBinding>inflateInternal(inflater, R.layout.view_landing_carousel_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingCarouselBannerBinding>inflateInternal(inflater, R.layout.view_landing_carousel_banner, null, false, component);
  }

  @Deprecated
  public static ViewLandingCarouselBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_landing_carousel_banner layout.
    return (ViewLandingCarouselBannerBinding)bind(component, view, R.layout.view_landing_carousel_banner);
  }
}
