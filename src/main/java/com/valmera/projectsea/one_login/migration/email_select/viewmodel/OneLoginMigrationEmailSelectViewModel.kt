/*
 * Drives an email selection screen: it exposes the bundle's emails, tracks the selected row and
 * enables the continue button once a row is picked. Selecting a row updates one LiveData, and the
 * button model is mapped from it. The click listener turns the current selection into a bundle and
 * sends it through a single-shot route event.
 */
package com.valmera.projectsea.one_login.migration.email_select.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle

class OneLoginMigrationEmailSelectViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    targetBU: OneLoginPurpose,
    bundle: OneLoginMigrationEmailSelectBundle
) : BaseViewModel(
    application,
    schedulerProvider
) {
    /**
     * Starts at -1, meaning nothing is selected, so the button starts disabled.
     */
    private val selectedPosData = MutableLiveData(-1)
    val selectedPos: LiveData<Int> = selectedPosData

    val routeToSelectFlowCIAMEmailPassword by lazy { SingleLiveData<OneLoginMigrationFlowCIAMEmailPwBundle>() }

    /**
     * Any non-negative position enables the button: 0 gives ENABLE and -1 gives DISABLE. The
     * position is not checked against the list size.
     */
    private val btnModel: LiveData<OneAppButtonDisplayModel> = selectedPos.map { pos ->
        OneAppButtonDisplayModel(
            getAppString("v5_gen_one_migration_email_selection_continue_button"),
            if (pos >= 0) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }
    val btnLiveData = btnModel

    fun updateSelectedPos(pos: Int) {
        selectedPosData.value = pos
    }

    val emailList: LiveData<List<OneLoginSelectEmailItem>> by lazy {
        MutableLiveData(
            bundle.emails
        )
    }

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val pos = selectedPosData.value ?: -1
                // getOrNull gives a null email when pos is -1 or past the end of the list, so the
                // route still fires with a null email instead of throwing.
                routeToSelectFlowCIAMEmailPassword.value = OneLoginMigrationFlowCIAMEmailPwBundle(
                    bundle.emails.getOrNull(pos)?.email
                )
            }
        }
}
