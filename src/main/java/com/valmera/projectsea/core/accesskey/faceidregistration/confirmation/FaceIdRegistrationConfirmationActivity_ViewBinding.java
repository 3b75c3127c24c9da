/*
 * Connects the confirmation layout to FaceIdRegistrationConfirmationActivity. It fills the image,
 * description and two button fields, and makes the retry and submit buttons call clickRetry and
 * clickSubmit. unbind clears those fields and both listeners, and may run only once.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class FaceIdRegistrationConfirmationActivity_ViewBinding implements Unbinder {
    public FaceIdRegistrationConfirmationActivity target;

    /**
     * Both button views are kept only so unbind can remove their listeners.
     */
    public View retryView;
    public View submitView;

    @UiThread
    public FaceIdRegistrationConfirmationActivity_ViewBinding(FaceIdRegistrationConfirmationActivity target) {
        // Lookups start at the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceIdRegistrationConfirmationActivity_ViewBinding(final FaceIdRegistrationConfirmationActivity target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_face_id_registration_confirmation_image, "field 'imageView'", ImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_confirmation_description, "field 'descriptionView'", TextView.class);
        // A single lookup serves both the field and the click binding, and castView then fails
        // with the quoted description if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_access_key_face_id_registration_confirmation_retry, "field 'retryButton' and method 'clickRetry'");
        target.retryButton = Utils.castView(view, R.id.btn_access_key_face_id_registration_confirmation_retry, "field 'retryButton'", Button.class);
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRetry();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_access_key_face_id_registration_confirmation_submit, "field 'submitButton' and method 'clickSubmit'");
        target.submitButton = Utils.castView(view, R.id.btn_access_key_face_id_registration_confirmation_submit, "field 'submitButton'", Button.class);
        submitView = view;
        // The debounce means a fast double tap on submit reaches clickSubmit only once, so only
        // one upload is started.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second call throw instead of working on cleared views.
        FaceIdRegistrationConfirmationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.descriptionView = null;
        target.retryButton = null;
        target.submitButton = null;

        // Removing the listeners drops their references to the activity.
        retryView.setOnClickListener(null);
        retryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
