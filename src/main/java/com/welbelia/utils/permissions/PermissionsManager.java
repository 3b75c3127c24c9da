/*
 * Runtime permission requests made from fragments, with answers delivered to callbacks.
 * requestPermissionsIfNecessaryForResult checks which of the asked permissions are still missing
 * and calls onGranted at once when none are. Otherwise it stores the missing list with the action
 * and asks the system. The fragment must pass the system's answer to notifyPermissionsChange,
 * which strikes granted permissions off each pending list and ends an entry with onDenied on the
 * first refusal or onGranted once its list is empty. Both methods are synchronized on the single
 * shared instance.
 */
package com.welbelia.utils.permissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for runtime permissions from a fragment and hands the answer, which the fragment forwards
 * through notifyPermissionsChange, to the waiting PermissionsResultAction.
 */
public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    /**
     * Each entry holds the list of still-missing permissions at index 0 and its
     * PermissionsResultAction at index 1.
     */
    private final List<Object[]> mPending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With nothing missing no dialog is shown and the action runs synchronously on the
            // caller's thread.
            action.onGranted();
            return;
        }
        mPending.add(new Object[]{missing, action});
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @SuppressWarnings("unchecked")
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Iterates over a copy, so entries can be removed from mPending inside the loop without a
        // ConcurrentModificationException.
        Iterator<Object[]> it = new ArrayList<>(mPending).iterator();
        while (it.hasNext()) {
            Object[] pending = it.next();
            List<String> waiting = (List<String>) pending[0];
            PermissionsResultAction action = (PermissionsResultAction) pending[1];
            // Answers are matched by permission name only, so any pending entry waiting on an
            // answered permission moves on. Example: an entry waits on [CAMERA, STORAGE]; the
            // answer grants CAMERA and denies STORAGE, so CAMERA is removed and onDenied(STORAGE)
            // ends the entry.
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!waiting.contains(permissions[i])) continue;
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    mPending.remove(pending);
                    action.onDenied(permissions[i]);
                    // Null marks the entry as already finished by the denial, which skips the
                    // onGranted check below.
                    waiting = null;
                    break;
                }
                waiting.remove(permissions[i]);
            }
            // An entry whose list is now empty has all its permissions granted; entries still
            // waiting stay pending.
            if (waiting != null && waiting.isEmpty()) {
                mPending.remove(pending);
                action.onGranted();
            }
        }
    }
}
