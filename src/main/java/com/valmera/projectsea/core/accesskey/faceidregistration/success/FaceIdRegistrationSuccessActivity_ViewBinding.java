/*
 * Connects a FaceIdRegistrationSuccessActivity to its layout. It finds the title, description and
 * next button under a source view, stores them in the activity's fields, and sends clicks on the
 * next button to clickNext through a debouncing listener. unbind undoes this once: it nulls the
 * fields and detaches the listener. The binding keeps its own reference to the button view so it
 * can still reach it after the activity's field is cleared.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class FaceIdRegistrationSuccessActivity_ViewBinding implements Unbinder {
    public FaceIdRegistrationSuccessActivity target;

    public View nextButtonView;

    @UiThread
    public FaceIdRegistrationSuccessActivity_ViewBinding(FaceIdRegistrationSuccessActivity target) {
        // With no source given, the window's decor view is searched, so setContentView must
        // already have run when this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceIdRegistrationSuccessActivity_ViewBinding(final FaceIdRegistrationSuccessActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_success_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_success_description, "field 'descriptionView'", TextView.class);
        View view;
        // The button is looked up once and used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_access_key_face_id_registration_success_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_access_key_face_id_registration_success_next, "field 'nextButton'", Button.class);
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
        FaceIdRegistrationSuccessActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
        target.nextButton = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
