/*
 * Connects a ForgotPasswordFragment to the views under a given root view and later undoes that
 * link. The constructor looks up each required view by id and stores it in the fragment's fields.
 * It also forwards the edit field's after-change event to afterInput and send button clicks to
 * clickNext. unbind nulls those fields and removes both listeners, and it may run only once.
 */
package com.valmera.projectsea.core.account.login.forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  public ForgotPasswordFragment target;

  /**
   * The edit field and its watcher are kept so that unbind can remove exactly this watcher.
   */
  public View editTextView;
  public TextWatcher editTextViewTextWatcher;
  public View nextButtonView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_forgot_password_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_forgot_password_instruction, "field 'instructionView'", TextView.class);
    View view;
    // A required lookup fails with an exception when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.et_login_forgot_password, "field 'forgotPwdEditText' and method 'afterInput'");
    target.forgotPwdEditText = Utils.castView(view, R.id.et_login_forgot_password, "field 'forgotPwdEditText'", EditText.class);
    editTextView = view;
    editTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback does anything; the other two TextWatcher methods are left
        // empty.
        target.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(editTextViewTextWatcher);
    target.tickView = Utils.findRequiredViewAsType(source, R.id.iv_login_forgot_password_tick, "field 'tickView'", ImageView.class);
    target.fieldLineView = Utils.findRequiredView(source, R.id.v_login_forgot_password_field_line, "field 'fieldLineView'");
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_forgot_password_err_msg, "field 'errMsgView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_forgot_password_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_forgot_password_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls clickNext
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionView = null;
    target.forgotPwdEditText = null;
    target.tickView = null;
    target.fieldLineView = null;
    target.errMsgView = null;
    target.nextButton = null;

    ((TextView) editTextView).removeTextChangedListener(editTextViewTextWatcher);
    editTextViewTextWatcher = null;
    editTextView = null;
    // Removing the click listener stops late taps from calling clickNext on a fragment whose views
    // are gone.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
