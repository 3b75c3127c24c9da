/*
 * Holds typed references to every view of the SMS one-time-code verification screen, plus four
 * bindable models: a button theme, a loading display model, an SMS theme and the screen's view
 * model. Instances come either from the static inflate overloads, which inflate
 * fragment_one_login_sms_verify_k11, or from bind on a view that is already inflated. The
 * constructor fixes each view reference once. Each model is stored in a protected field. A
 * concrete subclass must implement the abstract setters, and the getters read those fields back,
 * so a getter only reflects a value after its setter has stored it.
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel;
import com.valmera.projectsea.one_login.ui.theme.SMSTheme;

/**
 * Abstract because the model setters carry no body here, so callers always work with a concrete
 * subclass obtained through inflate or bind.
 */
public abstract class FragmentOneLoginSmsVerifyK11Binding extends ViewDataBinding {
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
   * Six OTP TextViews numbered 1 to 6 sit beside the single EditText etSmsVerifyOTP. The
   * constructor takes them in that numeric order, so adding or removing a slot means changing the
   * parameter list and the assignments together.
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

  /**
   * These six plain Views match the OTP TextViews by their numeric suffix and are passed to the
   * constructor in the same 1-to-6 order.
   */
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
   * The bindable model fields start null and are never assigned in this class. They change only
   * through the abstract setters, and each getter below simply returns the stored value.
   */
  @Bindable
  protected LoginWithPasswordButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected SMSTheme mThemeModel;

  @Bindable
  protected OneLoginSMSVerifyK11ViewModel mVm;

  /**
   * Arguments are positional. Every view must arrive in exactly the declared order, because two
   * neighbours of the same type, such as tvSmsVerifyOTP2 and tvSmsVerifyOTP3, would be silently
   * swapped by a misordered call.
   */
  public FragmentOneLoginSmsVerifyK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, CardView cLoginWithPasswordBtn,
      ConstraintLayout clSmsVerifyOTP, EditText etSmsVerifyOTP, ImageView ivArrow, ImageView ivLock,
      LinearLayout llSmsVerifyOTP, TextView tvLoginWithPasswordBtn, TextView tvSmsVerifyCountDown,
      TextView tvSmsVerifyDesc, TextView tvSmsVerifyError, TextView tvSmsVerifyOTP1,
      TextView tvSmsVerifyOTP2, TextView tvSmsVerifyOTP3, TextView tvSmsVerifyOTP4,
      TextView tvSmsVerifyOTP5, TextView tvSmsVerifyOTP6, TextView tvSmsVerifyResendBtn,
      TextView tvSmsVerifyTitle, OneAppLoadingView vLoading, View vSmsVerifyOTP1,
      View vSmsVerifyOTP2, View vSmsVerifyOTP3, View vSmsVerifyOTP4, View vSmsVerifyOTP5,
      View vSmsVerifyOTP6) {
    // Java requires the superclass constructor first. It receives the binding component, the root
    // view and _localFieldCount before any view field is set.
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
   * A subclass implementation is expected to store the argument in mButtonThemeModel. Otherwise
   * getButtonThemeModel keeps returning null.
   */
  public abstract void setButtonThemeModel(
      @Nullable LoginWithPasswordButtonThemeModel buttonThemeModel);

  @Nullable
  public LoginWithPasswordButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setThemeModel(@Nullable SMSTheme themeModel);

  @Nullable
  public SMSTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginSMSVerifyK11ViewModel vm);

  @Nullable
  public OneLoginSMSVerifyK11ViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component, then defers to the
   * four-argument form.
   */
  @NonNull
  public static FragmentOneLoginSmsVerifyK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginSmsVerifyK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true the inflated view is
    // added to root; when false, root is only used for layout parameters.
    return ViewDataBinding.<FragmentOneLoginSmsVerifyK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_sms_verify_k11, root, attachToRoot, component);
  }

  /**
   * Single-argument form with no parent: it resolves the default component and goes through the
   * two-argument overload.
   */
  @NonNull
  public static FragmentOneLoginSmsVerifyK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginSmsVerifyK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new root view is detached and gets no
    // layout parameters from any parent. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentOneLoginSmsVerifyK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_sms_verify_k11, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentOneLoginSmsVerifyK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginSmsVerifyK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this class.
    return (FragmentOneLoginSmsVerifyK11Binding)bind(component, view, R.layout.fragment_one_login_sms_verify_k11);
  }
}
