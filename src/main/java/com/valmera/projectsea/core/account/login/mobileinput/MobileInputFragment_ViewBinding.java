/*
 * Binds MobileInputFragment to its inflated layout. The constructor looks up each required view in
 * the source hierarchy and stores it in a fragment field. It also attaches debounced click
 * listeners that call clickNext and clickTelCountryCode. The two clickable views are kept here so
 * that unbind can detach their listeners. The constructor runs on the UI thread once the layout
 * exists; unbind may run only once and leaves the fragment's view fields null.
 */
package com.valmera.projectsea.core.account.login.mobileinput;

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

public class MobileInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public MobileInputFragment target;

  /**
   * Held only so that unbind can remove the click listener from the next button.
   */
  public View nextView;

  public View telCountryCodeLayout;

  @UiThread
  public MobileInputFragment_ViewBinding(final MobileInputFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different class; the
    // quoted text names the field in that exception's message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_instruction, "field 'instructionView'", TextView.class);
    target.telCountryCodeView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_tel_country_code, "field 'telCountryCodeView'", TextView.class);
    target.telCountryCodeFieldLineView = Utils.findRequiredView(source, R.id.v_login_mobile_input_field_widget_tel_country_code_field_line, "field 'telCountryCodeFieldLineView'");
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberTextView'", TextView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberEditText'", EditText.class);
    target.tickView = Utils.findRequiredViewAsType(source, R.id.iv_login_mobile_input_field_widget_tick, "field 'tickView'", ImageView.class);
    target.mobileNumberFieldLineView = Utils.findRequiredView(source, R.id.v_login_mobile_input_field_widget_mobile_number_field_line, "field 'mobileNumberFieldLineView'");
    target.mobileNumberErrMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_err_msg, "field 'mobileNumberErrMsgView'", TextView.class);
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_err_msg, "field 'errMsgView'", TextView.class);
    // The next button is fetched once as a plain View and then cast, because the same view both
    // fills nextButton and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login_mobile_input_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_mobile_input_next, "field 'nextButton'", Button.class);
    nextView = view;
    // Debounced, so a rapid double tap calls clickNext once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // The country-code layout has no field in the fragment; it is looked up only to receive its
    // click handler.
    view = Utils.findRequiredView(source, R.id.lo_login_mobile_input_field_widget_tel_country_code, "method 'clickTelCountryCode'");
    telCountryCodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTelCountryCode();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MobileInputFragment target = this.target;
    // A second call fails here instead of silently clearing the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionView = null;
    target.telCountryCodeView = null;
    target.telCountryCodeFieldLineView = null;
    target.mobileNumberTextView = null;
    target.mobileNumberEditText = null;
    target.tickView = null;
    target.mobileNumberFieldLineView = null;
    target.mobileNumberErrMsgView = null;
    target.errMsgView = null;
    target.nextButton = null;

    // Removing the listeners stops the detached views from holding the anonymous listeners, which
    // capture the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    telCountryCodeLayout.setOnClickListener(null);
    telCountryCodeLayout = null;
  }
}
