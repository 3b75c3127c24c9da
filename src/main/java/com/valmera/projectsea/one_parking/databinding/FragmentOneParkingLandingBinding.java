/*
 * Exposes the views of the fragment_one_parking_landing layout and its four bindable variables to
 * Kotlin or Java code without findViewById. The constructor receives each view once from a
 * subclass and stores it in a final public field. The abstract setters are left to that subclass,
 * which stores a variable and refreshes the views; the getters only return the stored value. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this one layout id, and
 * bind wraps a view that is already inflated; the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract, so only a concrete subclass that implements the four setters can be instantiated;
 * callers get one through inflate or bind.
 */
public abstract class FragmentOneParkingLandingBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so it can be read right
   * after inflate or bind and never changes afterwards.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * The barrier and the two guidelines are constraint helpers that draw nothing, yet they are
   * exposed like the other views so code can read or move them.
   */
  @NonNull
  public final Barrier barrierHorizonIconTop;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final OneAppButton btnSticky;

  /**
   * The banner and car-info indicators are separate instances; nothing in this class links either
   * one to a RecyclerView.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorBanner;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorCarInfo;

  @NonNull
  public final Guideline glLineLeft;

  @NonNull
  public final Guideline glLineRight;

  @NonNull
  public final ImageView ivApiError;

  @NonNull
  public final ConstraintLayout lyBanner;

  @NonNull
  public final ConstraintLayout lyParkingErrorAndRetryUI;

  @NonNull
  public final ConstraintLayout lyParkingSection;

  @NonNull
  public final ConstraintLayout lyStickyButton;

  @NonNull
  public final RecyclerView rvBannerList;

  @NonNull
  public final RecyclerView rvCarInfoList;

  @NonNull
  public final RecyclerView rvCarParkingInfoList;

  @NonNull
  public final RecyclerView rvHorizonIcon;

  @NonNull
  public final RecyclerView rvVacancySection;

  @NonNull
  public final RecyclerView rvVerticalIcon;

  @NonNull
  public final TextView tvApiError;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vSpaceIndicator;

  /**
   * These variables start out null and change only through the abstract setters, so each getter
   * below returns null until its setter has run.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingLandingViewModel mVm;

  /**
   * The view parameters follow the alphabetical order of their ids, the same as the fields; a
   * subclass must keep exactly this order, because six of them are RecyclerView and the types
   * alone would not catch a swap.
   */
  public FragmentOneParkingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, Barrier barrierHorizonIconTop, MaterialButton btnRetry,
      OneAppButton btnSticky, ScrollingPagerIndicator dotsIndicatorBanner,
      ScrollingPagerIndicator dotsIndicatorCarInfo, Guideline glLineLeft, Guideline glLineRight,
      ImageView ivApiError, ConstraintLayout lyBanner, ConstraintLayout lyParkingErrorAndRetryUI,
      ConstraintLayout lyParkingSection, ConstraintLayout lyStickyButton, RecyclerView rvBannerList,
      RecyclerView rvCarInfoList, RecyclerView rvCarParkingInfoList, RecyclerView rvHorizonIcon,
      RecyclerView rvVacancySection, RecyclerView rvVerticalIcon, TextView tvApiError,
      OneAppLoadingView vLoading, View vShadow, View vSpaceIndicator) {
    // The base class receives _localFieldCount, the number of observable fields it will track; the
    // views are stored only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.barrierHorizonIconTop = barrierHorizonIconTop;
    this.btnRetry = btnRetry;
    this.btnSticky = btnSticky;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
    this.dotsIndicatorCarInfo = dotsIndicatorCarInfo;
    this.glLineLeft = glLineLeft;
    this.glLineRight = glLineRight;
    this.ivApiError = ivApiError;
    this.lyBanner = lyBanner;
    this.lyParkingErrorAndRetryUI = lyParkingErrorAndRetryUI;
    this.lyParkingSection = lyParkingSection;
    this.lyStickyButton = lyStickyButton;
    this.rvBannerList = rvBannerList;
    this.rvCarInfoList = rvCarInfoList;
    this.rvCarParkingInfoList = rvCarParkingInfoList;
    this.rvHorizonIcon = rvHorizonIcon;
    this.rvVacancySection = rvVacancySection;
    this.rvVerticalIcon = rvVerticalIcon;
    this.tvApiError = tvApiError;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.vSpaceIndicator = vSpaceIndicator;
  }

  /**
   * The subclass both stores the model and schedules a rebind; null is accepted and clears the
   * value.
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneParkingLandingViewModel vm);

  @Nullable
  public OneParkingLandingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component and then delegates to the four-argument form.
   */
  @NonNull
  public static FragmentOneParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding can only inflate fragment_one_parking_landing.
    return ViewDataBinding.<FragmentOneParkingLandingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOneParkingLandingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_landing, null, false, component);
  }

  /**
   * For a view already inflated from this same layout; uses the default component.
   */
  public static FragmentOneParkingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast back to this type.
    return (FragmentOneParkingLandingBinding)bind(component, view, R.layout.fragment_one_parking_landing);
  }
}
