/*
 * Holds typed references to the views of the SMS code verification layout and two bindable
 * variables, a loading display model and an SMSVerifyKDPALViewModel, but leaves how those
 * variables reach the views to a concrete subclass. A screen gets an instance from one of the
 * inflate overloads, or from bind on a view already inflated from this layout, and then calls
 * setVm and setLoadingModel. The subclass marks state dirty, and the base ViewDataBinding later
 * pushes the values into the views. The view references are set once in the constructor and are
 * final.
 */
package com.valmera.projectsea.loginregister.databinding;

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

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel;

/**
 * The constructor is public but the class is abstract, so every instance is a subclass; the static
 * factories return that subclass typed as this class.
 */
public abstract class FragmentKdpSmsVerifyAlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSmsVerifyOTP;

  @NonNull
  public final EditText etSmsVerifyOTP;

  @NonNull
  public final LinearLayout llSmsVerifyOTP;

  @NonNull
  public final TextView tvSmsVerifyCountDown;

  @NonNull
  public final TextView tvSmsVerifyDesc;

  @NonNull
  public final TextView tvSmsVerifyError;

  /**
   * tvSmsVerifyOTP1 to tvSmsVerifyOTP6 form a numbered set of six text views, and vSmsVerifyOTP1
   * to vSmsVerifyOTP6 below form a second set of six; both sets are passed to the constructor in
   * order one to six.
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
  public final TextView tvSmsVerifyTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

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

  /**
   * Written only through the abstract setter, so the subclass can flag the change and schedule a
   * rebind; getLoadingModel returns the last value set, or null before any call.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Same pattern as mLoadingModel: set through setVm, read back unchanged by getVm, and null until
   * a value is supplied.
   */
  @Bindable
  protected SMSVerifyKDPALViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register;
   * each view argument is stored exactly as passed, in the order the subclass supplies them.
   */
  public FragmentKdpSmsVerifyAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSmsVerifyOTP, EditText etSmsVerifyOTP, LinearLayout llSmsVerifyOTP,
      TextView tvSmsVerifyCountDown, TextView tvSmsVerifyDesc, TextView tvSmsVerifyError,
      TextView tvSmsVerifyOTP1, TextView tvSmsVerifyOTP2, TextView tvSmsVerifyOTP3,
      TextView tvSmsVerifyOTP4, TextView tvSmsVerifyOTP5, TextView tvSmsVerifyOTP6,
      TextView tvSmsVerifyResendBtn, TextView tvSmsVerifyTitle, OneAppLoadingView vLoading,
      View vSmsVerifyOTP1, View vSmsVerifyOTP2, View vSmsVerifyOTP3, View vSmsVerifyOTP4,
      View vSmsVerifyOTP5, View vSmsVerifyOTP6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmsVerifyOTP = clSmsVerifyOTP;
    this.etSmsVerifyOTP = etSmsVerifyOTP;
    this.llSmsVerifyOTP = llSmsVerifyOTP;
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
    this.tvSmsVerifyTitle = tvSmsVerifyTitle;
    this.vLoading = vLoading;
    this.vSmsVerifyOTP1 = vSmsVerifyOTP1;
    this.vSmsVerifyOTP2 = vSmsVerifyOTP2;
    this.vSmsVerifyOTP3 = vSmsVerifyOTP3;
    this.vSmsVerifyOTP4 = vSmsVerifyOTP4;
    this.vSmsVerifyOTP5 = vSmsVerifyOTP5;
    this.vSmsVerifyOTP6 = vSmsVerifyOTP6;
  }

  /**
   * Implementations must record the value and request a rebind; the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable SMSVerifyKDPALViewModel vm);

  @Nullable
  public SMSVerifyKDPALViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentKdpSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates the fixed verification layout resource; the generic type argument fixes the
   * result type to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpSmsVerifyAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_sms_verify_al, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentKdpSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpSmsVerifyAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_sms_verify_al, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was inflated from this layout, using the
   * default component.
   */
  public static FragmentKdpSmsVerifyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpSmsVerifyAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKdpSmsVerifyAlBinding)bind(component, view, R.layout.fragment_kdp_sms_verify_al);
  }
}
