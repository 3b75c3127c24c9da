/*
 * Binds RegisterMainFragment's view fields and click handlers to a given view hierarchy, as the
 * Unbinder that ButterKnife.bind returns. The constructor looks up each required view by id and
 * assigns eight TextView and EditText fields on the fragment. It also wires four views to the
 * fragment's click methods through debounced listeners. unbind reverses all of this, nulling the
 * fragment's fields and the listeners, and may be called only once.
 */
package com.valmera.projectsea.core.account.login.registermain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RegisterMainFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses its null state to detect a second call.
     */
    public RegisterMainFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View telCountryCodeContainer;
    public View mobileNumberContainer;
    public View facebookButton;
    public View wechatButton;

    @UiThread
    public RegisterMainFragment_ViewBinding(final RegisterMainFragment fragment, View view) {
        this.target = fragment;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error message.
        fragment.titleView = Utils.findRequiredViewAsType(view, R.id.tv_login_register_main_title, "field 'titleView'", TextView.class);
        fragment.instructionView = Utils.findRequiredViewAsType(view, R.id.tv_login_register_main_instruction, "field 'instructionView'", TextView.class);
        fragment.telCountryCodeView = Utils.findRequiredViewAsType(view, R.id.tv_login_mobile_input_field_widget_tel_country_code, "field 'telCountryCodeView'", TextView.class);
        fragment.mobileNumberTextView = Utils.findRequiredViewAsType(view, R.id.tv_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberTextView'", TextView.class);
        fragment.mobileNumberEditText = Utils.findRequiredViewAsType(view, R.id.et_login_mobile_input_field_widget_mobile_number, "field 'mobileNumberEditText'", EditText.class);
        fragment.orView = Utils.findRequiredViewAsType(view, R.id.tv_login_register_main_or, "field 'orView'", TextView.class);
        fragment.facebookView = Utils.findRequiredViewAsType(view, R.id.tv_login_register_main_facebook, "field 'facebookView'", TextView.class);
        fragment.wechatView = Utils.findRequiredViewAsType(view, R.id.tv_login_register_main_wechat, "field 'wechatView'", TextView.class);

        // The country code and mobile number containers both route to clickMobileInputFields, so
        // tapping either opens the same page.
        telCountryCodeContainer = Utils.findRequiredView(view, R.id.lo_login_mobile_input_field_widget_tel_country_code, "method 'clickMobileInputFields'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so
        // a fast double tap does not run the handler twice.
        telCountryCodeContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickMobileInputFields();
            }
        });
        mobileNumberContainer = Utils.findRequiredView(view, R.id.lo_login_mobile_input_field_widget_mobile_number, "method 'clickMobileInputFields'");
        mobileNumberContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickMobileInputFields();
            }
        });
        facebookButton = Utils.findRequiredView(view, R.id.btn_login_register_main_facebook, "method 'clickFacebook'");
        facebookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickFacebook();
            }
        });
        wechatButton = Utils.findRequiredView(view, R.id.btn_login_register_main_wechat, "method 'clickWeChat'");
        wechatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickWeChat();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterMainFragment fragment = target;
        // A second unbind fails here with a clear message instead of a NullPointerException on the
        // already-cleared container fields.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.titleView = null;
        fragment.instructionView = null;
        fragment.telCountryCodeView = null;
        fragment.mobileNumberTextView = null;
        fragment.mobileNumberEditText = null;
        fragment.orView = null;
        fragment.facebookView = null;
        fragment.wechatView = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the fragment and would otherwise stay attached to the view.
        telCountryCodeContainer.setOnClickListener(null);
        telCountryCodeContainer = null;
        mobileNumberContainer.setOnClickListener(null);
        mobileNumberContainer = null;
        facebookButton.setOnClickListener(null);
        facebookButton = null;
        wechatButton.setOnClickListener(null);
        wechatButton = null;
    }
}
