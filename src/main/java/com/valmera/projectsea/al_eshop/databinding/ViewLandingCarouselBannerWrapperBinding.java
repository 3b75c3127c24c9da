/*
 * Base binding type for the view_landing_carousel_banner_wrapper layout, exposing the ten views
 * behind a carousel. These are the RecyclerView list and the ScrollingPagerIndicator dots, plus,
 * for each of a left and a right side, a title text, a CTA text, its ConstraintLayout wrapper and
 * an arrow image. It declares no bindable variable, so this type itself puts no content into these
 * views. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_landing_carousel_banner_wrapper. The short overloads add
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ViewLandingCarouselBannerWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView leftCtaButtonTv;

  @NonNull
  public final ConstraintLayout leftCtaButtonWrapper;

  @NonNull
  public final TextView leftTitleTv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView rightCtaButtonTv;

  @NonNull
  public final ConstraintLayout rightCtaButtonWrapper;

  @NonNull
  public final TextView rightTitleTv;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass fills them from
   * scattered binding-array slots. Adding a view therefore means updating both this signature and
   * that call.
   */
  public ViewLandingCarouselBannerWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingPagerIndicator dotsIndicator, ImageView leftArrow,
      TextView leftCtaButtonTv, ConstraintLayout leftCtaButtonWrapper, TextView leftTitleTv,
      ImageView rightArrow, TextView rightCtaButtonTv, ConstraintLayout rightCtaButtonWrapper,
      TextView rightTitleTv, RecyclerView rvList) {
    // The subclass passes 0 for _localFieldCount, because no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.leftArrow = leftArrow;
    this.leftCtaButtonTv = leftCtaButtonTv;
    this.leftCtaButtonWrapper = leftCtaButtonWrapper;
    this.leftTitleTv = leftTitleTv;
    this.rightArrow = rightArrow;
    this.rightCtaButtonTv = rightCtaButtonTv;
    this.rightCtaButtonWrapper = rightCtaButtonWrapper;
    this.rightTitleTv = rightTitleTv;
    this.rvList = rvList;
  }

  @NonNull
  public static ViewLandingCarouselBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingCarouselBannerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingCarouselBannerWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingCarouselBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged together with the layout id.
    return ViewDataBinding.<ViewLandingCarouselBannerWrapperBinding>inflateInternal(inflater, R.layout.view_landing_carousel_banner_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingCarouselBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingCarouselBannerWrapperBinding>inflateInternal(inflater, R.layout.view_landing_carousel_banner_wrapper, null, false, component);
  }

  @Deprecated
  public static ViewLandingCarouselBannerWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a view_landing_carousel_banner_wrapper layout.
    return (ViewLandingCarouselBannerWrapperBinding)bind(component, view, R.layout.view_landing_carousel_banner_wrapper);
  }
}
