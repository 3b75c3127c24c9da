/*
 * Shows the AL member gift area as a tab pager and opens it on a tab chosen from the activity's
 * end point. After the base class creates the view, onCreateView hands the action bar and tab
 * themes to the binding. afterView then attaches the pager adapter and the tab labels, both built
 * from the view model's tab list. observe switches to the My Gifts tab whenever the activity view
 * model reports true. Fragment results are copied into activity live data, and back closes the
 * redeem activity.
 */
package com.valmera.projectsea.redeem.al.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.adapter.MyGiftALFragmentAdapter
import com.valmera.projectsea.redeem.al.adapter.MyGiftALTab
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftLandingAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class MyGiftALLandingFragment : BaseRedeemFragment<FragmentMyGiftLandingAlBinding>() {

    companion object {
        fun create() = MyGiftALLandingFragment()

        const val RESULT_IS_SUCCESS_REDEEM_GIFT = "RESULT_IS_SUCCESS_REDEEM_GIFT"
        const val RESULT_IS_BACK_FROM_GIFT_DETAIL = "RESULT_IS_BACK_FROM_GIFT_DETAIL"
    }

    /**
     * Built on first use, which happens when onCreateView passes it to the binding.
     */
    private val oneAppBasicTabsThemeModel by lazy { OneAppBasicTabsThemeModel.getTheme(AppStyle.AL) }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            logo = AssetFile.Image("K11oneapp_al_back"),
            rightIconSecond = null,
            textStyleColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBackClick = { onBackClick() },
            headerTitle = getAppString("v4_al_member_gift_header")
        )
    }

    override fun layout() = R.layout.fragment_my_gift_landing_al

    /**
     * NONE skips locking, which holds up because every read happens in fragment callbacks on the
     * main thread.
     */
    private val viewModel: MyGiftALLandingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is this fragment, so the view model lives as long as this fragment, not the
        // activity.
        getViewModel(owner = { ViewModelOwner.from(this) })
    }

    fun getLandingViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = oneAppBasicTabsThemeModel

        return view
    }

    override fun observe() {
        super.observe()

        // Only a true value moves the pager; false keeps the current page.
        activityViewModel.isFromReadyRedeemPageLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // With the current list, indexOf gives 1. It would give -1 if MY_GIFTS were
                // removed.
                binding.vp2.currentItem = getLandingViewModel().tabItemList.indexOf(MyGiftALTab.MY_GIFTS)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            // The adapter and the tab labels use the same list, so tab i always matches page i.
            vp2.adapter = MyGiftALFragmentAdapter(childFragmentManager, lifecycle, getLandingViewModel().tabItemList)
            tabLayout.bindWithViewPager2(vp2, getLandingViewModel().tabItemList.map { OneAppBasicTabItem(getAppString(it.tabNameKey), "") })

            // A MyGiftList end point opens on MY_GIFTS (index 1). Any other end point opens on
            // REDEEMABLE (index 0).
            if (activityViewModel.bundle.endPoint is RedeemEndPoint.MyGiftList) {
                vp2.currentItem = getLandingViewModel().tabItemList.indexOf(MyGiftALTab.MY_GIFTS)
            } else {
                vp2.currentItem = getLandingViewModel().tabItemList.indexOf(MyGiftALTab.REDEEMABLE)
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)

        // A missing key reads as false, so every result sets both live data values and pushes
        // false for any flag it lacks.
        bundle.getBoolean(RESULT_IS_SUCCESS_REDEEM_GIFT, false).let {
            activityViewModel.isSuccessRedeemALLiveData.value = it
        }

        bundle.getBoolean(RESULT_IS_BACK_FROM_GIFT_DETAIL, false).let {
            activityViewModel.isBackFromGiftDetailPageLiveData.value = it
        }
    }

    /**
     * The hardware back press gets the same close as the action bar back arrow, and the method
     * always returns true.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick() {
        (requireActivity() as? RedeemActivity)?.let {
            with(RedeemRoutine) { it.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }
}
