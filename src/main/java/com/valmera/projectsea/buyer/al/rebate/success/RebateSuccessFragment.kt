/*
 * Shows the confirmation screen after a rebate application and leaves the rebate flow when Done is
 * tapped. onCreateView sets the theme and the action bar on the binding after the base class has
 * inflated it. afterView sets up the single button. Tapping it first posts a refresh flag as a
 * fragment result. It then either pops back to the progress detail page, if the fragment manager
 * holds a fragment with that tag, or asks RebateRoutine to pop back or close.
 */
package com.valmera.projectsea.buyer.al.rebate.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailFragment
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateSuccessBinding

class RebateSuccessFragment : BaseFragment<FragmentAlBuyerRebateSuccessBinding>() {
    companion object {
        fun create() = RebateSuccessFragment()
    }

    override val screenCategoryPageId: String get() = "al-buyer"
    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()
    override fun onFragmentBackPressed(): Boolean = true
    override val screenName: String = "al-buyer-rebate-apply-success"
    override fun layout(): Int = R.layout.fragment_al_buyer_rebate_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call must come first, since the binding is written to right after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = RebateSuccessTheme()
        binding.actionbarModel = OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_rebate_success_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            colorBg = R.color.common_white_100,
            colorTitle = R.color.al_blue_6
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // The label comes from an app string key, and the button is always enabled.
        binding.btnDone.model = (
            OneAppButtonDisplayModel(
                getAppString("v4_al_buyer_rebate_success_done_btn"),
                OneAppButtonStatus.ENABLE
            )
        )
        binding.btnDone.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The simple class name serves both as the fragment result key and as the tag
                // searched for below, so the two must stay the same string.
                val targetPage = ALBuyerPurchaseTrackingProgressDetailFragment::class.java.simpleName
                // The result is set before any navigation, so RESULT_REFRESH_API is already
                // waiting under that key when the progress detail page is shown again.
                setFragmentResult(targetPage, bundleOf("RESULT_REFRESH_API" to true))

                // Go back to the progress detail page if it is in the back stack, otherwise leave the flow
                if ((requireActivity() as? BuyerActivity)?.supportFragmentManager?.findFragmentByTag(targetPage) != null) {
                    (requireActivity() as? BuyerActivity)?.let {
                        // The pop uses the same tag whose presence was just checked, so it returns
                        // to that page rather than to an arbitrary earlier one.
                        it.popFragment(targetPage)
                    }
                } else {
                    (requireActivity() as? BuyerActivity)?.let { activity ->
                        with(RebateRoutine) { activity.popBackOrClose(
                            NavigationEnterStyle.LeftInLeftOut
                        ) }
                    }
                }
            }
        })
    }
}
