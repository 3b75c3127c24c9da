/*
 * Navigation routine for one host fragment whose binding holds a fcMain container, moving the user
 * between the Citi point conversion steps. Each goTo extension runs on that host fragment, builds
 * the next step fragment and passes it to replaceFragmentByTag with LeftInLeftOut animation.
 * containerId tells the base routine which view receives the fragments.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step

import com.valmera.projectsea.base.ui.BaseBindingFragmentRoutine
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointStepMainKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.CitiPointEnrollKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPFragment

object CitiPointStepRoutine :
    BaseBindingFragmentRoutine<FragmentCitiPointStepMainKdpBinding>() {
    /**
     * Every navigation from this routine targets the fcMain view of the host's binding.
     */
    override fun BaseFragment<FragmentCitiPointStepMainKdpBinding>.containerId(): Int {
        return binding.fcMain.id
    }

    /**
     * Enroll is the only step created without a bundle; OTP, point conversion and success each
     * need their bundle.
     */
    fun BaseFragment<FragmentCitiPointStepMainKdpBinding>.goToEnroll() {
        replaceFragmentByTag(
            CitiPointEnrollKDPFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The bundle goes straight into the OTP fragment's create factory.
     */
    fun BaseFragment<FragmentCitiPointStepMainKdpBinding>.goToOTP(
        bundle: CitiPointOTPKDPBundle
    ) {
        replaceFragmentByTag(
            CitiPointOTPKDPFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentCitiPointStepMainKdpBinding>.goToPointConversion(
        bundle: CitiPointPointConversionKDPBundle
    ) {
        replaceFragmentByTag(
            CitiPointPointConversionKDPFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentCitiPointStepMainKdpBinding>.goToSuccess(
        bundle: CitiPointSuccessKDPBundle
    ) {
        replaceFragmentByTag(
            CitiPointSuccessKDPFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }
}
