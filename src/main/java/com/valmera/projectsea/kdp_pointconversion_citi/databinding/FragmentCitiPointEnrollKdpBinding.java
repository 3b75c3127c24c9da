/*
 * Gives a fragment typed access to the views of its enrollment layout and holds the two variables
 * that layout binds: a view model and a button theme model. A caller gets an instance from one of
 * the static inflate methods, or attaches one to a view that already exists with bind. Either way
 * the layout resource is handed to the data binding library, which returns the concrete subclass.
 * The setters are abstract so that the subclass can mark stale bindings and schedule a rebind; the
 * getters here only read the stored fields.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel;

public abstract class FragmentCitiPointEnrollKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnGetOTP;

  @NonNull
  public final ConstraintLayout clAddCard;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNumberTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourCitiCardTitle;

  /**
   * Written only by the subclass setter; the binding pass passes it to btnGetOTP as its theme, and
   * null is passed on unchanged.
   */
  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  /**
   * Source of the card list, loading and button LiveData; while it is null, the card list reads as
   * null, which hides the scroll content and bottom bar.
   */
  @Bindable
  protected CitiPointEnrollKDPViewModel mVm;

  public FragmentCitiPointEnrollKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnGetOTP, ConstraintLayout clAddCard,
      ConstraintLayout clBottom, ConstraintLayout clMobile, ImageView ivCard, ImageView ivInfo,
      NestedScrollView nsv, RecyclerView rvCreditCard, TextView tvCountryCode, TextView tvMobile,
      TextView tvMobileNumberTitle, TextView tvTitle, TextView tvYourCitiCardTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
    // per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOTP = btnGetOTP;
    this.clAddCard = clAddCard;
    this.clBottom = clBottom;
    this.clMobile = clMobile;
    this.ivCard = ivCard;
    this.ivInfo = ivInfo;
    this.nsv = nsv;
    this.rvCreditCard = rvCreditCard;
    this.tvCountryCode = tvCountryCode;
    this.tvMobile = tvMobile;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.tvTitle = tvTitle;
    this.tvYourCitiCardTitle = tvYourCitiCardTitle;
  }

  /**
   * The implementation stores the value and requests a rebind; views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  public abstract void setVm(@Nullable CitiPointEnrollKDPViewModel vm);

  @Nullable
  public CitiPointEnrollKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCitiPointEnrollKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointEnrollKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiPointEnrollKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_enroll_kdp, null, false, component);
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentCitiPointEnrollKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointEnrollKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiPointEnrollKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_enroll_kdp, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the library
   * looks the binding up by the layout id, so the view must come from that same resource.
   */
  public static FragmentCitiPointEnrollKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointEnrollKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCitiPointEnrollKdpBinding)bind(component, view, R.layout.fragment_citi_point_enroll_kdp);
  }
}
