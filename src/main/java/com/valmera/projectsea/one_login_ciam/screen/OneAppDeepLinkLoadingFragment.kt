package com.valmera.projectsea.one_login_ciam.screen

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login_ciam.R
import com.valmera.projectsea.one_login_ciam.databinding.FragmentDeepLinkPreloadingBinding

/**
 * The page OneAppCIAMDeepLinkActivity shows while a CIAM link or an app-to-app sign-in is being
 * handled: the full-screen loading view for a link (Default), the loading card for an app-to-app
 * sign-in (App2App). The layout picks which by the type.
 */
class OneAppDeepLinkLoadingFragment : BaseFragment<FragmentDeepLinkPreloadingBinding>() {

    enum class LoadingFragmentType { Default, App2App }

    companion object {
        private const val ARGUMENT_LOADING_FRAGMENT_TYPE = "ARGUMENT_LOADING_FRAGMENT_TYPE"

        fun create(type: LoadingFragmentType): OneAppDeepLinkLoadingFragment =
            OneAppDeepLinkLoadingFragment().apply {
                arguments = bundleOf(ARGUMENT_LOADING_FRAGMENT_TYPE to type.name)
            }
    }

    private val loadingFragmentType: LoadingFragmentType
        get() = arguments?.getString(ARGUMENT_LOADING_FRAGMENT_TYPE)
            ?.let { LoadingFragmentType.valueOf(it) } ?: LoadingFragmentType.Default

    override fun layout(): Int = R.layout.fragment_deep_link_preloading

    override fun afterView() {
        super.afterView()
        binding.loadingFragmentType = loadingFragmentType
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.cardLoadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.cardText = getAppString("v5_a2a_kdp_login_loading_msg")
    }
}
