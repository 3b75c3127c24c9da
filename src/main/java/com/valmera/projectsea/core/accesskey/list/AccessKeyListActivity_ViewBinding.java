/*
 * Binds AccessKeyListActivity's view fields to views found under a root view and wires two image
 * buttons to the activity's clickFaceId and clickQrCode handlers. The constructor fills the
 * target's fields and installs the click listeners. unbind later nulls those fields and removes
 * the listeners, so it must follow construction and can succeed only once. The two button views
 * are also kept in fields of this binding, because unbind still needs them after the target's own
 * fields are cleared.
 */
package com.valmera.projectsea.core.accesskey.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AccessKeyListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * released.
     */
    public AccessKeyListActivity target;

    /**
     * Held so unbind can detach the face id click listener without going through the target's
     * fields.
     */
    public View faceIdButtonView;
    public View qrCodeButtonView;

    @UiThread
    public AccessKeyListActivity_ViewBinding(AccessKeyListActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's content and setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyListActivity_ViewBinding(final AccessKeyListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source and names the field in the
        // message. A layout change that drops an id therefore fails here, not later as a null
        // field.
        target.rootView = Utils.findRequiredView(source, R.id.lo_access_key_list, "field 'rootView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_list_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredView(source, R.id.lo_access_key_list_description, "field 'descriptionView'");
        target.descriptionUnlockView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_list_description_unlock, "field 'descriptionUnlockView'", TextView.class);
        target.descriptionUnlockSuccessView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_list_description_unlock_success, "field 'descriptionUnlockSuccessView'", TextView.class);
        target.unlockAnimationView = Utils.findRequiredView(source, R.id.lo_access_key_list_unlock_animation, "field 'unlockAnimationView'");
        target.unlockBgView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_list_unlock_bg, "field 'unlockBgView'", ImageView.class);
        target.unlockIconView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_list_unlock_icon, "field 'unlockIconView'", ImageView.class);
        target.unlockSuccessBgView = Utils.findRequiredView(source, R.id.iv_access_key_list_unlock_success_bg, "field 'unlockSuccessBgView'");
        target.unlockSuccessIconView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_list_unlock_success_icon, "field 'unlockSuccessIconView'", ImageView.class);
        // The description names both the field and the handler, since this one view feeds the
        // faceIdButton field and the clickFaceId listener.
        View view = Utils.findRequiredView(source, R.id.ib_access_key_list_face_id, "field 'faceIdButton' and method 'clickFaceId'");
        // Checks that the view just found is an ImageButton before storing it; a different widget
        // type fails here.
        target.faceIdButton = Utils.castView(view, R.id.ib_access_key_list_face_id, "field 'faceIdButton'", ImageButton.class);
        faceIdButtonView = view;
        // The debouncing listener ignores a click that arrives before the main thread has moved
        // past the previous one, so a double tap does not run clickFaceId twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFaceId();
            }
        });
        // The local view variable is reused for the QR code button; faceIdButtonView already holds
        // the previous view.
        view = Utils.findRequiredView(source, R.id.ib_access_key_list_qr_code, "field 'qrCodeButton' and method 'clickQrCode'");
        target.qrCodeButton = Utils.castView(view, R.id.ib_access_key_list_qr_code, "field 'qrCodeButton'", ImageButton.class);
        qrCodeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickQrCode();
            }
        });
        target.accessAreaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_list_access_area_title, "field 'accessAreaTitleView'", TextView.class);
        target.accessAreaLayout = Utils.findRequiredViewAsType(source, R.id.lo_access_key_list_access_area, "field 'accessAreaLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessKeyListActivity target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.titleView = null;
        target.descriptionView = null;
        target.descriptionUnlockView = null;
        target.descriptionUnlockSuccessView = null;
        target.unlockAnimationView = null;
        target.unlockBgView = null;
        target.unlockIconView = null;
        target.unlockSuccessBgView = null;
        target.unlockSuccessIconView = null;
        target.faceIdButton = null;
        target.qrCodeButton = null;
        target.accessAreaTitleView = null;
        target.accessAreaLayout = null;

        // Clearing the listeners stops the views from keeping the captured activity reachable
        // through the anonymous listener objects.
        faceIdButtonView.setOnClickListener(null);
        faceIdButtonView = null;
        qrCodeButtonView.setOnClickListener(null);
        qrCodeButtonView = null;
    }
}
