/*
 * Click handler for a Google Play services error dialog: any button dismisses the dialog, then
 * asks GoogleApiAvailability for a resolution PendingIntent and, if one exists, launches it
 * through an ActivityResultLauncher so the outcome comes back to that launcher's callback.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayErrorDialogListener implements DialogInterface.OnClickListener {
    public final GoogleApiAvailability availability;
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultLauncher resolutionLauncher;

    public GooglePlayErrorDialogListener(GoogleApiAvailability availability, Activity activity, int i, ActivityResultLauncher resolutionLauncher) {
        this.availability = availability;
        this.activity = activity;
        requestCode = i;
        this.resolutionLauncher = resolutionLauncher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The constructor's int goes in the library's error-code position, with 0 as the request
        // code; a null return means no resolution exists, and the click then only closes the
        // dialog.
        PendingIntent resolutionIntent = availability.getErrorResolutionPendingIntent(activity, requestCode, 0);
        if (resolutionIntent == null) {
            return;
        }
        resolutionLauncher.launch(new IntentSenderRequest.Builder(resolutionIntent.getIntentSender()).build());
    }
}
