/*
 * Holds the reconsent bundle and builds the ordered list of memberships for the reconsent flow.
 * ONE_ID comes first, then the membership matching the bundle's app style, then KDP. The rest
 * follow in the priority order from the global system variable.
 */
package com.valmera.projectsea.general.oneapp.reconsent

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent

class OneAppReconsentActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppReconsentBundle
) : BaseViewModel(application, schedulerProvider) {

    fun init() {
    }

    fun getOrderingMembershipList(): MutableList<OneAppReconsent.BU> {
        // Names are lower-cased but not trimmed. "NWC,K11" yields [NWC, K11], while in "k11, nwc"
        // the second name is dropped. A null variable gives an empty list.
        val orderedBUs =
            GlobalOneAppData.oneAppSystemVariable?.one_login_bu_gen_priority?.split(",") ?: emptyList()
        val purposes =
            orderedBUs.mapNotNull {
                when (it.lowercase()) {
                    "k11" -> OneLoginPurpose.K11
                    "nwc" -> OneLoginPurpose.NWC
                    else -> null
                }
            }.toMutableList()

        // Removes purposes whose appStyle equals the bundle's, so the current app's membership,
        // added right after ONE_ID, is not listed again at the end.
        purposes.removeAll { it.appStyle == bundle.appStyle }

        val membershipList = mutableListOf<OneAppReconsent.BU>()
        membershipList.add(OneAppReconsent.BU.ONE_ID)
        // Only the K11 and AL styles add a second entry, and AL maps to NWC. For any other style,
        // KDP follows ONE_ID directly.
        when (bundle.appStyle) {
            AppStyle.K11 -> membershipList.add(OneAppReconsent.BU.K11)
            AppStyle.AL -> membershipList.add(OneAppReconsent.BU.NWC)
            else -> {}
        }
        membershipList.add(OneAppReconsent.BU.KDP)
        // Duplicate names in the priority string are kept, so they produce duplicate entries here.
        for (membership in purposes) {
            when (membership) {
                OneLoginPurpose.K11 -> membershipList.add(OneAppReconsent.BU.K11)
                OneLoginPurpose.NWC -> membershipList.add(OneAppReconsent.BU.NWC)
                else -> {}
            }
        }
        return membershipList
    }
}
