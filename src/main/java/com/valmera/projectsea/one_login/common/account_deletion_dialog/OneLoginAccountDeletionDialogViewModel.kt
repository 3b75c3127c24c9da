/*
 * Builds the ordered list of account-deletion options that the deletion dialog shows, and
 * publishes it as LiveData. reload puts the list together in a fixed order. First comes the option
 * for the bundle's entry business unit, then one option for each entry of the shared priority
 * list. Last comes the OneLogin option, added only when a user is logged in. The finished list
 * replaces the state flow's value, which the fragment observes through items.
 */
package com.valmera.projectsea.one_login.common.account_deletion_dialog

import android.app.Application
import androidx.lifecycle.asLiveData
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.common.account_deletion_dialog.model.OneLoginAccountDeletionDialogBundle
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.OptionListCollector

class OneLoginAccountDeletionDialogViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginAccountDeletionDialogBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts empty, so observers see an empty list until reload runs.
     */
    private val itemsState = MutableStateFlow(emptyList<OneLoginAccountDeletionOptionListItem>())

    val items = itemsState.asLiveData()

    fun reload() {
        val collector = OptionListCollector<OneLoginAccountDeletionOptionListItem>()

        // The entry business unit is added first so its option leads the list. Any other purpose
        // adds nothing at this step.
        when (bundle.entryBU) {
            OneLoginPurpose.K11 -> {
                collector.addK11()
            }
            OneLoginPurpose.NWC -> {
                collector.addNwc()
            }
            else -> {
                // Do nothing
            }
        }

        // Priority values other than K11 and NWC add nothing.
        OneLoginCommonLogicManager.oneLoginPriorityList.forEach {
            when (it) {
                OneLoginPriority.K11 -> {
                    collector.addK11()
                }
                OneLoginPriority.NWC -> {
                    collector.addNwc()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Copied into a mutable list because the OneLogin option is appended after the collector
        // has built its result.
        val list = collector.build().toMutableList()

        // Login state is read when reload runs, so a later login or logout shows up only after
        // another reload.
        if (OneLoginUserManager.isLogin()) {
            list.add(
                OneLoginAccountDeletionOptionListItem.OneLogin
            )
        }

        itemsState.value = list
    }
}
