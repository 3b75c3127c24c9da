/*
 * Shows a partner's promotion details: an action bar titled from view model data, and HTML content
 * rendered in a web view. create stores the bundle in the arguments under "EXTRA_BUNDLE", and the
 * lazy bundle reads it back and hands it to the view model as a Koin parameter. The fragment must
 * therefore be built through create or given that argument some other way. afterView binds the
 * view model and display models into the layout, and observe collects the view model's flows for
 * the lifetime of the view. Back handling, from the button or an error, pops the activity's back
 * stack or closes it.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion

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
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionPromotionDetailsBinding
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPPointConversionPromotionDetailsFragment : BaseFragment<FragmentKdpPointConversionPromotionDetailsBinding>() {
    /**
     * Read lazily on first access, which happens when the view model is first requested; absent
     * arguments or a missing entry throw IllegalArgumentException.
     */
    private val bundle: KDPPointConversionPromotionDetailsBundle by lazy {
        arguments?.getParcelable<KDPPointConversionPromotionDetailsBundle>("EXTRA_BUNDLE") ?: throw IllegalArgumentException("")
    }

    /**
     * The bundle is supplied as a Koin parameter when the view model is first created.
     */
    private val viewModel: KDPPointConversionPromotionDetailsViewModel by viewModel { parametersOf(bundle) }

    /**
     * Base model; its title is filled in later by copying it each time data arrives.
     */
    private val actionBarModel = OneAppActionBarDisplayModel(
        leftButtonAct = { onFragmentBackPressed() },
        rightButtonText = "",
    )

    private val actionBarThemeModel = OneAppActionBarThemeModel(
        titleTextStyle = Style1.heading3,
        leftIcon = AssetFile.Image("K11oneapp_gen_back"),
        rightIcon = null,
        titleTextColor = R.color.common_white_100,
        backgroundColor = R.color.common_neutral_6,
    )

    private val loadingModel = OneAppLoadingDisplayModel(
        size = OneAppLoadingSize.size72x72,
        type = OneAppLoadingType.Light,
    )

    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = actionBarModel
        binding.actionbarThemeModel = actionBarThemeModel
        binding.loadingModel = loadingModel
    }

    override fun layout(): Int = R.layout.fragment_kdp_point_conversion_promotion_details

    override fun observe() {
        // The lambda given to resolve calls the back handler, so an error leaves this screen.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { onFragmentBackPressed() })

        viewModel.dataStateFlow.launchCollect(viewLifecycleOwner) {
            // A null value or null title gives an empty title; copy keeps the other action bar
            // fields from the base model.
            binding.actionbarModel = actionBarModel.copy(title = it?.title ?: "")
        }

        viewModel.webviewContentStateFlow.launchCollect(viewLifecycleOwner) {
            // Null content is skipped; each non-null HTML string reconfigures the web view before
            // loading it.
            it?.let { html -> binding.wv.run { configure(); loadHtmlContent(html) } }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Navigation happens only when the host is KDPPointConversionCitiActivity; in any other
        // host nothing is done, yet true is still returned to report the press as handled.
        if (requireActivity() is KDPPointConversionCitiActivity) {
            with(KDPPointConversionCitiRoutine) { (requireActivity() as KDPPointConversionCitiActivity).popBackOrClose(
                NavigationEnterStyle.LeftInLeftOut,
            ) }
        }
        return true
    }

    companion object {
        fun create(bundle: KDPPointConversionPromotionDetailsBundle) = KDPPointConversionPromotionDetailsFragment().apply {
            val extra = bundleOf(
                "EXTRA_BUNDLE" to bundle,
            )
            arguments = extra
        }
    }
}
