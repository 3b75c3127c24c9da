/*
 * Declares the typed view holder for the OTP screen layout: one final, non-null field for each
 * view in that layout that has an id, plus one bindable view-model slot. The static inflate and
 * bind factories pass the layout resource to ViewDataBinding, which creates the concrete subclass
 * and hands each found view to the constructor in a fixed order. The view model is read through
 * getVm, but writing it goes through the abstract setVm, so the subclass can mark its dependent
 * views dirty and schedule a rebind.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel;

/**
 * Abstract so that a subclass supplies setVm and the binding logic. Every view reference is final
 * and set once in the constructor, so it stays the same object for the binding's lifetime.
 */
public abstract class FragmentCitiPointOtpKdpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSmsVerifyOTP;

  @NonNull
  public final EditText etSmsVerifyOTP;

  @NonNull
  public final LinearLayout llSmsVerifyOTP;

  @NonNull
  public final TextView tvMaskedPhone;

  @NonNull
  public final TextView tvSmsVerifyCountDown;

  @NonNull
  public final TextView tvSmsVerifyDesc;

  @NonNull
  public final TextView tvSmsVerifyError;

  /**
   * The six digit text views and the six plain views below are separate fields rather than an
   * array, so code that walks the digits has to name each one.
   */
  @NonNull
  public final TextView tvSmsVerifyOTP1;

  @NonNull
  public final TextView tvSmsVerifyOTP2;

  @NonNull
  public final TextView tvSmsVerifyOTP3;

  @NonNull
  public final TextView tvSmsVerifyOTP4;

  @NonNull
  public final TextView tvSmsVerifyOTP5;

  @NonNull
  public final TextView tvSmsVerifyOTP6;

  @NonNull
  public final TextView tvSmsVerifyResendBtn;

  @NonNull
  public final View vSmsVerifyOTP1;

  @NonNull
  public final View vSmsVerifyOTP2;

  @NonNull
  public final View vSmsVerifyOTP3;

  @NonNull
  public final View vSmsVerifyOTP4;

  @NonNull
  public final View vSmsVerifyOTP5;

  @NonNull
  public final View vSmsVerifyOTP6;

  @Bindable
  protected CitiPointOTPKDPViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. Many
   * arguments share the TextView or View type, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  public FragmentCitiPointOtpKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clSmsVerifyOTP, EditText etSmsVerifyOTP,
                                           LinearLayout llSmsVerifyOTP, TextView tvMaskedPhone,
                                           TextView tvSmsVerifyCountDown, TextView tvSmsVerifyDesc,
                                           TextView tvSmsVerifyError, TextView tvSmsVerifyOTP1,
                                           TextView tvSmsVerifyOTP2, TextView tvSmsVerifyOTP3,
                                           TextView tvSmsVerifyOTP4, TextView tvSmsVerifyOTP5,
                                           TextView tvSmsVerifyOTP6, TextView tvSmsVerifyResendBtn,
                                           View vSmsVerifyOTP1, View vSmsVerifyOTP2, View vSmsVerifyOTP3,
                                           View vSmsVerifyOTP4, View vSmsVerifyOTP5, View vSmsVerifyOTP6) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmsVerifyOTP = clSmsVerifyOTP;
    this.etSmsVerifyOTP = etSmsVerifyOTP;
    this.llSmsVerifyOTP = llSmsVerifyOTP;
    this.tvMaskedPhone = tvMaskedPhone;
    this.tvSmsVerifyCountDown = tvSmsVerifyCountDown;
    this.tvSmsVerifyDesc = tvSmsVerifyDesc;
    this.tvSmsVerifyError = tvSmsVerifyError;
    this.tvSmsVerifyOTP1 = tvSmsVerifyOTP1;
    this.tvSmsVerifyOTP2 = tvSmsVerifyOTP2;
    this.tvSmsVerifyOTP3 = tvSmsVerifyOTP3;
    this.tvSmsVerifyOTP4 = tvSmsVerifyOTP4;
    this.tvSmsVerifyOTP5 = tvSmsVerifyOTP5;
    this.tvSmsVerifyOTP6 = tvSmsVerifyOTP6;
    this.tvSmsVerifyResendBtn = tvSmsVerifyResendBtn;
    this.vSmsVerifyOTP1 = vSmsVerifyOTP1;
    this.vSmsVerifyOTP2 = vSmsVerifyOTP2;
    this.vSmsVerifyOTP3 = vSmsVerifyOTP3;
    this.vSmsVerifyOTP4 = vSmsVerifyOTP4;
    this.vSmsVerifyOTP5 = vSmsVerifyOTP5;
    this.vSmsVerifyOTP6 = vSmsVerifyOTP6;
  }

  public abstract void setVm(@Nullable CitiPointOTPKDPViewModel vm);

  @Nullable
  public CitiPointOTPKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCitiPointOtpKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms route through the deprecated overloads, passing
    // DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitiPointOtpKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated unattached and without layout params from a
    // parent; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointOtpKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the matching binding subclass, which is then
    // returned under the base type.
    return ViewDataBinding.<FragmentCitiPointOtpKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_otp_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointOtpKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiPointOtpKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_otp_kdp, null, false, component);
  }

  public static FragmentCitiPointOtpKdpBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout, not a child of it, and binds it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointOtpKdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call looks the view up against this layout's resource id and returns a
    // general ViewDataBinding, which the cast narrows.
    return (FragmentCitiPointOtpKdpBinding)bind(component, view, R.layout.fragment_citi_point_otp_kdp);
  }
}
