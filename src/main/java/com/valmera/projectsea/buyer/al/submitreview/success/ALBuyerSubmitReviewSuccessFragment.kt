/*
 * Shows the confirmation screen after a mortgage application is submitted. It binds an action bar
 * and a done button through data binding. Tapping done posts a refresh result and then pops back
 * to the purchase tracking progress detail screen. The action bar models are built lazily in
 * onCreateView. The button is configured later, in afterView.
 */
package com.valmera.projectsea.buyer.al.submitreview.success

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
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailFragment
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewSuccessBinding

class ALBuyerSubmitReviewSuccessFragment : BaseFragment<FragmentAlBuyerSubmitReviewSuccessBinding>() {

    /**
     * Built once, on first read through the delegate below, which happens in onCreateView rather
     * than when the fragment is constructed.
     */
    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            headerStyle = Style2.heading3,
            bgColor = R.color.common_white_100,
            fgColor = R.color.al_blue_6,
        )
    }
    private val actionbarThemeModel by actionbarThemeModelLazy

    /**
     * Deferring the title lookup means getAppString runs only when the view is created.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_apply_success_header"),
        )
    }
    private val actionbarModel by actionbarModelLazy


    override fun onFragmentBackPressed(): Boolean = true

    override val screenCategoryPageId: String get() = "al-buyer"

    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()

    override val screenName: String get() = "al-buyer-mortgage-apply-success"

    override fun layout(): Int = R.layout.fragment_al_buyer_submit_review_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models are assigned after the base call, and the view it returns is passed back
        // unchanged.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel

        // The button theme comes from the AL app style, matching the screen location reported
        // above.
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return v
    }

    override fun afterView() {
        super.afterView()
        binding.btnDone.model = (
            OneAppButtonDisplayModel(
                buttonText = getAppString("v4_al_buyer_mortgage_apply_success_done_btn"),
                status = OneAppButtonStatus.ENABLE,
            )
        )
        // Each tap posts the same refresh result, so repeated taps before the pop completes post
        // it more than once.
        binding.btnDone.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // This simple class name serves as both the result key and the back-stack tag to
                // pop to, so the receiving screen must listen under exactly this name.
                val tag = ALBuyerPurchaseTrackingProgressDetailFragment::class.java.simpleName
                // The result is posted before the pop so it is already stored when the target
                // screen comes back.
                setFragmentResult(
                    tag,
                    bundleOf("RESULT_REFRESH_API" to true)
                )
                (requireActivity() as? BuyerActivity)?.popFragment(tag)
            }
        })
    }

    companion object {
        /**
         * Takes no arguments, since the screen needs no bundle.
         */
        fun create(): ALBuyerSubmitReviewSuccessFragment {
            return ALBuyerSubmitReviewSuccessFragment()
        }
    }
}
