/*
 * Shows the success step of the Citi point conversion flow and routes the user onward from it. The
 * fragment is built through create with a parcelable bundle, which a lazy property reads back from
 * its arguments and passes to this step's own view model. A second view model is scoped to the
 * parent fragment, so this step can mark progress as SUCCESS and forward its loading state there.
 * Click handlers open either the member center, the K-dollar history page, or the member club main
 * page. A screen view is logged on every resume, and onFragmentBackPressed always returns true.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPEndPoint
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointSuccessKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoute
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CitiPointSuccessKDPFragment :
    BaseFragment<FragmentCitiPointSuccessKdpBinding>() {

    companion object {
        private const val BUNDLE_CITI_POINT_SUCCESS = "BUNDLE_CITI_POINT_SUCCESS"
        /**
         * Stores the step bundle in the arguments under BUNDLE_CITI_POINT_SUCCESS, the same key
         * toBundle reads back.
         */
        fun create(bundle: CitiPointSuccessKDPBundle) = CitiPointSuccessKDPFragment().apply {
            val arg = Bundle()
            arg.putParcelable(BUNDLE_CITI_POINT_SUCCESS, bundle)
            this.arguments = arg
        }

        /**
         * Throws if the arguments are null or hold no parcelable under the key, so a fragment
         * built without create fails as soon as the bundle is first read.
         */
        fun Bundle?.toBundle(): CitiPointSuccessKDPBundle {
            this ?: throw Exception("Argument is missing")
            return this.getParcelable(BUNDLE_CITI_POINT_SUCCESS)
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the arguments are read only on first access, after the framework has restored them.
     */
    private val bundle by lazy { arguments.toBundle() }

    // Shared with the parent step fragment
    private val mainViewModel by viewModel<CitiPointStepMainKDPViewModel>(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    /**
     * parametersOf hands the step bundle to the view model's Koin definition, which forces the
     * lazy bundle read when the view model is first created.
     */
    private val viewModel by viewModel<CitiPointSuccessKDPViewModel>() { parametersOf(bundle) }

    override fun layout(): Int = R.layout.fragment_citi_point_success_kdp

    override fun observe() {
        super.observe()
        // Copies each loading value into the parent-scoped view model, so the parent's loading
        // state follows this step; observing with viewLifecycleOwner ends the forwarding when the
        // view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }
    }

    override fun afterView() {
        super.afterView()

        mainViewModel.updateProgressBar(CitiPointStepRoute.SUCCESS)

        binding.apply {
            tvKDollarHistory.onSingleClick {
                // Without a KDP member number the click does nothing.
                KDPUserManager.getKDPMemberNumber()?.let {
                    // With nDollarEnabled true the user goes to the member center, otherwise to
                    // the K-dollar history page.
                    if (GlobalOneAppData.nDollarEnabled) {
                        routeToPage(
                            AnyPageAppBundle(
                                appStyle = AppStyle.KDP,
                                mallCode = MallCode.Empty,
                                pageCode = PageCode.KDP_MEMBER_CENTER
                            )
                        )
                    } else {
                        // This local bundle shadows the fragment's bundle property inside the else
                        // branch.
                        val bundle = KDPMembershipBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = MallCode.Empty,
                            pageCode = PageCode.KDP_MEMBER_KD_HISTORY,
                            endPoint = KDPMembershipEndPoint.KDollarHistory,
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                        routeToPage(bundle)
                    }
                }
            }
            btnBackToHome.setListener(object :
                OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // isReplaceActivity is true, so routing to the member club main page is asked
                    // to replace the current activity.
                    val kdpBundle = MemberClubKDPBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.Empty,
                        endPoint = MemberClubKDPEndPoint.Main(),
                        navigationEnterStyle = NavigationEnterStyle.LeftOut,
                        isReplaceActivity = true
                    )
                    routeToPage(kdpBundle)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is used only after super.onCreateView has returned.
        binding.vm = viewModel
        binding.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "kdp-conversion-citi")
            putString("screen_location", AppStyle.KDP.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putString("partner_name", "citi")
            putString("screen_name", "kdp-conversion-citi-success")
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        return true
    }
}
