/*
 * Declares the typed binding for the redeem-free-parking fragment layout. It keeps final
 * references to seventeen views, among them the action bar, the duration card, the car-plate and
 * duration texts, the applied free-hours list, the use-button area and a loading view. It also
 * declares five bindable variables: action bar display and theme models, a page bundle, a loading
 * model and the screen's view model. Callers inflate or bind through the static factories, which
 * all target the same layout resource, then supply variables through the abstract setters. The
 * concrete subclass decides how each value reaches the views, while each getter just returns its
 * protected field.
 */
package com.valmera.projectsea.parking.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel;

public abstract class FragmentK11RedeemFreeParkingBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final and is filled once by the constructor, so callers can
   * keep the references for the binding's lifetime without checking them again.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialCardView cardDuration;

  @NonNull
  public final ConstraintLayout clCarBg;

  @NonNull
  public final ConstraintLayout clGate;

  @NonNull
  public final ConstraintLayout clImageKdollar;

  @NonNull
  public final ConstraintLayout clRedeemFreeParking;

  @NonNull
  public final ConstraintLayout clUseBtn;

  @NonNull
  public final ImageView ivDollarUse;

  @NonNull
  public final RecyclerView rvFreeHoursApplied;

  @NonNull
  public final TextView tvCarplate;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvFreeHoursAppliedTitle;

  @NonNull
  public final TextView tvRedeemFreeParkingTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseKdollarDesc;

  @NonNull
  public final TextView tvUseKdollarTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Each bindable field stays null until something assigns it; nothing in this class writes to it.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected K11RedeemFreeParkingBundle mBundle;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The view model is held as a plain reference; this class neither observes it nor clears it.
   */
  @Bindable
  protected K11RedeemFreeParkingViewModel mVm;

  /**
   * The seventeen view arguments follow the binding component, root and local field count. They
   * must stay in the same order as the fields they fill, because many share a type and a swap
   * would still compile.
   */
  public FragmentK11RedeemFreeParkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialCardView cardDuration,
      ConstraintLayout clCarBg, ConstraintLayout clGate, ConstraintLayout clImageKdollar,
      ConstraintLayout clRedeemFreeParking, ConstraintLayout clUseBtn, ImageView ivDollarUse,
      RecyclerView rvFreeHoursApplied, TextView tvCarplate, TextView tvDurationTime,
      TextView tvFreeHoursAppliedTitle, TextView tvRedeemFreeParkingTitle, TextView tvUse,
      TextView tvUseKdollarDesc, TextView tvUseKdollarTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cardDuration = cardDuration;
    this.clCarBg = clCarBg;
    this.clGate = clGate;
    this.clImageKdollar = clImageKdollar;
    this.clRedeemFreeParking = clRedeemFreeParking;
    this.clUseBtn = clUseBtn;
    this.ivDollarUse = ivDollarUse;
    this.rvFreeHoursApplied = rvFreeHoursApplied;
    this.tvCarplate = tvCarplate;
    this.tvDurationTime = tvDurationTime;
    this.tvFreeHoursAppliedTitle = tvFreeHoursAppliedTitle;
    this.tvRedeemFreeParkingTitle = tvRedeemFreeParkingTitle;
    this.tvUse = tvUse;
    this.tvUseKdollarDesc = tvUseKdollarDesc;
    this.tvUseKdollarTitle = tvUseKdollarTitle;
    this.vLoading = vLoading;
  }

  /**
   * The setters are abstract, so the concrete binding controls when a new value is pushed into the
   * views.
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

  public abstract void setBundle(@Nullable K11RedeemFreeParkingBundle bundle);

  @Nullable
  public K11RedeemFreeParkingBundle getBundle() {
    return mBundle;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable K11RedeemFreeParkingViewModel vm);

  @Nullable
  public K11RedeemFreeParkingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11RedeemFreeParkingBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one from
   * DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11RedeemFreeParkingBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static FragmentK11RedeemFreeParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11RedeemFreeParkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11RedeemFreeParkingBinding)bind(component, view, R.layout.fragment_k11_redeem_free_parking);
  }
}
