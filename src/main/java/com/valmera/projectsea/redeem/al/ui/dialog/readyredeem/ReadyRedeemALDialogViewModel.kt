/*
 * Holds the ready-redeem dialog's display content, fixed once at construction from the bundle's
 * entry point. The icon asset is constant. REDEEM_DETAIL and SURVEY each map to their own
 * app-string keys for the title and the close button. Because the when expressions are exhaustive
 * over both values, a new entry point must be added here and in the fragment's countdown text.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.readyredeem

import android.app.Application
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString

class ReadyRedeemALDialogViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ReadyRedeemALBundle
) : BaseViewModel(application, schedulerProvider) {

    //region Variables

    // assets
    val iconTick: AssetFile.Image =
        AssetFile.Image("K11oneapp_al_success_alternative")

    // content
    val title: String = when (bundle.entryPoint) {
        ReadyRedeemEntryPoint.REDEEM_DETAIL -> {
            getAppString("v4_al_member_gift_redeemable_details_popup_success_title")
        }
        ReadyRedeemEntryPoint.SURVEY -> {
            getAppString("v4_al_member_gift_redeemable_survey_popup_success_title")
        }
    }
    val btnCloseText: String = when (bundle.entryPoint) {
        ReadyRedeemEntryPoint.REDEEM_DETAIL -> {
            getAppString("v4_al_member_gift_redeemable_details_popup_back")
        }
        ReadyRedeemEntryPoint.SURVEY -> {
            getAppString("v4_al_member_gift_redeemable_survey_popup_back")
        }
    }

    //endregion
}
