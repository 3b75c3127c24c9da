/*
 * Backs a migration landing screen whose title, content descriptions and button wording all branch
 * on the bundle's CIAM migration purpose, BUMigration or KDPBinding. It also builds an ordered
 * list of memberships the user is currently logged into, shown only for BUMigration. The register
 * button is gated by a terms toggle: onClickTerms flips agreeIAcceptState, btnLiveData maps that
 * state to an enabled or disabled button model, and the click listener posts to
 * buttonClickLiveData for the screen to observe.
 */
package com.valmera.projectsea.one_login.migration.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose.BUMigration
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose.KDPBinding
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMembershipType
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationExistingMembershipModel
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationLandingBundle
import com.valmera.projectsea.one_login.model.OneLoginPriority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OneLoginMigrationLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationLandingBundle,
    val purpose: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {
    /**
     * This when has no else branch, so it compiles only while these two subtypes cover every
     * purpose; a new purpose would need a branch here and in each similar when below.
     */
    val title = when (bundle.ciamMigrationpurpose) {
                    is BUMigration -> getAppString("v5_gen_one_migration_landing_title")
                    is KDPBinding -> getAppString("v5_gen_one_migration_kdp_landing_title")
                }

    /**
     * Unlike the title, these are literal identifiers passed as they are, not looked up through
     * getAppString.
     */
    val titleContentDesc = when (bundle.ciamMigrationpurpose) {
        is BUMigration -> "text_oneMigrLanding_title"
        is KDPBinding -> "text_oneMigrKdpLanding_title"
    }

    val descContentDesc = when (bundle.ciamMigrationpurpose) {
        is BUMigration -> "text_oneMigrLanding_desc"
        is KDPBinding -> "text_oneMigrKdpLanding_desc"
    }

    /**
     * The listener reads buttonClickLiveData only when a click happens, so it can safely be
     * declared before that lazy property; postValue lets the click be reported from any thread.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.postValue(true)
        }
    }

    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    /**
     * True only for BUMigration; KDPBinding hides the membership list.
     */
    val isDisplayMemberShipList =
        when (bundle.ciamMigrationpurpose) {
            is BUMigration -> true
            is KDPBinding -> false
        }

    /**
     * Built once on first access from the login state at that moment and never refreshed. Only
     * logged-in memberships are added, in this order: target BU first, then KDP, then the rest in
     * oneLoginPriorityList order. For example, with target NWC, list [K11, NWC, KDP] and only K11
     * and KDP logged in, NWC yields null, so the result is [KDP, K11].
     */
    val existingMemberShipList: LiveData<List<OneLoginMigrationExistingMembershipModel>> by lazy {
        val list = mutableListOf<OneLoginMigrationExistingMembershipModel>()

        // this set the target BU as the first priority
        OneLoginCommonLogicManager.oneLoginPriorityList.firstOrNull() { it.targetBU == bundle.targetBU }?.run {
            createExistingMembership(this)?.also {
                list.add(it)
            }
        }

        // second priority is KDP
        if (bundle.targetBU != OneLoginPurpose.KDP) {
            OneLoginCommonLogicManager.oneLoginPriorityList.firstOrNull() { it == OneLoginPriority.KDP }?.run {
                createExistingMembership(this)?.also {
                    list.add(it)
                }
            }
        }

        // Entries matching the target BU or equal to KDP are excluded here, so nothing from the
        // first two steps is added twice.
        OneLoginCommonLogicManager.oneLoginPriorityList.forEach {priority ->
            if (priority.targetBU != bundle.targetBU && priority != OneLoginPriority.KDP) {
                createExistingMembership(priority)?.also {
                    list.add(it)
                }
            }
        }

        MutableLiveData(list)
    }

    /**
     * Starts false, so the button starts disabled until the terms are accepted.
     */
    private val agreeIAcceptState = MutableStateFlow(false)

    val isAgreeIAcceptLiveData = agreeIAcceptState.asLiveData()

    // toggles whether the terms are accepted
    val onClickTerms = {
        agreeIAcceptState.value = !agreeIAcceptState.value
    }

    /**
     * With SharingStarted.Eagerly, collection begins as soon as the ViewModel is created. The
     * initial value is the disabled model, matching the false starting state. Each toggle re-maps
     * the state: false gives DISABLE, and one onClickTerms gives ENABLE. A timeout of 0 stops the
     * LiveData collecting as soon as it has no observers.
     */
    val btnLiveData = agreeIAcceptState.map {
        OneAppButtonDisplayModel(when(bundle.ciamMigrationpurpose) {
            is BUMigration -> getAppString("v5_gen_one_migration_landing_register_now_button")
            is KDPBinding -> getAppString("v5_gen_one_migration_kdp_landing_register_now_button")
        }, btnStatus = if (it) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE, actionStatFieldValue = when(bundle.ciamMigrationpurpose) {
            is BUMigration -> "button_oneMigrLanding_continue"
            is KDPBinding -> "button_oneMigrKdpLanding_register"
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        OneAppButtonDisplayModel(when(bundle.ciamMigrationpurpose) {
            is BUMigration -> getAppString("v5_gen_one_migration_landing_register_now_button")
            is KDPBinding -> getAppString("v5_gen_one_migration_kdp_landing_register_now_button")
        }, btnStatus = OneAppButtonStatus.DISABLE, actionStatFieldValue = when(bundle.ciamMigrationpurpose) {
            is BUMigration -> "button_oneMigrLanding_continue"
            is KDPBinding -> "button_oneMigrKdpLanding_register"
        })
    ).asLiveData(timeoutInMs = 0L)

    /**
     * Returns a model only when that membership's user manager reports a login, otherwise null.
     * Any priority other than K11, NWC or KDP always yields null, so it never appears in the list.
     * The model carries the constructor's purpose, not bundle.targetBU.
     */
    fun createExistingMembership(oneLoginPriority: OneLoginPriority): OneLoginMigrationExistingMembershipModel? =
        when(oneLoginPriority) {
            OneLoginPriority.K11 -> {
                if (K11UserManager.isLogin()) {
                    OneLoginMigrationExistingMembershipModel(purpose,
                        OneLoginMembershipType.K11)
                } else {
                    null
                }
            }
            OneLoginPriority.NWC -> {
                if (ALUserManager.isLogin()) {
                    OneLoginMigrationExistingMembershipModel(purpose,
                        OneLoginMembershipType.NWC)
                } else {
                    null
                }
            }
            OneLoginPriority.KDP -> {
                if (KDPUserManager.isLogin()) {
                    OneLoginMigrationExistingMembershipModel(purpose,
                        OneLoginMembershipType.KDP)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
}
