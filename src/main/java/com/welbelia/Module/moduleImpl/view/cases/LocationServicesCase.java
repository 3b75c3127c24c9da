/*
 * A requirement case in the ru.noties requirements flow for location services. meetsRequirement
 * checks the providers, and startResolution shows a dialog whose cancel button fails the case at
 * once. Its other button opens the system location settings, and onActivityResult decides the
 * outcome on return.
 */
package com.welbelia.Module.moduleImpl.view.cases;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.newworld.R;

import ru.noties.requirements.RequirementCase;

/**
 * Location services must be on. When they are off, a dialog offers the location settings; the
 * case is met if they are on on return.
 */
public class LocationServicesCase extends RequirementCase {
    private static final int REQUEST_CODE = 103;

    @Override
    public boolean meetsRequirement() {
        LocationManager lm = (LocationManager) activity().getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider is enough; a null LocationManager counts as not
        // met.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void startResolution() {
        new AlertDialogBuilder(activity())
                .setTitle(R.string.requirement_location_title)
                .setMessage(R.string.requirement_location_message)
                .setPositiveButton(R.string.permission_help_set_btn, (dialog, which) ->
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE))
                .setNegativeButton(R.string.util_text_cancel, (dialog, which) -> deliverFailure(null))
                .show();
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return false;
        // resultCode is ignored; the providers are checked again, since only their state on return
        // matters.
        if (meetsRequirement()) deliverSuccess();
        else deliverFailure(null);
        return true;
    }
}
