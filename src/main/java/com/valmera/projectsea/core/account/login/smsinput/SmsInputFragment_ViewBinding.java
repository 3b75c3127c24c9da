/*
 * Wires the layout views of SmsInputFragment to its fields and event methods, and undoes that
 * wiring in unbind. The constructor looks up each required view by id, forwards afterTextChanged
 * of the code field to afterSmsCodeInput, and sends resend button clicks through a debouncing
 * listener to clickResendCode. The watcher and views are kept so unbind can detach them; unbind
 * clears the fragment's view fields and may run only once.
 */
package com.valmera.projectsea.core.account.login.smsinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.edittext.PinEntryEditText;

public class SmsInputFragment_ViewBinding implements Unbinder {
  public SmsInputFragment target;

  public View smsCodeView;
  public TextWatcher smsCodeWatcher;
  public View resendCodeView;

  @UiThread
  public SmsInputFragment_ViewBinding(final SmsInputFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the quoted
    // field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_sms_input_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_sms_input_instruction, "field 'instructionView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_login_sms_code, "field 'smsCodeEditText' and method 'afterSmsCodeInput'");
    target.smsCodeEditText = Utils.castView(view, R.id.et_login_sms_code, "field 'smsCodeEditText'", PinEntryEditText.class);
    smsCodeView = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback asked for on
    // the fragment.
    smsCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSmsCodeInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeWatcher);
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_sms_input_err_msg, "field 'errMsgView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_sms_input_resend_code, "field 'resendCodeButton' and method 'clickResendCode'");
    target.resendCodeButton = Utils.castView(view, R.id.btn_login_sms_input_resend_code, "field 'resendCodeButton'", Button.class);
    resendCodeView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, limiting
    // duplicate resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsInputFragment target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionView = null;
    target.smsCodeEditText = null;
    target.errMsgView = null;
    target.resendCodeButton = null;

    ((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
    smsCodeWatcher = null;
    smsCodeView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
