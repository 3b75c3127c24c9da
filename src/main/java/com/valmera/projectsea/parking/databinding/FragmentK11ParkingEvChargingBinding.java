/*
 * Declares the views of the fragment_k11_parking_ev_charging layout, its four bindable variables,
 * and static helpers that create a binding for that layout. The constructor receives sixteen views
 * that have already been found and keeps them in final fields. The view model, the action bar
 * theme and display models, and the loading model sit in protected fields that a subclass writes
 * through the abstract setters and the getters read back. Each inflate and bind overload without a
 * component falls back to DataBindingUtil's default component and ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel;

public abstract class FragmentK11ParkingEvChargingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clEVChargeAvailable;

  @NonNull
  public final ConstraintLayout clEVChargeState;

  @NonNull
  public final ConstraintLayout clEVChargeStateRoot;

  @NonNull
  public final ConstraintLayout clEVChargeUnAvailable;

  @NonNull
  public final ImageView ivEVCharge;

  @NonNull
  public final ImageView ivUnAvailable;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvEVCharge;

  @NonNull
  public final TextView tvEVChargeFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnAvailable;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  @Bindable
  protected K11ParkingEVChargingViewModel mVm;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Parameters follow the field order, so a subclass must pass the views in exactly this sequence.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public FragmentK11ParkingEvChargingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ConstraintLayout clEVChargeAvailable,
      ConstraintLayout clEVChargeState, ConstraintLayout clEVChargeStateRoot,
      ConstraintLayout clEVChargeUnAvailable, ImageView ivEVCharge, ImageView ivUnAvailable,
      TextView tvAvailable, TextView tvAvailableCount, TextView tvEVCharge, TextView tvEVChargeFee,
      TextView tvTitle, TextView tvUnAvailable, View vLine, OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clEVChargeAvailable = clEVChargeAvailable;
    this.clEVChargeState = clEVChargeState;
    this.clEVChargeStateRoot = clEVChargeStateRoot;
    this.clEVChargeUnAvailable = clEVChargeUnAvailable;
    this.ivEVCharge = ivEVCharge;
    this.ivUnAvailable = ivUnAvailable;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCount = tvAvailableCount;
    this.tvEVCharge = tvEVCharge;
    this.tvEVChargeFee = tvEVChargeFee;
    this.tvTitle = tvTitle;
    this.tvUnAvailable = tvUnAvailable;
    this.vLine = vLine;
    this.vLoading = vLoading;
    this.wv = wv;
  }

  /**
   * The setters are abstract so the subclass decides how a new value marks the layout dirty and
   * triggers a rebind.
   */
  public abstract void setVm(@Nullable K11ParkingEVChargingViewModel vm);

  @Nullable
  public K11ParkingEVChargingViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Returns whatever was last set, or null if nothing was.
   */
  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentK11ParkingEvChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentK11ParkingEvChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingEvChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned by inflateInternal for R.layout.fragment_k11_parking_ev_charging is
    // typed as this class.
    return ViewDataBinding.<FragmentK11ParkingEvChargingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_ev_charging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingEvChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingEvChargingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_ev_charging, null, false, component);
  }

  public static FragmentK11ParkingEvChargingBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingEvChargingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentK11ParkingEvChargingBinding)bind(component, view, R.layout.fragment_k11_parking_ev_charging);
  }
}
