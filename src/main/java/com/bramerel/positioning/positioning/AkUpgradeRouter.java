/*
 * Shows the AK upgrade screen's info reminder through AppFlowController, with the upgrade title,
 * message and an OK button.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;

import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;

/**
 * The AK upgrade's info button: a reminder about the upgrade.
 */
public class AkUpgradeRouter {
    public final Context context;

    public AkUpgradeRouter(Context context) {
        this.context = context;
    }

    public void openInfoDialog() {
        // The null last argument supplies no extra action, matching the other AK info dialogs.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("ak_upgrade_plan_lbl_info_title"),
                ResUtil.getString("ak_upgrade_plan_lbl_info_message"), ResUtil.getString("common_ok"), null);
    }
}
