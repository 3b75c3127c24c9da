/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the Next button and the country-code row to clickNext and clickTelCountryCode. The constructor
 * looks up each view by id, failing if one is missing or of the wrong type, and unbind reverses
 * the work by nulling the fragment's fields and removing both click listeners.
 */
package com.valmera.projectsea.core.account.login.linkmobileinput;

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

public class LinkMobileInputFragment_ViewBinding implements Unbinder {
  private LinkMobileInputFragment target;

  /**
   * Kept so unbind can remove the click listeners; the country-code row has no field of its own in
   * the fragment, so this is the only reference to it.
   */
  private View nextButtonView;

  private View countryCodeLayoutView;

  @UiThread
  public LinkMobileInputFragment_ViewBinding(final LinkMobileInputFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the description string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_link_mobile_input_title, "field 'titleView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_login_link_mobile_input_avatar, "field 'avatarView'", ImageView.class);
    target.linkageTitleView = Utils.findRequiredViewAsType(source, R.id.tv_login_link_mobile_input_linkage_title, "field 'linkageTitleView'", TextView.class);
    target.linkageContentView = Utils.findRequiredViewAsType(source, R.id.tv_login_link_mobile_input_linkage_content, "field 'linkageContentView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_link_mobile_input_instruction, "field 'instructionView'", TextView.class);
    target.telCountryCodeView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_tel_country_code, "field 'telCountryCodeView'", TextView.class);
    target.telCountryCodeFieldLineView = Utils.findRequiredView(source, R.id.v_login_mobile_input_field_widget_tel_country_code_field_line, "field 'telCountryCodeFieldLineView'");
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberTextView'", TextView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberEditText'", EditText.class);
    target.tickView = Utils.findRequiredViewAsType(source, R.id.iv_login_mobile_input_field_widget_tick, "field 'tickView'", ImageView.class);
    target.mobileNumberFieldLineView = Utils.findRequiredView(source, R.id.v_login_mobile_input_field_widget_mobile_number_field_line, "field 'mobileNumberFieldLineView'");
    target.mobileNumberErrMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_input_field_widget_err_msg, "field 'mobileNumberErrMsgView'", TextView.class);
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_link_mobile_input_err_msg, "field 'errMsgView'", TextView.class);
    View view;
    // The Next button is looked up once and used both as the fragment's field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_login_link_mobile_input_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_login_link_mobile_input_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run clickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_login_mobile_input_field_widget_tel_country_code, "method 'clickTelCountryCode'");
    countryCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTelCountryCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of running twice.
    LinkMobileInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.avatarView = null;
    target.linkageTitleView = null;
    target.linkageContentView = null;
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

    // Listeners are removed so the views no longer hold the fragment through their click
    // callbacks.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    countryCodeLayoutView.setOnClickListener(null);
    countryCodeLayoutView = null;
  }
}
