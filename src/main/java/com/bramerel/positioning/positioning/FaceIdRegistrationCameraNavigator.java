/*
 * Starts the next page from the face ID camera and puts its data into Intent extras. The context
 * must be an Activity, since each method casts it to set the transition animation.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.faceidregistration.confirmation.FaceIdRegistrationConfirmationActivity;
import com.valmera.projectsea.core.accesskey.faceidregistration.success.FaceIdRegistrationSuccessActivity;

/**
 * The pages the face ID camera opens: the confirmation of a taken picture and, with all pictures
 * uploaded, the registration's success page.
 */
public class FaceIdRegistrationCameraNavigator {
    public final Context context;

    public FaceIdRegistrationCameraNavigator(Context context) {
        this.context = context;
    }

    public void openConfirmation(String code, String imagePath) {
        Intent intent = new Intent(context, FaceIdRegistrationConfirmationActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("image_path", imagePath);
        // The transition is set right after startActivity so it applies to this change of page.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Unlike openConfirmation, this finishes the camera after starting the success page, so going
     * back does not return to it.
     */
    public void openSuccess(boolean fromMyAccessKey) {
        Intent intent = new Intent(context, FaceIdRegistrationSuccessActivity.class);
        intent.putExtra("from_my_access_key", fromMyAccessKey);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
