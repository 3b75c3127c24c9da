/*
 * Builds an ordered list of membership review cards for the login purpose given at construction,
 * and exposes it and a fixed complete-button model as LiveData. getMembershipList puts the
 * purpose's own priority first, then KDP, then the rest of the manager's priority list. It hands
 * each of these to addReviewItems, which adds a card only when the priority is the target or the
 * member's preferences include it. The finished list is published once at the end of each call.
 */
package com.valmera.projectsea.one_login.login.membership_review.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipStatus
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority

class OneLoginMembershipReviewViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts enabled with its label and tracking name already set, so observers get a value as
     * soon as they subscribe; nothing in this class changes it afterwards.
     */
    private val completeBtn =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                getAppString("v5_gen_one_login_continue_registration_complete_now_button"),
                OneAppButtonStatus.ENABLE,
                "button_olConReg_complete"
            )
        )
    val completeBtnLiveData: LiveData<OneAppButtonDisplayModel> get() = completeBtn

    /**
     * Holds no value until getMembershipList has run once; each call replaces the whole list.
     */
    private val _membershipList = MutableLiveData<List<OneLoginMembershipReviewItem>>()
    val membershipListLiveData: LiveData<List<OneLoginMembershipReviewItem>> get() = _membershipList

    fun getMembershipList(membershipPreferenceList: List<OneLoginMemberPreference>) {
        val membershipReviewList = mutableListOf<OneLoginMembershipReviewItem>()
        val instance = OneLoginCommonLogicManager
        // Copied so that the removals below do not touch the manager's shared list.
        val priorityList = instance.oneLoginPriorityList.toMutableList()
        val currentBUPriority = instance.getTargetPriority(purpose)
        // Drops the target and KDP because both are added explicitly above the loop; without this
        // they would also appear as SELECTED_PREVIOUSLY items.
        priorityList.removeAll { it == currentBUPriority || it == OneLoginPriority.KDP }
        // The target card is always added as REQUIRED, even when the preferences do not include
        // it. If getTargetPriority gives null or a priority with no branch, nothing is added here.
        addReviewItems(
            true,
            currentBUPriority,
            membershipReviewList,
            membershipPreferenceList,
            OneLoginMembershipStatus.REQUIRED
        )
        // KDP is also marked REQUIRED, but it is added only when the preferences contain KDP,
        // because isTargetBU is false.
        addReviewItems(
            false,
            OneLoginPriority.KDP,
            membershipReviewList,
            membershipPreferenceList,
            OneLoginMembershipStatus.REQUIRED
        )
        // Example: with priorities [K11, NWC, KDP], target K11 and preferences [NWC], the result
        // is K11 REQUIRED followed by NWC SELECTED_PREVIOUSLY. KDP is left out because it is not
        // in the preferences.
        priorityList.forEach { priority ->
            addReviewItems(
                false,
                priority,
                membershipReviewList,
                membershipPreferenceList,
                OneLoginMembershipStatus.SELECTED_PREVIOUSLY
            )
        }
        // Assigning value requires the main thread. Items keep the order in which they were added.
        _membershipList.value = membershipReviewList
    }

    /**
     * Appends at most one card per call, so the caller's call order sets the list order.
     * Priorities with no branch, including null, add nothing.
     */
    private fun addReviewItems(
        isTargetBU: Boolean,
        priority: OneLoginPriority?,
        membershipReviewList: MutableList<OneLoginMembershipReviewItem>,
        preferenceList: List<OneLoginMemberPreference>,
        status: OneLoginMembershipStatus
    ) {
        when (priority) {
            OneLoginPriority.KDP -> {
                // isTargetBU skips the preference check, so the target's card appears whether or
                // not the member picked it.
                if (preferenceList.contains(OneLoginMemberPreference.KDP) || isTargetBU) {
                    membershipReviewList.add(
                        OneLoginMembershipReviewItem(
                            cardFace = AssetFile.Image("K11oneapp_k11_cardface_kdp_gold"),
                            cardTitle = getAppString("v5_one_login_general_kdp"),
                            status = status,
                            trackingName = "view_olConReg_kdp",
                            targetBU = OneLoginPurpose.KDP
                        )
                    )
                }
            }

            OneLoginPriority.K11 -> {
                if (preferenceList.contains(OneLoginMemberPreference.K11) || isTargetBU) {
                    membershipReviewList.add(
                        OneLoginMembershipReviewItem(
                            cardFace = AssetFile.Image("K11oneapp_k11_cardface_klub11_general"),
                            cardTitle = getAppString("v5_one_login_general_klub_11"),
                            status = status,
                            trackingName = "view_olConReg_k11",
                            targetBU = OneLoginPurpose.K11
                        )
                    )
                }
            }

            OneLoginPriority.NWC -> {
                if (preferenceList.contains(OneLoginMemberPreference.NWC) || isTargetBU) {
                    membershipReviewList.add(
                        OneLoginMembershipReviewItem(
                            cardFace = AssetFile.Image("K11oneapp_al_cardface_circle"),
                            cardTitle = getAppString("v5_one_login_general_new_world_club"),
                            status = status,
                            trackingName = "view_olConReg_nwc",
                            targetBU = OneLoginPurpose.NWC
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
