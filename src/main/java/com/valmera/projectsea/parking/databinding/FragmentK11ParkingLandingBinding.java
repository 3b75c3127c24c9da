/*
 * Declares the typed holder for the fragment_k11_parking_landing layout. Final fields expose each
 * view and each nested binding, such as the car info item, three parking info variants and two
 * function items. Four bindable variables carry the loading model, the action bar theme and
 * display models, and a K11ParkingLandingViewModel. The static inflate and bind methods hand that
 * layout to ViewDataBinding, and the constructor then stores every reference. The variable setters
 * are abstract, so a subclass decides how a new value reaches the views, while the getters return
 * the last value stored.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentK11ParkingLandingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from its matching argument. Code
   * that reads these fields without null checks relies on the constructor's caller passing
   * non-null views.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Barrier barrierForParkingInfo;

  @NonNull
  public final OneAppButton btnRetry;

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
  public final ConstraintLayout lyBottomParkingHistory;

  @NonNull
  public final ConstraintLayout lyBottomParkingInfo;

  @NonNull
  public final ConstraintLayout lyButtonFunction;

  @NonNull
  public final ConstraintLayout lyCarInfo;

  @NonNull
  public final ConstraintLayout lyCarInfoApiError;

  @NonNull
  public final ConstraintLayout lyParkingInfo;

  @NonNull
  public final RecyclerView rvBannerList;

  @NonNull
  public final RecyclerView rvBottomParkingHistory;

  @NonNull
  public final RecyclerView rvBottomParkingInfo;

  @NonNull
  public final RecyclerView rvCarInfoList;

  @NonNull
  public final TextView tvApiError;

  @NonNull
  public final TextView tvTitleBottomParkingHistory;

  @NonNull
  public final TextView tvTitleBottomParkingInfo;

  @NonNull
  public final View vBannerBound;

  @NonNull
  public final View vCarInfoApiErrorBound;

  @NonNull
  public final View vCarInfoBound;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vMarginParkingInfo;

  @NonNull
  public final View vMarginParkingInfoForMulti;

  /**
   * viewCarInfo and the other fields typed as Binding classes are binding objects, not views.
   * Reach the views inside them through those objects' own members.
   */
  @NonNull
  public final ViewK11ParkingLandingCarinfoItemInfoBinding viewCarInfo;

  /**
   * viewFindMyCar and viewRedeemFreeParking share the same binding type, so that item structure
   * appears twice and each instance is handled separately.
   */
  @NonNull
  public final ViewK11ParkingLandingFunctionItemBinding viewFindMyCar;

  @NonNull
  public final ViewK11ParkingLandingParkinginfoItemInfoBinding viewParkingInfo;

  @NonNull
  public final ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding viewParkingInfoEVChargers;

  @NonNull
  public final ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding viewParkingInfoParkingSpace;

  @NonNull
  public final ViewK11ParkingLandingFunctionItemBinding viewRedeemFreeParking;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected K11ParkingLandingViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are positional and must follow exactly the order of the fields they fill.
   */
  public FragmentK11ParkingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, Barrier barrierForParkingInfo, OneAppButton btnRetry,
      ScrollingPagerIndicator dotsIndicatorBanner, ScrollingPagerIndicator dotsIndicatorCarInfo,
      Guideline glLineLeft, Guideline glLineRight, ImageView ivApiError, ConstraintLayout lyBanner,
      ConstraintLayout lyBottomParkingHistory, ConstraintLayout lyBottomParkingInfo,
      ConstraintLayout lyButtonFunction, ConstraintLayout lyCarInfo,
      ConstraintLayout lyCarInfoApiError, ConstraintLayout lyParkingInfo, RecyclerView rvBannerList,
      RecyclerView rvBottomParkingHistory, RecyclerView rvBottomParkingInfo,
      RecyclerView rvCarInfoList, TextView tvApiError, TextView tvTitleBottomParkingHistory,
      TextView tvTitleBottomParkingInfo, View vBannerBound, View vCarInfoApiErrorBound,
      View vCarInfoBound, OneAppLoadingView vLoading, View vMarginParkingInfo,
      View vMarginParkingInfoForMulti, ViewK11ParkingLandingCarinfoItemInfoBinding viewCarInfo,
      ViewK11ParkingLandingFunctionItemBinding viewFindMyCar,
      ViewK11ParkingLandingParkinginfoItemInfoBinding viewParkingInfo,
      ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding viewParkingInfoEVChargers,
      ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding viewParkingInfoParkingSpace,
      ViewK11ParkingLandingFunctionItemBinding viewRedeemFreeParking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.barrierForParkingInfo = barrierForParkingInfo;
    this.btnRetry = btnRetry;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
    this.dotsIndicatorCarInfo = dotsIndicatorCarInfo;
    this.glLineLeft = glLineLeft;
    this.glLineRight = glLineRight;
    this.ivApiError = ivApiError;
    this.lyBanner = lyBanner;
    this.lyBottomParkingHistory = lyBottomParkingHistory;
    this.lyBottomParkingInfo = lyBottomParkingInfo;
    this.lyButtonFunction = lyButtonFunction;
    this.lyCarInfo = lyCarInfo;
    this.lyCarInfoApiError = lyCarInfoApiError;
    this.lyParkingInfo = lyParkingInfo;
    this.rvBannerList = rvBannerList;
    this.rvBottomParkingHistory = rvBottomParkingHistory;
    this.rvBottomParkingInfo = rvBottomParkingInfo;
    this.rvCarInfoList = rvCarInfoList;
    this.tvApiError = tvApiError;
    this.tvTitleBottomParkingHistory = tvTitleBottomParkingHistory;
    this.tvTitleBottomParkingInfo = tvTitleBottomParkingInfo;
    this.vBannerBound = vBannerBound;
    this.vCarInfoApiErrorBound = vCarInfoApiErrorBound;
    this.vCarInfoBound = vCarInfoBound;
    this.vLoading = vLoading;
    this.vMarginParkingInfo = vMarginParkingInfo;
    this.vMarginParkingInfoForMulti = vMarginParkingInfoForMulti;
    this.viewCarInfo = viewCarInfo;
    this.viewFindMyCar = viewFindMyCar;
    this.viewParkingInfo = viewParkingInfo;
    this.viewParkingInfoEVChargers = viewParkingInfoEVChargers;
    this.viewParkingInfoParkingSpace = viewParkingInfoParkingSpace;
    this.viewRedeemFreeParking = viewRedeemFreeParking;
  }

  /**
   * Abstract, so how the value reaches the views is left to the subclass; null is accepted.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Returns the field as last written, which is null before any setLoadingModel call.
   */
  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setVm(@Nullable K11ParkingLandingViewModel vm);

  @Nullable
  public K11ParkingLandingViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload with the default binding
   * component, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentK11ParkingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known: root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to it. It delegates with the default component.
   */
  @NonNull
  public static FragmentK11ParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, where inflateInternal inflates
   * fragment_k11_parking_landing and returns the result cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentK11ParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLandingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_landing, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentK11ParkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLandingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_landing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of
   * fragment_k11_parking_landing for the cast in the next overload to hold.
   */
  public static FragmentK11ParkingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the component, the view and the layout id, and
    // casts the returned binding to this type.
    return (FragmentK11ParkingLandingBinding)bind(component, view, R.layout.fragment_k11_parking_landing);
  }
}
