/*
 * Shows a buyer's list of purchases, reading its launch argument from the fragment arguments and
 * handing it to a Koin-built view model that loads the list. The view model's loading, error and
 * list live data drive the loading view, error handling and a recycler adapter. A tap on a row
 * looks the row up again in the view model's current list and opens its progress detail. Back and
 * "more" actions navigate through routine objects, but only when the host activity is a
 * BuyerActivity. The data-binding variables are assigned in onCreateView.
 */
package com.valmera.projectsea.buyer.al.verification.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingBundle
import com.valmera.projectsea.buyer.al.verification.purchases.adapter.ALBuyerPurchaseListAdapter
import com.valmera.projectsea.buyer.al.verification.purchases.viewmodel.ALBuyerPurchaseListViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerPurchaseListFragment : BaseFragment<FragmentAlBuyerPurchaseListBinding>() {

    companion object {
        private const val BUNDLE_BUYER_PURCHASE_LIST = "BUNDLE_BUYER_PURCHASE_LIST"

        /**
         * The argument may be null; it is stored as is, so a null bundle only fails later, when
         * toBundle runs.
         */
        fun create(bundle: ALBuyerPurchaseListBundle?): ALBuyerPurchaseListFragment {

            val fragment = ALBuyerPurchaseListFragment()
            val bundles = Bundle()
            bundles.putParcelable(BUNDLE_BUYER_PURCHASE_LIST, bundle)
            fragment.arguments = bundles

            return fragment
        }

        /**
         * Throws if the arguments are null or hold no parcelable under the key, so a fragment not
         * built through create fails on first use of viewModel.
         */
        fun Bundle?.toBundle() =
            this?.getParcelable<ALBuyerPurchaseListBundle>(BUNDLE_BUYER_PURCHASE_LIST)
                ?: throw Exception("Argument is missing")
    }

    /**
     * Built on first access, which is when toBundle parses the arguments and passes the result as
     * the Koin parameter.
     */
    private val viewModel: ALBuyerPurchaseListViewModel by viewModel {
        parametersOf(arguments.toBundle())
    }
    private val adapter: ALBuyerPurchaseListAdapter by lazy {
        ALBuyerPurchaseListAdapter()
    }
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onClickBack = {
                onFragmentBackPressed()
            },
            onClickMore = {
                val activity = requireActivity()
                if (activity is BuyerActivity) {
                    // Opens the verification landing with a new default bundle; for any other host
                    // activity the tap does nothing.
                    with(VerificationRoutine) { activity.goToLanding(ALBuyerAuthLandingBundle()) }
                }
            },
            title = "v4_al_buyer_purchase_home_header".getAppString()
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            AssetFile.Image("K11oneapp_al_add_style4"),
            null,
            R.color.common_white_100,
            R.color.common_neutral_6
        )
    }

    override val screenName: String
        get() = "al-buyer-purchase-home"

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_purchase_list
    }

    override fun afterView() {
        super.afterView()

        // Loading starts before the adapter is attached; rows arrive later through the
        // getPurchaseList observer set up in observe.
        viewModel.getPurchases()
        binding.rvProperty.adapter = adapter
        // The position is resolved against the view model's current list, not the adapter's, and
        // getOrNull ignores an out-of-range tap. Rows without a serialNo are skipped, and a
        // missing propertyCode is sent as an empty string.
        adapter.onItemClickListener = {
            viewModel.getPurchaseList.value?.getOrNull(it.position)?.let { item ->
                item.serialNo?.let { serialNo ->

                    val activity = requireActivity()
                    if (activity is BuyerActivity)
                        with(PurchaseTrackingRoutine) { activity.goToProgressDetail(
                            item.propertyCode ?: "",
                            serialNo.toInt()
                        ) }
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Only an explicit true shows the loading view; both false and null dismiss it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading == true) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        // Errors go to resolve with the AL style and an empty callback, so this screen adds no
        // handling of its own.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        viewModel.getPurchaseList.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list.
            adapter.submitList(it)
        }
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Accessing viewModel here is the first use that parses the arguments.
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {

        val activity = requireActivity()
        if (activity is BuyerActivity)
            with(BuyerRoutine) { activity.goToClose(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        // Always reports the back press as handled, even when the host is not a BuyerActivity and
        // no navigation happens.
        return true
    }

    override val screenCategoryPageId: String
        get() = "al-buyer"
}
