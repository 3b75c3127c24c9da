/*
 * Binds LoginMainFragment's fields and clicks for ButterKnife.bind. The constructor looks up each
 * widget in the inflated root and stores it on the fragment. It also attaches debounced click
 * listeners that forward to the fragment's handler methods. Views that carry listeners are kept
 * here so unbind can detach them. unbind is one-shot: it nulls the fragment's widget fields,
 * clears the listeners, and throws if called again.
 */
package com.valmera.projectsea.core.account.login.loginmain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class LoginMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  public LoginMainFragment target;

  /**
   * This and the following view fields each hold a view that received a click listener, kept only
   * so unbind can remove it.
   */
  public View emailInputFieldView;

  public View changeLoginTypeView;

  public View telCountryCodeFieldView;

  public View mobileNumberFieldView;

  public View facebookButtonView;

  public View wechatButtonView;

  @UiThread
  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    // Reused for each lookup whose view also gets a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_main_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_main_instruction, "field 'instructionView'", TextView.class);
    target.mobileNumberView = Utils.findRequiredView(source, R.id.lo_login_mobile_input_field_widget, "field 'mobileNumberView'");
    target.telCountryCodeView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_tel_country_code, "field 'telCountryCodeView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberTextView'", TextView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberEditText'", EditText.class);
    // The email row is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.lo_login_email_input_field_widget, "field 'emailView' and method 'clickEmailInputField'");
    target.emailView = view;
    emailInputFieldView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmailInputField();
      }
    });
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tv_login_email_input_field_widget_email, "field 'emailTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_login_email_input_field_widget_email, "field 'emailEditText'", EditText.class);
    target.orView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_main_or, "field 'orView'", TextView.class);
    target.facebookView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_main_facebook, "field 'facebookView'", TextView.class);
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_main_wechat, "field 'wechatView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_login_main_change_login_type, "field 'loginTypeButton' and method 'changeLoginType'");
    // castView checks that the found view is a Button and throws otherwise.
    target.loginTypeButton = Utils.castView(view, R.id.btn_login_login_main_change_login_type, "field 'loginTypeButton'", Button.class);
    changeLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginType();
      }
    });
    // The country-code and mobile-number areas are separate views that call the same handler.
    view = Utils.findRequiredView(source, R.id.lo_login_mobile_input_field_widget_tel_country_code, "method 'clickMobileInputFields'");
    telCountryCodeFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMobileInputFields();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_login_mobile_input_field_widget_mobile_number, "method 'clickMobileInputFields'");
    mobileNumberFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMobileInputFields();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login_main_facebook, "method 'clickFacebook'");
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login_main_wechat, "method 'clickWeChat'");
    wechatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMainFragment target = this.target;
    // A second unbind throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionView = null;
    target.mobileNumberView = null;
    target.telCountryCodeView = null;
    target.mobileNumberTextView = null;
    target.mobileNumberEditText = null;
    target.emailView = null;
    target.emailTextView = null;
    target.emailEditText = null;
    target.orView = null;
    target.facebookView = null;
    target.wechatView = null;
    target.loginTypeButton = null;

    // Removing the listeners stops the detached views from holding the fragment through their
    // callbacks.
    emailInputFieldView.setOnClickListener(null);
    emailInputFieldView = null;
    changeLoginTypeView.setOnClickListener(null);
    changeLoginTypeView = null;
    telCountryCodeFieldView.setOnClickListener(null);
    telCountryCodeFieldView = null;
    mobileNumberFieldView.setOnClickListener(null);
    mobileNumberFieldView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    wechatButtonView.setOnClickListener(null);
    wechatButtonView = null;
  }
}
