/*
 * Connects the face-ID camera layout to FaceIdRegistrationCameraActivity. The constructor finds
 * twelve views by id, stores them in the activity's fields, and makes a tap on the take-picture
 * button call clickTakePhoto. unbind reverses this by clearing those fields and the button's
 * listener, and it may run only once for each binding. Lookups start from the given source view;
 * the one-argument constructor starts from the window's decor view instead.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

import io.fotoapparat.view.CameraView;

public class FaceIdRegistrationCameraActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how unbind detects a second
     * call.
     */
    public FaceIdRegistrationCameraActivity target;

    /**
     * No activity field holds this button, so it is kept here only so unbind can remove its
     * listener.
     */
    public View takePictureView;

    @UiThread
    public FaceIdRegistrationCameraActivity_ViewBinding(FaceIdRegistrationCameraActivity target) {
        // Searches from the decor view, so the activity's content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceIdRegistrationCameraActivity_ViewBinding(final FaceIdRegistrationCameraActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // type; the quoted text names the field in that error.
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cv_access_key_face_id_registration_camera, "field 'cameraView'", CameraView.class);
        target.image1ImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_face_id_registration_camera_image1, "field 'image1ImageView'", ImageView.class);
        target.image1TextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_camera_image1, "field 'image1TextView'", TextView.class);
        target.image2View = Utils.findRequiredView(source, R.id.lo_access_key_face_id_registration_camera_image2, "field 'image2View'");
        target.image2ImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_face_id_registration_camera_image2, "field 'image2ImageView'", ImageView.class);
        target.image2TextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_camera_image2, "field 'image2TextView'", TextView.class);
        target.image3View = Utils.findRequiredView(source, R.id.lo_access_key_face_id_registration_camera_image3, "field 'image3View'");
        target.image3ImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_face_id_registration_camera_image3, "field 'image3ImageView'", ImageView.class);
        target.image3TextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_camera_image3, "field 'image3TextView'", TextView.class);
        target.centerView = Utils.findRequiredView(source, R.id.lo_access_key_face_id_registration_camera_overlay_center, "field 'centerView'");
        target.frameView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_face_id_registration_camera_frame, "field 'frameView'", ImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_face_id_registration_camera_description, "field 'descriptionView'", TextView.class);
        // The button is looked up without a type check because only its click listener is needed.
        view = Utils.findRequiredView(source, R.id.ib_access_key_face_id_registration_camera_take_picture, "method 'clickTakePhoto'");
        takePictureView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a fast double tap calls clickTakePhoto once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTakePhoto();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second call fail with a clear message instead
        // of an error on an already-cleared listener view.
        FaceIdRegistrationCameraActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cameraView = null;
        target.image1ImageView = null;
        target.image1TextView = null;
        target.image2View = null;
        target.image2ImageView = null;
        target.image2TextView = null;
        target.image3View = null;
        target.image3ImageView = null;
        target.image3TextView = null;
        target.centerView = null;
        target.frameView = null;
        target.descriptionView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        takePictureView.setOnClickListener(null);
        takePictureView = null;
    }
}
