/*
 * Shows parking fees and offers as tabbed pages in a ViewPager2, with a TabLayout bound to the
 * same tab list held by the view model. The fragment reads a parcelable argument, then builds its
 * Koin view model from that argument and the parking mall held by the activity-scoped parking view
 * model. onCreateView puts the view model, action bar, tab and loading models into the data
 * binding. afterView then binds the pager before the tabs. The viewDestroyed and initialTabPending
 * flags coordinate tab events and the first tab choice when the view is recreated.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.adapter.K11ParkingFeeAndOfferPageAdapter
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11ParkingFeeAndOfferFragment : BaseFragment<FragmentK11ParkingFeeAndOfferBinding>() {

    /**
     * Lazy, so the arguments are read on first use; if they are missing, toBundle throws "Missing
     * argument".
     */
    private val bundle: K11ParkingFeeAndOfferBundle by lazy { arguments.toBundle() }

    private val parkingViewModel: K11ParkingViewModel by activityViewModels()

    /**
     * The Koin parameters are resolved on the first access to feeViewModel, in onCreateView. By
     * then the arguments must be set and the activity's K11ParkingViewModel must carry an
     * endPoint.
     */
    private val feeViewModel: K11ParkingFeeAndOfferViewModel by viewModel {
        parametersOf(
            bundle,
            parkingViewModel.bundle.endPoint.parkingMall
        )
    }

    // Set while the view is destroyed so that tab events during view recreation are ignored
    private var viewDestroyed = false
    /**
     * Stays on the fragment instance and is never set back to true. After a view is recreated, the
     * requested tab is not applied again.
     */
    private var initialTabPending = true

    /**
     * Uses a safe cast, so the back action does nothing when the host is not a K11ParkingActivity.
     */
    private fun onBackClick() {
        (requireActivity() as? K11ParkingActivity)?.popFragment()
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            actionBarHeight = OneAppActionBarIconSize.size40x40,
            onClickIconRight = ::onBackClick,
            title = getAppString("v5_k11_parkingV2_fee_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            rightIconRes = AssetFile.Image("K11oneapp_gen_back"),
            backgroundColorRes = R.color.common_white_100,
            titleColor = R.color.common_neutral_6
        )
    }

    private val tabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            backgroundColorRes = R.color.common_white_100,
            tabItemColorRes = R.color.common_neutral_6,
            tabIndicatorColorRes = R.color.k11_gold_4,
            itemStyle = R.style.tabItemTextGeneral,
            unSelectItemColorRes = R.color.common_neutral_4,
        )
    }

    /**
     * Runs after bindViewPager, so the pager already has its adapter when the tabs are bound to
     * it.
     */
    private fun bindTabLayout(binding: FragmentK11ParkingFeeAndOfferBinding) {
        binding.tabLayout.apply {
            bindWithViewPager2(
                binding.vp2ParkingFeeAndOffer,
                feeViewModel.tabItemList,
            )
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // viewDestroyed is cleared only in checkInitialTab. Any selection that fires
                    // between onDestroyView and the new pager's first layout is therefore dropped
                    // rather than passed to the view model.
                    if (viewDestroyed) return
                    tab?.position?.also {
                        feeViewModel.onTabChange(it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun bindViewPager(binding: FragmentK11ParkingFeeAndOfferBinding) {
        binding.vp2ParkingFeeAndOffer.apply {
            adapter = K11ParkingFeeAndOfferPageAdapter(
                this@K11ParkingFeeAndOfferFragment,
                feeViewModel.tabItemList,
            )

            // Selects the tab requested in the bundle once the pager has been laid out
            fun checkInitialTab() {
                // Example: if tabKey is not in tabItemList, getPositionByKey gives null and the
                // pager opens on page 0.
                if (initialTabPending) {
                    val index = feeViewModel.tabItemList.getPositionByKey(bundle.tabKey)
                    currentItem = index ?: 0
                    initialTabPending = false
                }
                // Clearing the flag here lets later tab selections reach feeViewModel.onTabChange.
                if (viewDestroyed) {
                    viewDestroyed = false
                }
            }

            // If the pager is already laid out with no pending layout, the tab is chosen at once.
            // Otherwise the choice waits for the next layout pass, when currentItem can take
            // effect.
            if (isLaidOut && !isLayoutRequested) {
                checkInitialTab()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldL: Int,
                        oldT: Int,
                        oldR: Int,
                        oldB: Int,
                    ) {
                        // The listener removes itself first, so checkInitialTab runs only once per
                        // binding.
                        v?.removeOnLayoutChangeListener(this)
                        checkInitialTab()
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the old view as gone, so that tab callbacks during teardown and rebuild are
        // ignored until the new pager lays out.
        viewDestroyed = true
    }

    override val screenName: String
        get() = "k11-parkingv2-fee"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation
    override val screenCategoryPageId: String
        get() = "k11-parkingv2"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView inflates the layout and creates binding; the binding variables are
        // set on it before the view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            with(binding) {
                vm = feeViewModel
                actionbarModel = this@K11ParkingFeeAndOfferFragment.actionbarModel
                actionbarThemeModel = this@K11ParkingFeeAndOfferFragment.actionbarThemeModel
                tabThemeModel = tabsThemeModel
                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light
                )
            }
        }
    }

    override fun layout() = R.layout.fragment_k11_parking_fee_and_offer

    override fun afterView() {
        super.afterView()
        // Pager first, then tabs: bindTabLayout needs the pager that bindViewPager has already set
        // up.
        bindViewPager(binding)
        bindTabLayout(binding)
    }

    override fun observe() {
        super.observe()
        // Errors from the view model are handled by resolve with the K11 app style, tied to the
        // view's lifecycle.
        feeViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
        })
    }

    /**
     * Returning true marks the back press as handled, after the fragment has been popped through
     * the activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    companion object {
        fun create(bundle: K11ParkingFeeAndOfferBundle): K11ParkingFeeAndOfferFragment {
            return K11ParkingFeeAndOfferFragment().apply {
                // The key must match the one read in toBundle.
                arguments = bundleOf("bundle_eleven_skies_parking_and_offer" to bundle)
            }
        }

        /**
         * The receiver may be null; a null Bundle and a missing key both end in the same
         * exception.
         */
        fun Bundle?.toBundle(): K11ParkingFeeAndOfferBundle {
            return this?.getParcelable("bundle_eleven_skies_parking_and_offer")
                ?: throw Exception("Missing argument")
        }
    }
}
