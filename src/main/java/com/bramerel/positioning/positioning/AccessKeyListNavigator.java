/*
 * Opens the pages reachable from the key list, passing each page its data as intent extras and
 * choosing the transition. Every method casts the context to Activity for the transition, so the
 * context must be an Activity. None of them finishes the list, so it stays underneath.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.faceidregistration.info.FaceIdRegistrationInfoActivity;
import com.valmera.projectsea.core.accesskey.list.AccessKeyQrCodeDialog;
import com.valmera.projectsea.core.accesskey.list.checkstate.AccessKeyCheckStateActivity;
import com.valmera.projectsea.core.accesskey.list.info.AccessKeyUnlockInfoActivity;

/**
 * The pages the key list opens: the check state page, the QR code dialog, an unlock info page by
 * its page name and the face ID registration.
 */
public class AccessKeyListNavigator {
    public final Context context;

    public AccessKeyListNavigator(Context context) {
        this.context = context;
    }

    public void openCheckStatePage() {
        context.startActivity(new Intent(context, AccessKeyCheckStateActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * The receiving dialog reads the saved image path from "qr_code_file_path"; it opens with a
     * fade rather than the slide the other pages use.
     */
    public void openQrCodeDialog(String qrCodeFilePath) {
        Intent intent = new Intent(context, AccessKeyQrCodeDialog.class);
        intent.putExtra("qr_code_file_path", qrCodeFilePath);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openUnlockInfoPage(String pageName) {
        Intent intent = new Intent(context, AccessKeyUnlockInfoActivity.class);
        intent.putExtra("page_name", pageName);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openFaceIdRegistration(String code, int uploadedImageCount) {
        Intent intent = new Intent(context, FaceIdRegistrationInfoActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("uploaded_image_count", uploadedImageCount);
        // from_my_access_key marks the registration as started from this list, alongside the
        // invitation code and the count of images already uploaded.
        intent.putExtra("from_my_access_key", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
