/*
 * Binds the six views of the SMS dialog layout to the activity's package-private fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument form searches any given root view.
 */
package com.valmera.projectsea.core.concierge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ConciergeQueuingSmsDialog_ViewBinding implements Unbinder {
    public ConciergeQueuingSmsDialog target;

    @UiThread
    public ConciergeQueuingSmsDialog_ViewBinding(ConciergeQueuingSmsDialog target) {
        // The decor view is the root of the whole window, so every id in the content layout is
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConciergeQueuingSmsDialog_ViewBinding(ConciergeQueuingSmsDialog target, View source) {
        this.target = target;
        // A missing view or a wrong type makes the lookup fail, and the quoted field description
        // appears in the error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.conciergeQueuingSmsDialogTitle, "field 'titleView'", TextView.class);
        // No type is requested here, because the field is declared as a plain View.
        target.telCountryCodeButton = Utils.findRequiredView(source, R.id.conciergeQueuingSmsDialogTelCountryCodeButton, "field 'telCountryCodeButton'");
        target.telCountryCodeView = Utils.findRequiredViewAsType(source, R.id.conciergeQueuingSmsDialogTelCountryCodeTextView, "field 'telCountryCodeView'", TextView.class);
        target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.conciergeQueuingSmsDialogMobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.conciergeQueuingSmsDialogPrimaryActionButton, "field 'submitButton'", Button.class);
        target.skipButton = Utils.findRequiredViewAsType(source, R.id.conciergeQueuingSmsDialogSecondaryActionButton, "field 'skipButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConciergeQueuingSmsDialog target = this.target;
        // Clearing target first makes a second unbind reach the exception below instead of nulling
        // fields again.
        if (target != null) {
            this.target = null;
            target.titleView = null;
            target.telCountryCodeButton = null;
            target.telCountryCodeView = null;
            target.mobileNumberEditText = null;
            target.submitButton = null;
            target.skipButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
