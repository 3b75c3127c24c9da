/*
 * Shows a terms-and-conditions page in a web view for the Citi point conversion flow. create
 * stores a bundle in the arguments, and the lazy bundle property reads it back to build the view
 * model. observe sets the action bar title from dataStateFlow, loads HTML from
 * webviewContentStateFlow and passes errors to resolve. The back icon and onFragmentBackPressed
 * both pop the activity's stack or close it.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.kdpwebview.configure
import com.valmera.projectsea.base.kdpwebview.loadHtmlContent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionTncBinding
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class KDPPointConversionTncFragment : BaseFragment<FragmentKdpPointConversionTncBinding>() {

    /**
     * This is read on first use, after create has set the arguments. A missing bundle throws
     * instead of leaving null.
     */
    private val bundle: KDPPointConversionTncBundle by lazy {
        arguments?.getParcelable<KDPPointConversionTncBundle>("EXTRA_BUNDLE") ?: throw IllegalArgumentException("")
    }

    /**
     * Koin passes the bundle to the view model's constructor, so first use of viewModel also
     * forces the bundle read.
     */
    private val viewModel: KDPPointConversionTncViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * This base model has no title. observe makes a copy with a title each time data arrives.
     */
    private val actionBarModel = OneAppActionBarDisplayModel(
        onClickIconLeft = ::onFragmentBackPressed,
        titleContentDesc = "",
    )

    private val actionBarThemeModel = OneAppActionBarThemeModel(
        fontTitle = Style1.heading3,
        iconLeft = AssetFile.Image("K11oneapp_gen_back"),
        colorBg = R.color.common_white_100,
        colorText = R.color.common_neutral_6,
    )

    private val loadingModel = OneAppLoadingDisplayModel(
        size = OneAppLoadingSize.size72x72,
        type = OneAppLoadingType.Light,
    )

    override fun layout(): Int = R.layout.fragment_kdp_point_conversion_tnc

    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = actionBarModel
        binding.actionbarThemeModel = actionBarThemeModel
        binding.loadingModel = loadingModel
    }

    override fun observe() {
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.KDP,
                dialogActionCallback = { onFragmentBackPressed() },
                callback = { }
            )
        )

        viewModel.dataStateFlow.launchCollect(viewLifecycleOwner) {
            // A null value gives an empty title, because each copy starts from the untitled base
            // model.
            binding.actionbarModel = actionBarModel.copy(
                title = it?.title.orEmpty());
        }

        viewModel.webviewContentStateFlow.launchCollect(viewLifecycleOwner) {
            // Null content is skipped. Each non-null value runs configure before loading, so every
            // emission reloads the page.
            it?.let { content -> binding.wv.apply { configure(); loadHtmlContent(content) } }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KDPPointConversionCitiActivity)?.let {
            with(KDPPointConversionCitiRoutine) { it.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
        }
        // Returns true even when the host is not KDPPointConversionCitiActivity and no navigation
        // happens.
        return true
    }

    companion object {
        fun create(bundle: KDPPointConversionTncBundle): KDPPointConversionTncFragment {
            return KDPPointConversionTncFragment().apply {
                // This key must match the one the lazy bundle property reads.
                arguments = bundleOf(
                    "EXTRA_BUNDLE" to bundle
                )
            }
        }
    }
}
