/*
 * Connects PasswordInputFragment to its inflated layout. It fills the fragment's view fields and
 * forwards text edits in the password field to afterPasswordInput. Clicks on the two buttons go to
 * clickForgotPwd and clickNext. The listener objects and the views they sit on are kept in fields
 * so unbind can detach exactly those instances. Construction happens on the UI thread once the
 * layout exists; unbind may run only once and leaves the fragment's view fields null.
 */
package com.valmera.projectsea.core.account.login.passwordinput;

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

import com.google.android.material.textfield.TextInputEditText;
import com.valmera.projectsea.R;

public class PasswordInputFragment_ViewBinding implements Unbinder {
  public PasswordInputFragment target;

  public View passwordEditTextView;

  /**
   * The same watcher instance must later be passed to removeTextChangedListener, so it is stored
   * in a field rather than created inline.
   */
  public TextWatcher passwordTextWatcher;

  public View forgotPwdView;

  public View nextView;

  @UiThread
  public PasswordInputFragment_ViewBinding(final PasswordInputFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_password_input_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_password_input_instruction, "field 'instructionView'", TextView.class);
    // Fetched as a View first, because it both fills passwordEditText and receives the text
    // watcher.
    view = Utils.findRequiredView(source, R.id.et_login_password_input_pwd, "field 'passwordEditText' and method 'afterPasswordInput'");
    target.passwordEditText = Utils.castView(view, R.id.et_login_password_input_pwd, "field 'passwordEditText'", TextInputEditText.class);
    passwordEditTextView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are left empty.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPasswordInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.fieldLineView = Utils.findRequiredView(source, R.id.v_login_password_input_field_line, "field 'fieldLineView'");
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_password_input_err_msg, "field 'errMsgView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_password_input_forgot_pwd, "field 'forgotPwdButton' and method 'clickForgotPwd'");
    target.forgotPwdButton = Utils.castView(view, R.id.btn_login_password_input_forgot_pwd, "field 'forgotPwdButton'", Button.class);
    forgotPwdView = view;
    // Debounced, so a quick double tap runs clickForgotPwd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgotPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_password_input_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_password_input_next, "field 'nextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PasswordInputFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionView = null;
    target.passwordEditText = null;
    target.fieldLineView = null;
    target.errMsgView = null;
    target.forgotPwdButton = null;
    target.nextButton = null;

    ((TextView) passwordEditTextView).removeTextChangedListener(passwordTextWatcher);
    // Once the watcher has been removed from the edit text, both references are dropped; a watcher
    // left attached would keep calling afterPasswordInput on a fragment whose view fields are now
    // null.
    passwordTextWatcher = null;
    passwordEditTextView = null;
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
