/*
 * Builds the rows of partner memberships from the partner codes on the cached KDP user and
 * publishes them through live data. Each code that is present adds one item with a fixed icon,
 * string key and accessibility id. Items are always added in the order K11, CTF, NWC, BKMALL. With
 * no user or no codes, the list is empty rather than null.
 */
package com.valmera.projectsea.membership.kdp.linkedmembership

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString

class KDPLinkedMembershipViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {
    /**
     * The private mutable holder is exposed below only as read-only LiveData, so only this class
     * sets the list.
     */
    private val mutableLinkedMembershipItems: MutableLiveData<List<LinkedMembershipItem>> =
        MutableLiveData()
    val linkedMembershipItemsLiveData: LiveData<List<LinkedMembershipItem>> =
        mutableLinkedMembershipItems

    /**
     * The user is read once per call, and later changes to the user are not tracked, so the caller
     * must call this again to refresh. Setting the value requires the main thread.
     */
    fun getLinkedMembershipItem() {
        val items = arrayListOf<LinkedMembershipItem>()
        val kdpUserData = KDPUserManager.userLiveData.value
        // When the user or apiUser is null, this is null. Each `?.contains(...) == true` test
        // below is then false.
        val bindPartners = kdpUserData?.apiUser?.bindPartners

        // K11
        if (bindPartners?.contains("HKK11") == true) {
            val k11Item = LinkedMembershipItem(
                icon = AssetFile.Image(
                    name = "K11oneapp_kdp_klub11_small"
                ),
                title = getAppString("v4_kdp_member_linked_klub11"),
                accessibilityId = "view_kdpLinked_k11"
            )
            items.add(k11Item)
        }

        // CTF
        if (bindPartners?.contains("CHOWTAIFOOK") == true) {
            val ctfItem = LinkedMembershipItem(
                icon = AssetFile.Image(
                    name = "K11oneapp_kdp_chow_tai_fook_logo"
                ),
                title = getAppString("v4_kdp_member_linked_ctf"),
                accessibilityId = "view_kdpLinked_ctf"
            )
            items.add(ctfItem)
        }

        // NWC
        when(GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
            AppBuildEnvironment.UAT -> {
                if (bindPartners?.contains("NEWWORLDCLUBDEV") == true) {
                    val nwcItem = LinkedMembershipItem(
                        icon = AssetFile.Image(
                            name = "K11oneapp_kdp_al_logo"
                        ),
                        title = getAppString("v4_kdp_member_linked_nwc"),
                        accessibilityId = "view_kdpLinked_nwc"
                    )
                    items.add(nwcItem)
                }
            }
            else -> {
                if (bindPartners?.contains("NWC") == true) {
                    val nwcItem = LinkedMembershipItem(
                        icon = AssetFile.Image(
                            name = "K11oneapp_kdp_al_logo"
                        ),
                        title = getAppString("v4_kdp_member_linked_nwc"),
                        accessibilityId = "view_kdpLinked_nwc"
                    )
                    items.add(nwcItem)
                }
            }
        }

        // BKMALL
        if (bindPartners?.contains("BKMALL") == true) {
            val bkmallItem = LinkedMembershipItem(
                icon = AssetFile.Image(
                    name = "K11oneapp_kdp_bkmall_logo"
                ),
                title = getAppString("v4_kdp_member_linked_bkmall"),
                accessibilityId = "view_kdpLinked_bkmall"
            )
            items.add(bkmallItem)
        }

        // set live data
        mutableLinkedMembershipItems.value = items
    }
}
