package com.welbelia.Module.moduleImpl.view.cases;

import android.content.Intent;
import android.provider.Settings;

import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import ru.noties.requirements.RequirementCase;

/**
 * The device must be online. When it is not, a dialog offers the network settings; the case is
 * met if the device is online on return.
 */
public class NetworkCase extends RequirementCase {
    private static final int REQUEST_CODE = 101;

    @Override
    public boolean meetsRequirement() {
        return SysRes.isConnected(activity());
    }

    @Override
    public void startResolution() {
        new AlertDialogBuilder(activity())
                .setTitle(R.string.requirement_network_title)
                .setMessage(R.string.requirement_network_message)
                .setPositiveButton(R.string.permission_help_set_btn, (dialog, which) ->
                        startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), REQUEST_CODE))
                .setNegativeButton(R.string.util_text_cancel, (dialog, which) -> deliverFailure(null))
                .show();
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return false;
        if (meetsRequirement()) deliverSuccess();
        else deliverFailure(null);
        return true;
    }
}
