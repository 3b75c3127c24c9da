/*
 * Decides, on each init call, whether the bound-account flow ends at once or shows the verify
 * dialog. It decides from the accounts already bound, the target membership and the priority
 * order. It fills a list of dialog entries, KDP first when allowed and then the others in priority
 * order. It then publishes either a dialog bundle on routeToOneLoginPopup or a unit event on
 * finishFlowEvent, which the fragment turns into routine steps.
 */
package com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogBU
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogBundle

class OneLoginBoundToOneLoginFlowViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        val bundle: OneLoginBoundToOneLoginFlowBundle,
        val oneLoginPriorityList: List<OneLoginPriority>
) : BaseViewModel(application, schedulerProvider) {

    // Subscriber
    val loading = MutableLiveData(false)

    // Publisher
    val finishFlowEvent = SingleUnitLiveData()
    val routeToOneLoginPopup =
            SingleLiveData<OneLoginRegisterVerifyBUWithKDPDialogBundle>()

    /**
     * Example: priorities [K11, KDP, NWC], bound [KDP, AL], target K11 gives [KDP, NWC]. KDP leads
     * because both lists hold it, K11 is dropped as the target, and AL shows up as NWC.
     */
    fun init() {
        val listBoundBU = ArrayList<OneLoginRegisterVerifyBUWithKDPDialogBU>()

        // Unlike K11 and NWC, KDP is added even when it is the target membership.
        if (bundle.listBoundOneLoginBU.contains(OneLoginBoundOneLoginBU.KDP)
            && oneLoginPriorityList.contains(OneLoginPriority.KDP)
        ) {
            listBoundBU.add(OneLoginRegisterVerifyBUWithKDPDialogBU.KDP)
        }

        // Works on a copy, so oneLoginPriorityList stays as given; KDP is removed since it was
        // handled above, and the order of the rest sets the order in the dialog.
        oneLoginPriorityList.toMutableList()
                .apply { removeAll { it == OneLoginPriority.KDP } }
                .forEach { oneLoginPriority ->
                    when (oneLoginPriority) {
                        OneLoginPriority.K11 -> {
                            if (bundle.listBoundOneLoginBU.contains(OneLoginBoundOneLoginBU.K11)
                                && bundle.targetMembership != OneLoginBoundOneLoginBU.K11
                            ) {
                                listBoundBU.add(OneLoginRegisterVerifyBUWithKDPDialogBU.K11)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            // The NWC priority is matched against bound AL accounts and appears as
                            // NWC in the dialog.
                            if (bundle.listBoundOneLoginBU.contains(OneLoginBoundOneLoginBU.AL)
                                && bundle.targetMembership != OneLoginBoundOneLoginBU.AL
                            ) {
                                listBoundBU.add(OneLoginRegisterVerifyBUWithKDPDialogBU.NWC)
                            }
                        }
                        else -> {
                            // Any other priority adds nothing and the loop moves on.
                            return@forEach
                        }
                    }
                }

        // An empty list means no other bound account needs verifying, so the dialog is skipped and
        // the flow ends.
        if (listBoundBU.isNotEmpty()) {
            routeToOneLoginPopup.value =
                    OneLoginRegisterVerifyBUWithKDPDialogBundle(
                        bundle.dialogStyle,
                        OneLoginRegisterVerifyBUWithKDPDialogBU.getByOneLoginBoundOneLoginBU(
                            bundle.targetMembership
                        ),
                        listBoundBU
                    )
        } else {
            finishFlowEvent.call()
        }
    }
}
