/*
 * Shows the result screen after registration, listing the business units that succeeded and those
 * that failed in two separate lists. Its view model is built from values held by the shared
 * register activity view model. Each list gets its own adapter, and each group's visibility
 * follows a LiveData from the view model. Pressing continue advances the activity's routine. A
 * screen-view analytics event is logged on every resume.
 */
package com.valmera.projectsea.one_login.register.regsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterSuccessBinding
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessTheme
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginRegSuccessFragment : BaseOneLoginRegisterFragment<FragmentOneLoginRegisterSuccessBinding>() {

    companion object {
        fun create() = OneLoginRegSuccessFragment()
    }

    /**
     * Koin runs this block only when the view model is first created, so it copies whatever the
     * activity view model holds at that moment into the data passed as the parameter.
     */
    private val viewModel: OneLoginRegSuccessViewModel by viewModel {
        val targetBURegister = registerActivityVM.targetBURegister
        val phoneData = registerActivityVM.phoneData
        val email = registerActivityVM.email
        val oneLoginUser = registerActivityVM.oneLoginUser
        val oneLoginPriorityList = registerActivityVM.oneLoginPriorityList
        val isK11RegistrationAttempted =
            registerActivityVM.isK11RegistrationAttempted
        val isDPRegistrationAttempted =
            registerActivityVM.isDPRegistrationAttempted
        val isALRegistrationAttempted =
            registerActivityVM.isALRegistrationAttempted
        val isKDPRegistrationAttempted =
            registerActivityVM.isKDPRegistrationAttempted
        val alPendingTier = registerActivityVM.alPendingTier

        parametersOf(
            OneLoginRegSuccessViewModelData(
                targetBURegister,
                phoneData,
                email,
                oneLoginUser,
                oneLoginPriorityList,
                isK11RegistrationAttempted,
                isDPRegistrationAttempted,
                isALRegistrationAttempted,
                isKDPRegistrationAttempted,
                alPendingTier
            )
        )
    }

    /**
     * Two adapter instances with the same settings are needed because each RecyclerView keeps its
     * own submitted list; both are lazy, so they are built when afterView attaches them.
     */
    private val successAdapter by lazy {
        OneLoginRegSuccessAdapter(
            registerActivityVM.targetBURegister,
            "oneRegSuccess"
        )
    }

    private val failAdapter by lazy {
        OneLoginRegSuccessAdapter(
            registerActivityVM.targetBURegister,
            "oneRegSuccess"
        )
    }

    override fun afterView() {
        super.afterView()
        binding.rvRegStatusSuccess.adapter = successAdapter
        binding.rvRegStatusFail.adapter = failAdapter
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_register_success
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            resolve(
                registerActivityVM.targetBURegister.appStyle
            ) {
                // 에러 처리 없음
            }
        )
        viewModel.regSuccessItemSuccessList.observe(viewLifecycleOwner) { list ->
            successAdapter.submitList(list)
        }
        // A true value collapses the whole success group with GONE, so it takes no space; false
        // shows it.
        viewModel.isRegSuccessGroupHidden().observe(viewLifecycleOwner) {
            binding.regSuccessGroup.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.regSuccessItemFailList.observe(viewLifecycleOwner) { list ->
            failAdapter.submitList(list)
        }
        viewModel.isRegFailureGroupHidden().observe(viewLifecycleOwner) {
            binding.regFailureGroup.visibility = if (it) View.GONE else View.VISIBLE
        }
        // The continue button moves the flow on with the target business unit and the email; a
        // null email is sent as an empty string.
        viewModel.onClickContinueEvent.observe(viewLifecycleOwner) {
            registerActivityVM.gotoNextRoutine(
                OneLoginRegisterRoutineScope.RegSuccess.BtnClickContinue(
                    registerActivityVM.targetBURegister,
                    registerActivityVM.email ?: ""
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Theme and model are set after super.onCreateView, and the view it returned is passed
        // back unchanged.
        binding.theme = OneLoginRegSuccessTheme.getOneLoginRegSuccessTheme(
            registerActivityVM.targetBURegister
        )
        binding.model = viewModel
        return view
    }

    /**
     * @return 항상 true
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logging from onResume means the event fires again each time the screen comes back to the
        // foreground, not only on first display.
        logScreenView()
    }

    private fun logScreenView() {
        // The pair is destructured in order: succeeded names first, failed names second.
        val (successNames, failNames) = viewModel.getSuccessAndFailBu()

        // Any flow type other than REGISTER takes the migration label; for example, a prefix "AB"
        // gives "ab-one-reg" for REGISTER and "ab-one-migration" otherwise.
        val fireBaseFlow = if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix}-One-Reg".lowercase()
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix}-One-Migration".lowercase()
        }
        // Same choice with a "-success" suffix, e.g. "ab-one-reg-success"; lowercase() applies to
        // the whole string, prefix included.
        val fireBaseFlowSuccess = if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix}-One-Reg-Success".lowercase()
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix}-One-Migration-Success".lowercase()
        }

        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", fireBaseFlow)
            putParamString("screen_name", fireBaseFlowSuccess)
            putParamString("one_id_bu", successNames)
            putParamString("reg_failed_bu", failNames)
            putParamString("screen_location", registerActivityVM.targetBURegister.loggingScreenLocation)
            // The location is read from global app data at the moment of logging, so it reflects
            // the current mall code rather than the one at registration start.
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }
}
