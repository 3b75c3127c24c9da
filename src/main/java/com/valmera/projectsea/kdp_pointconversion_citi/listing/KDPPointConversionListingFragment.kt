/*
 * Shows the list of point conversion partners. afterView puts the view model, action bar models
 * and loading model into the layout binding, then attaches the partner adapter. observe feeds each
 * list from the view model's partner flow into that adapter, and passes errors through resolve for
 * the KDP style. Tapping a row opens the partner detail page for that partner's id. Back presses
 * pop or close the hosting activity.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionListingBinding
import com.valmera.projectsea.kdp_pointconversion_citi.listing.adapter.KDPPointConversionPartnerAdapter
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner
import com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class KDPPointConversionListingFragment : BaseFragment<FragmentKdpPointConversionListingBinding>() {

    private val actionBarModel = OneAppActionBarDisplayModel(
        title = getAppString("v4_kdp_conversion_list_title"),
        buttonClickEvent = { onFragmentBackPressed() },
        actionBarTestTag = "text_pointsConversionList_header"
    )

    private val actionBarThemeModel = OneAppActionBarThemeModel(
        titleStyle = Style1.heading3,
        backActionIcon = AssetFile.Image("K11oneapp_gen_back"),
        iconColor = R.color.common_white_100,
        bgColor = R.color.common_neutral_6,
    )

    private val loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light)

    /**
     * Built once on first access and then reused, so the click listener from bindAdapter and the
     * lists submitted in observe both act on this one adapter.
     */
    private val partnerAdapter: KDPPointConversionPartnerAdapter by lazy {
        KDPPointConversionPartnerAdapter()
    }

    private val viewModel: KDPPointConversionListViewModel by viewModel()

    override fun layout(): Int = R.layout.fragment_kdp_point_conversion_listing

    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = actionBarModel
        binding.actionbarThemeModel = actionBarThemeModel
        binding.loadingModel = loadingModel

        bindAdapter()
    }

    private fun bindAdapter() {
        binding.rvPartners.adapter = partnerAdapter

        partnerAdapter.setOnItemClickListener {
            // The row is read back from the adapter by the clicked position and cast to a partner.
            // Only its id goes into the detail endpoint, and that id picks the record the next
            // page shows.
            val partnerItem = partnerAdapter.getItem(it.position) as KDPPointConversionPartner
            routeToPage(
                KDPPointConversionBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.Empty,
                    pageCode = PageCode.KDP_CONVERSION_PARTNER_HOME,
                    endPoint = KDPPointConversionEndPoint.Detail(
                        dataId = partnerItem.id
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
    }

    override fun observe() {
        // The empty lambda adds nothing beyond what resolve does for the KDP style.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })

        // Collection is scoped to viewLifecycleOwner. Each emitted list is submitted whole, so it
        // replaces what the adapter currently shows.
        viewModel.partnerListStateFlow.launchCollect(viewLifecycleOwner) {
            partnerAdapter.submitList(it)
        }
    }

    /**
     * Returns true in every case, so the press counts as handled. When the host is not the citi
     * activity, nothing happens, but the press is still consumed.
     */
    override fun onFragmentBackPressed(): Boolean {
        val currentActivity = requireActivity()
        if (currentActivity is KDPPointConversionCitiActivity) {
            // popBackOrClose is reached through the routine object's scope, which with provides.
            // It uses the same LeftInLeftOut style as the forward navigation to the detail page.
            with(KDPPointConversionCitiRoutine) { currentActivity.popBackOrClose(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        return true
    }

    companion object {
        /**
         * Takes no arguments. The list data comes from the view model, not from fragment
         * arguments.
         */
        fun create(): KDPPointConversionListingFragment {
            return KDPPointConversionListingFragment()
        }
    }
}
