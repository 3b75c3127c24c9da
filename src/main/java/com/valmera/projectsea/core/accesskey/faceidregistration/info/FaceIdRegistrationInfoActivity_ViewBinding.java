/*
 * Connects the instruction layout to FaceIdRegistrationInfoActivity. It fills the title, web view,
 * next container and next button fields, and makes a tap on the button call clickNext. unbind
 * clears them and the listener, and may run only once.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class FaceIdRegistrationInfoActivity_ViewBinding implements Unbinder {
    public FaceIdRegistrationInfoActivity target;

    /**
     * Kept only so unbind can remove the button's listener.
     */
    public View nextButtonView;

    @UiThread
    public FaceIdRegistrationInfoActivity_ViewBinding(FaceIdRegistrationInfoActivity target) {
        // Lookups start at the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceIdRegistrationInfoActivity_ViewBinding(final FaceIdRegistrationInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_info_title, "field 'titleView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_access_key_face_id_registration_info, "field 'webView'", WebView.class);
        target.nextView = Utils.findRequiredView(source, R.id.lo_access_key_face_id_registration_info_next, "field 'nextView'");
        // A single lookup serves both the field and the click binding, and castView fails with the
        // quoted description if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_access_key_face_id_registration_info_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_access_key_face_id_registration_info_next, "field 'nextButton'", Button.class);
        nextButtonView = view;
        // The debounce keeps a fast double tap from calling clickNext, and so opening the camera,
        // twice.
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
        // Nulling target first makes a second call throw with a clear message.
        FaceIdRegistrationInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.webView = null;
        target.nextView = null;
        target.nextButton = null;

        // Removing the listener drops its reference to the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
