/*
 * Declares the views and bindable variables of the SMS verification layout and the static
 * factories that inflate it or attach to it. The constructor only stores the view references it
 * receives and passes the observable field count to ViewDataBinding. Each getter returns its
 * variable field, which is null until a subclass setter stores a value. inflate creates a new view
 * tree from R.layout.fragment_one_login_sms_verify_al, while bind wraps a view already inflated
 * from that layout.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel;
import com.valmera.projectsea.one_login.ui.theme.SMSTheme;

public abstract class FragmentOneLoginSmsVerifyAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final CardView cLoginWithPasswordBtn;

  @NonNull
  public final ConstraintLayout clSmsVerifyOTP;

  @NonNull
  public final EditText etSmsVerifyOTP;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llSmsVerifyOTP;

  @NonNull
  public final TextView tvLoginWithPasswordBtn;

  @NonNull
  public final TextView tvSmsVerifyCountDown;

  @NonNull
  public final TextView tvSmsVerifyDesc;

  @NonNull
  public final TextView tvSmsVerifyError;

  /**
   * Six numbered TextViews; together with the six Views vSmsVerifyOTP1 to vSmsVerifyOTP6 they give
   * one TextView and one View per numbered slot.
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
   * Bindable variables read by the getters below; the abstract setters are how callers change
   * them.
   */
  @Bindable
  protected LoginWithPasswordButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected SMSTheme mThemeModel;

  @Bindable
  protected OneLoginSMSVerifyALViewModel mVm;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; every view is stored exactly as
   * given, in parameter order.
   */
  public FragmentOneLoginSmsVerifyAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, CardView cLoginWithPasswordBtn,
      ConstraintLayout clSmsVerifyOTP, EditText etSmsVerifyOTP, ImageView ivArrow, ImageView ivLock,
      LinearLayout llSmsVerifyOTP, TextView tvLoginWithPasswordBtn, TextView tvSmsVerifyCountDown,
      TextView tvSmsVerifyDesc, TextView tvSmsVerifyError, TextView tvSmsVerifyOTP1,
      TextView tvSmsVerifyOTP2, TextView tvSmsVerifyOTP3, TextView tvSmsVerifyOTP4,
      TextView tvSmsVerifyOTP5, TextView tvSmsVerifyOTP6, TextView tvSmsVerifyResendBtn,
      TextView tvSmsVerifyTitle, OneAppLoadingView vLoading, View vSmsVerifyOTP1,
      View vSmsVerifyOTP2, View vSmsVerifyOTP3, View vSmsVerifyOTP4, View vSmsVerifyOTP5,
      View vSmsVerifyOTP6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cLoginWithPasswordBtn = cLoginWithPasswordBtn;
    this.clSmsVerifyOTP = clSmsVerifyOTP;
    this.etSmsVerifyOTP = etSmsVerifyOTP;
    this.ivArrow = ivArrow;
    this.ivLock = ivLock;
    this.llSmsVerifyOTP = llSmsVerifyOTP;
    this.tvLoginWithPasswordBtn = tvLoginWithPasswordBtn;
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
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null, and delegates
   * to the component overload.
   */
  @NonNull
  public static FragmentOneLoginSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the new tree is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentOneLoginSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that already exists instead of inflating a new one.
   */
  public static FragmentOneLoginSmsVerifyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentOneLoginSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginSmsVerifyAlBinding>inflateInternal(inflater, R.layout.fragment_one_login_sms_verify_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginSmsVerifyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginSmsVerifyAlBinding>inflateInternal(inflater, R.layout.fragment_one_login_sms_verify_al, null, false, component);
  }

  /**
   * The cast relies on bind returning the binding type registered for this layout id.
   */
  @Deprecated
  public static FragmentOneLoginSmsVerifyAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneLoginSmsVerifyAlBinding)bind(component, view, R.layout.fragment_one_login_sms_verify_al);
  }

  /**
   * Returns the last stored value, null until a setter has run.
   */
  @Nullable
  public LoginWithPasswordButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public SMSTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneLoginSMSVerifyALViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setButtonThemeModel(
      @Nullable LoginWithPasswordButtonThemeModel buttonThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setThemeModel(@Nullable SMSTheme themeModel);

  public abstract void setVm(@Nullable OneLoginSMSVerifyALViewModel vm);
}
