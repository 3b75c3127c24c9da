package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.faceidregistration.camera.FaceIdRegistrationCameraActivity;

/**
 * Opens the face ID camera from the registration info with the key's code, the images it already
 * has and where the registration started.
 */
public class FaceIdRegistrationInfoNavigator {
    public final Context context;

    public FaceIdRegistrationInfoNavigator(Context context) {
        this.context = context;
    }

    public void openCamera(String code, int uploadedImageCount, boolean fromMyAccessKey) {
        Intent intent = new Intent(context, FaceIdRegistrationCameraActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("uploaded_image_count", uploadedImageCount);
        intent.putExtra("from_my_access_key", fromMyAccessKey);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
