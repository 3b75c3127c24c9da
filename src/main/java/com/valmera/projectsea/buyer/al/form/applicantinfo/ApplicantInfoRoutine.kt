/*
 * Provides navigation helpers for the applicant info flow, written as extensions on a
 * BaseBindingActivity bound to ActivityBuyerBinding. The landing and detail helpers each build
 * their fragment from a bundle and replace the current screen with the LeftInLeftOut style.
 * containerId points fragment swaps at the binding's fcContainer view. The picker helper works
 * differently: it opens a bottom sheet owned by the given fragment rather than replacing a screen.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailFragment
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.ALApplicantInfoLandingBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.ALApplicantInfoLandingFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object ApplicantInfoRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityBuyerBinding>.goToApplicantInfoLanding(
        bundle: ALApplicantInfoLandingBundle
    ) {
        replaceFragmentByTag(
            ALApplicantInfoLandingFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToApplicantInfoDetail(
        bundle: ALApplicantInfoDetailBundle
    ) {
        replaceFragmentByTag(
            ALApplicantInfoDetailFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle
    ) {
        // Using the fragment's child manager ties the dialog to that fragment. The null tag means
        // it cannot be looked up by tag later.
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }
}
