/*
 * Declares the binding for the residence facility fps dialog layout. It holds final references to
 * an image view, six text views and a loading view, plus two bindable variables, loadingModel and
 * vm. Callers inflate the layout or bind an existing view, then set both variables through the
 * abstract setters that a subclass implements. The getters return only the last stored values and
 * read null before that. The short static factories supply DataBindingUtil's default component and
 * forward to the component-taking ones.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel;

/**
 * The view fields are set once in the constructor; only mLoadingModel and mVm change afterwards.
 */
public abstract class FragmentResidenceFacilitiesFpsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFpsQrCode;

  @NonNull
  public final TextView tvBackToMyBooking;

  @NonNull
  public final TextView tvFacilityName;

  @NonNull
  public final TextView tvFacilityVenue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFpsDesc;

  @NonNull
  public final TextView tvFpsTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * These are protected so the subclass setters can store into them, and both stay null until
   * first set.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ResidenceFacilitiesPaymentMethodViewModel mVm;

  /**
   * The base constructor runs first with _localFieldCount, then each view is stored exactly as
   * passed, with no null check.
   */
  public FragmentResidenceFacilitiesFpsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFpsQrCode, TextView tvBackToMyBooking,
      TextView tvFacilityName, TextView tvFacilityVenue, TextView tvFee, TextView tvFpsDesc,
      TextView tvFpsTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFpsQrCode = ivFpsQrCode;
    this.tvBackToMyBooking = tvBackToMyBooking;
    this.tvFacilityName = tvFacilityName;
    this.tvFacilityVenue = tvFacilityVenue;
    this.tvFee = tvFee;
    this.tvFpsDesc = tvFpsDesc;
    this.tvFpsTitle = tvFpsTitle;
    this.vLoading = vLoading;
  }

  /**
   * The subclass supplies the storage, dirty marking and rebind scheduling; getLoadingModel only
   * returns the stored field.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Follows the same pattern as setLoadingModel; getVm returns whatever was last passed here.
   */
  public abstract void setVm(@Nullable ResidenceFacilitiesPaymentMethodViewModel vm);

  @Nullable
  public ResidenceFacilitiesPaymentMethodViewModel getVm() {
    return mVm;
  }

  /**
   * Each short overload forwards to the component-taking variant below using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentResidenceFacilitiesFpsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesFpsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceFacilitiesFpsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesFpsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fps dialog layout through inflateInternal; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentResidenceFacilitiesFpsDialogBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_fps_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesFpsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentResidenceFacilitiesFpsDialogBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_fps_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentResidenceFacilitiesFpsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view, so the view must come from this same layout
    // for the cast to hold.
    return (FragmentResidenceFacilitiesFpsDialogBinding)bind(component, view, R.layout.fragment_residence_facilities_fps_dialog);
  }
}
