/*
 * Connects LoginSuccessFragment to its inflated layout. The constructor finds the title, message
 * and next button by id and fails if one is missing or has the wrong type. It also adds a
 * debounced click listener on the button that calls clickNext. unbind reverses this only once: it
 * clears the fragment's fields and the listener, and a second call throws.
 */
package com.valmera.projectsea.core.account.login.loginsuccess;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class LoginSuccessFragment_ViewBinding implements Unbinder {
  public LoginSuccessFragment target;

  /**
   * A separate reference to the button, so unbind can still remove its listener after the
   * fragment's nextButton field has been nulled.
   */
  public View nextButtonView;

  @UiThread
  public LoginSuccessFragment_ViewBinding(final LoginSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_success_title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_login_login_success_message, "field 'messageView'", TextView.class);
    // One lookup serves two purposes: the button field and the click handler. That is why the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.btn_login_success_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_success_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the null check and
    // throws instead of clearing twice.
    this.target = null;

    target.titleView = null;
    target.messageView = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
