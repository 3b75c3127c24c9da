/*
 * Registers a Koin module for the applicant info landing and detail view models. Each view model
 * gets two dependencies resolved from the graph and a bundle passed in as a parameter when it is
 * injected.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo

import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.ALApplicantInfoLandingBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val applicationInfoModule = module {
    // The bundle is destructured from the injection parameters, so the caller must supply a
    // landing bundle. Without it, creation fails.
    viewModel { (bundle: ALApplicantInfoLandingBundle) ->
        ALApplicantInfoLandingViewModel(
            get(),
            get(),
            bundle
        )
    }

    viewModel { (bundle: ALApplicantInfoDetailBundle) ->
        ALApplicantInfoDetailViewModel(
            get(),
            get(),
            bundle
        )
    }
}
