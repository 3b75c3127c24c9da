/*
 * Binds AccessKeyQrCodeDialog's four layout fields from a root view and clears them again on
 * unbind; there are no click handlers to wire. The single-argument constructor searches the
 * activity's decor view, so setContentView must already have run.
 */
package com.valmera.projectsea.core.accesskey.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AccessKeyQrCodeDialog_ViewBinding implements Unbinder {
    public AccessKeyQrCodeDialog target;

    @UiThread
    public AccessKeyQrCodeDialog_ViewBinding(AccessKeyQrCodeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyQrCodeDialog_ViewBinding(AccessKeyQrCodeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and names
        // the field in the message.
        target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_access_key_qr_code_dialog_background, "field 'backgroundLayout'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_access_key_qr_code_dialog_content, "field 'contentLayout'", LinearLayout.class);
        target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_qr_code_dialog_qr_code, "field 'qrCodeView'", ImageView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_qr_code_dialog_message, "field 'messageView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessKeyQrCodeDialog target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundLayout = null;
        target.contentLayout = null;
        target.qrCodeView = null;
        target.messageView = null;
    }
}
