/*
 * Builds a checklist of memberships that are not yet logged in, tracks whether the user has
 * accepted the terms, and derives the continue button from both. The init block fills
 * mutableBUSelectionList once from the bundle. After that, updateBUSelection replaces the list and
 * onClickTerms flips agreeIAcceptState. continueBtnLiveData combines these two flows into a button
 * model, which the view observes. Clicking continue posts a new email-list bundle to
 * routeToFlowEmailListPage for navigation.
 */
package com.valmera.projectsea.one_login.migration.migration_bu_selection

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem
import com.valmera.projectsea.one_login.model.OneLoginPriority

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class OneLoginMigrationBUSelectionViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationBUSelectionBundle,
    val targetBU: OneLoginPurpose,
    val oneLoginPriorityList: List<OneLoginPriority>
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts empty and is filled in init, so collectors may briefly see an empty list.
     */
    private val mutableBUSelectionList = MutableStateFlow<List<OneLoginBUSelectionItem>>(mutableListOf())
    val listBUSelection: StateFlow<List<OneLoginBUSelectionItem>> = mutableBUSelectionList

    /**
     * One App Continue Button
     */
    val listenerContinueBtn = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        // This body runs only on click, after construction is complete, so using
        // routeToFlowEmailListPage here is fine even though it is declared further down.
        override fun onButtonClick() {
            routeToFlowEmailListPage.value = OneLoginMigrationFlowEmailListBundle()
        }
    }
    private val agreeIAcceptState = MutableStateFlow(false)
    val isAgreeIAcceptLiveData = agreeIAcceptState
    /**
     * Each call inverts the flag, so two taps return it to false.
     */
    val onClickTerms: () -> Unit = {
        agreeIAcceptState.value = !agreeIAcceptState.value
    }
    /**
     * With no selected items the button is ENABLE whatever the agreement state. Once any item is
     * selected, the button follows the agreement flag. For example, one KDP item that starts out
     * flagged and no agreement gives DISABLE, and tapping the terms changes it to ENABLE. The
     * stateIn initial value is the same ENABLE model, and with Eagerly it is replaced as soon as
     * both flows emit.
     */
    val continueBtnLiveData = listBUSelection.combine(isAgreeIAcceptLiveData) { list, isAgreeIAccept ->
        list.filter { it.isSelected }.let { filterList ->
            val buttonDisplayModel = if(filterList.isEmpty()) {
                OneAppButtonDisplayModel(
                    title = getAppString("v5_gen_one_migration_bu_selection_continue_button"),
                    status = OneAppButtonStatus.ENABLE,
                    trackerId = "button_migrBuSelect_continue"
                )
            } else {
                OneAppButtonDisplayModel(
                    title = getAppString("v5_gen_one_migration_bu_selection_continue_button"),
                    status = if (isAgreeIAccept) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
                    trackerId = "button_migrBuSelect_continue"
                )
            }
            buttonDisplayModel
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, OneAppButtonDisplayModel(
        title = getAppString("v5_gen_one_migration_bu_selection_continue_button"),
        status = OneAppButtonStatus.ENABLE,
        trackerId = "button_migrBuSelect_continue"
    ))
    val routeToFlowEmailListPage = SingleLiveData<OneLoginMigrationFlowEmailListBundle>()

    /**
     * Runs after the property initializers above, so the eager combine is already collecting and
     * picks up this list.
     */
    init {
        mutableBUSelectionList.value = createBUSelectionItems()
    }

    private fun createBUSelectionItems(): MutableList<OneLoginBUSelectionItem> {
        val oneLoginBUSelectionItems = mutableListOf<OneLoginBUSelectionItem>()
        // Each membership in the bundle gives exactly one item, in bundle order. An empty bundle
        // gives an empty list and a permanently enabled button.
        bundle.notLoggedInMemberShipList.forEach { membership ->
            val currentMemberShipItem = OneLoginBUSelectionItem(
                OneLoginMemberPreference.getMemberPreference(membership.oneLoginPurpose),
                membership.oneLoginPurpose == OneLoginPurpose.KDP,
                membership.oneLoginPurpose == OneLoginPurpose.KDP
            )
            oneLoginBUSelectionItems.add(currentMemberShipItem)
        }
        return oneLoginBUSelectionItems
    }

    fun updateBUSelection(item: OneLoginBUSelectionItem) {
        // Required items cannot be toggled, so the call leaves the list untouched.
        if(item.isRequired) return
        // Builds a new list instead of mutating the old one, so the StateFlow receives a different
        // value and emits it. Every item with a matching memberPreference flips, and the others
        // are kept as they are.
        mutableBUSelectionList.value = mutableBUSelectionList.value.toMutableList().map {
            if(it.memberPreference == item.memberPreference) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
    }
}
