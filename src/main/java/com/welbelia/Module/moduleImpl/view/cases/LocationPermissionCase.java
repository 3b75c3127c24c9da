/*
 * A requirement case in the ru.noties requirements flow: meetsRequirement checks fine location,
 * startResolution asks for it, and the permission result reports success or failure back to the
 * flow.
 */
package com.welbelia.Module.moduleImpl.view.cases;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ru.noties.requirements.RequirementCase;

/**
 * The app must hold the location permission; it is asked for when it is not.
 */
public class LocationPermissionCase extends RequirementCase {
    private static final int REQUEST_CODE = 102;
    private static final String PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Override
    public boolean meetsRequirement() {
        return ContextCompat.checkSelfPermission(activity(), PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void startResolution() {
        requestPermissions(new String[]{PERMISSION}, REQUEST_CODE);
    }

    @Override
    protected boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false for other codes lets other cases claim their own results; 102 is
        // distinct from the network (101) and location services (103) codes.
        if (requestCode != REQUEST_CODE) return false;
        // An empty grant array, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) deliverSuccess();
        else deliverFailure(null);
        return true;
    }
}
