/*
 * Builds the list of memberships the user can pick from and publishes it through LiveData. It
 * marks the entry equal to the passed-in membership as selected. The fixed tiers come first, then
 * one Resident entry for each property of the current user, then Nework if the user has that
 * membership.
 */
package com.valmera.projectsea.privileges.al.selectmembership.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel

class SelectMemberShipViewModel(application: Application, schedulerProvider: SchedulerProvider) : BaseViewModel(application, schedulerProvider) {

    private val mutableMembershipList = MutableLiveData<List<SelectMemberShipDisplayModel>>()
    val membershipListLiveData: LiveData<List<SelectMemberShipDisplayModel>> = mutableMembershipList

    fun getMemberShipList(selectedPrivilegesMemberShip: ALPrivilegesMemberShip) {
        val membershipList = mutableListOf<SelectMemberShipDisplayModel>()
        with(membershipList) {
            addAll(
                listOf(
                    SelectMemberShipDisplayModel(ALPrivilegesMemberShip.CirCle()),
                    SelectMemberShipDisplayModel(ALPrivilegesMemberShip.VIVA()),
                    SelectMemberShipDisplayModel(ALPrivilegesMemberShip.Diamond())
                )
            )

            // If the current user or its property list is null, no Resident entries are added. A
            // missing display name or estate code becomes an empty string.
            ALUserManager.userLiveData.value?.propertyList?.forEach { residentProperty: ALUserProperty ->
                add(SelectMemberShipDisplayModel(ALPrivilegesMemberShip.Resident(residentProperty.displayName.orEmpty(), residentProperty.estateCode.orEmpty())))
            }

            // Nework is added only when the current user holds a non-null neworkMember.
            if (ALUserManager.userLiveData.value?.neworkMember != null) {
                add(SelectMemberShipDisplayModel(ALPrivilegesMemberShip.Nework()))
            }

            val resultList = mutableListOf<SelectMemberShipDisplayModel>()
            forEach { distinctList ->
                distinctList.isSelected = distinctList.alPrivilegesMemberShip == selectedPrivilegesMemberShip
                resultList.add(distinctList)
            }
            // distinct() keeps the first of each group of equal items, judged by the display
            // model's equality, and keeps list order. Setting value must happen on the main
            // thread.
            mutableMembershipList.value = resultList.distinct()
        }
    }

}
