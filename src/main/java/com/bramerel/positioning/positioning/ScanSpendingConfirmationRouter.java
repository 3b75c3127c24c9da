package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;

import com.valmera.projectsea.R;

/**
 * The old scan spending confirmation's rescan: the confirmation closes, back to the camera that
 * captured the record, with the screen's slide-down exit. The context must be an Activity.
 */
public class ScanSpendingConfirmationRouter {
    public Context context;

    public ScanSpendingConfirmationRouter(Context context) {
        this.context = context;
    }

    public void rescan(String spendingRecordType, int spendingRecordPosition) {
        ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
