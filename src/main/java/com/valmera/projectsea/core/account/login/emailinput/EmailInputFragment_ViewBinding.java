/*
 * Connects an EmailInputFragment to its inflated layout. Each required id is looked up in source
 * and stored in the fragment, the email field gets a text watcher that forwards each finished edit
 * to afterEmailInput, and the Next button gets a debounced click handler for clickNext. unbind
 * reverses this once by clearing the fragment's fields and then detaching both listeners; calling
 * it again throws.
 */
package com.valmera.projectsea.core.account.login.emailinput;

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

public class EmailInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null here means the bindings were already cleared.
   */
  public EmailInputFragment target;

  public View emailEditTextView;

  /**
   * Kept so unbind removes the very instance that was added, since a new watcher would not match.
   */
  public TextWatcher emailTextWatcher;

  public View nextButtonView;

  @UiThread
  public EmailInputFragment_ViewBinding(final EmailInputFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_email_input_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_email_input_instruction, "field 'instructionView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tv_login_email_input_field_widget_email, "field 'emailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_login_email_input_field_widget_email, "field 'emailEditText' and method 'afterEmailInput'");
    target.emailEditText = Utils.castView(view, R.id.et_login_email_input_field_widget_email, "field 'emailEditText'", EditText.class);
    emailEditTextView = view;
    // Only afterTextChanged forwards anything, and it passes the Editable along so afterEmailInput
    // can read the new text directly.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEmailInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    target.tickView = Utils.findRequiredViewAsType(source, R.id.iv_login_email_input_field_widget_tick, "field 'tickView'", ImageView.class);
    target.fieldLineView = Utils.findRequiredView(source, R.id.v_login_email_input_field_widget_field_line, "field 'fieldLineView'");
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_email_input_field_widget_err_msg, "field 'errMsgView'", TextView.class);
    // The description names both the field and clickNext, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.btn_login_email_input_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_email_input_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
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
    EmailInputFragment target = this.target;
    // A second unbind fails here because the first call nulls target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared so the fragment no longer holds views after its view is
    // destroyed.
    target.titleView = null;
    target.instructionView = null;
    target.emailTextView = null;
    target.emailEditText = null;
    target.tickView = null;
    target.fieldLineView = null;
    target.errMsgView = null;
    target.nextButton = null;

    ((TextView) emailEditTextView).removeTextChangedListener(emailTextWatcher);
    // Nulled only after removeTextChangedListener has used it above.
    emailTextWatcher = null;
    emailEditTextView = null;
    // Detaching the listener stops a surviving button from reaching the fragment through the
    // captured target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
