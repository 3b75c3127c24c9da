/*
 * Shows the detail screen for one item of the residence trade platform: an image carousel, an
 * action bar with a back icon and sometimes a bookmark star, and a button that closes the item.
 * The fragment reads its bundle from its arguments and hands it to the view model through Koin. It
 * then observes the view model's item, close-success and error live data. Bookmark changes and
 * successful closes are passed back to the list fragments as fragment results, keyed by each list
 * fragment's class simple name. Every back path ends in onBackClick.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail

import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.applyStyle
import com.valmera.projectsea.base.utils.bind
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.TradeActivity
import com.valmera.projectsea.trade.TradeRoutine
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.BaseTradePlatformFragment
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.adapter.ALResidenceTradePlatformDetailImageAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformContentListFragment
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformFragment
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceTradePlatformDetailFragment :
    BaseTradePlatformFragment<FragmentAlResidenceTradePlatformDetailBinding>() {

    companion object {
        private const val KEY_TRADE_PLATFORM_DETAIL_BUNDLE = "trade_platform_detail"
        /**
         * Use this factory to build the fragment, because the lazy bundle below reads its data
         * only from the arguments set here.
         */
        fun create(bundle: ALResidenceTradePlatformDetailBundle) =
            ALResidenceTradePlatformDetailFragment().apply {
                arguments = bundleOf(KEY_TRADE_PLATFORM_DETAIL_BUNDLE to bundle)
            }
    }

    /**
     * Lazy, so the first read happens after the arguments are attached. If the entry is absent or
     * has another type, the safe cast yields null and the read throws.
     */
    private val bundle: ALResidenceTradePlatformDetailBundle by lazy {
        arguments?.get(KEY_TRADE_PLATFORM_DETAIL_BUNDLE) as? ALResidenceTradePlatformDetailBundle
            ?: throw Exception("missing bundle")
    }

    private val buttonThemeModel by lazy { OneAppButtonThemeModel.getThemeModel(AppStyle.AL) }

    /**
     * Passing the bundle as a Koin parameter means creating the view model also forces the bundle
     * read.
     */
    private val detailViewModel by viewModel<ALResidenceTradePlatformDetailViewModel> {
        parametersOf(bundle)
    }

    /**
     * Only the tab keys "bookmarked" and "all" give true. Any other key leaves the action bar
     * without a right icon.
     */
    private val isBookmarkOrAllTab : Boolean
        get() = bundle.tabKey == "bookmarked" || bundle.tabKey ==  "all"

    /**
     * This is a getter, so each read builds a new model that reflects the item's current
     * isBookmark flag.
     */
    override val actionbarThemeModel: OneAppActionBarThemeModel
            get() = OneAppActionBarThemeModel(
                Style2.heading3,
                AssetFile.Image("K11oneapp_al_back"),
                if (isBookmarkOrAllTab) {
                    if (bundle.item.isBookmark) AssetFile.Image("K11oneapp_al_star_on") else AssetFile.Image("K11oneapp_al_star_off")
                } else null,
                null,
                R.color.common_white_100,
                R.color.al_blue_6,
            )

    /**
     * The right click first flips the flag on the bundle's item, then asks the view model to
     * update the status, then sends the tab key to the content list fragment, and finally redraws
     * the action bar. For example, false becomes true and the icon becomes star_on.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftIconClickAction = ::onBackClick,
            onRightIconClickAction = {
                bundle.item.isBookmark = !bundle.item.isBookmark
                detailViewModel.updateTradeItemBookmarkStatus()
                setFragmentResult(ALResidenceTradePlatformContentListFragment::class.java.simpleName, bundleOf("tab_key" to bundle.tabKey))
                (requireActivity() as TradeActivity).updateActionBar(
                    null,
                    actionbarThemeModel.copy(iconRight = if (bundle.item.isBookmark) AssetFile.Image("K11oneapp_al_star_on") else AssetFile.Image("K11oneapp_al_star_off")),
                )
            },
            titleText = getAppString("v4_al_resi_trade_details_header")
        )

    override fun layout(): Int = R.layout.fragment_al_residence_trade_platform_detail

    override fun afterView() {
        super.afterView()
        binding.vm = detailViewModel
        binding.btnThemeModel = buttonThemeModel
        // A tap only opens a confirmation dialog. The item is closed only through the positive
        // action, and cancel does nothing.
        binding.actionButton.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = AppStyle.AL,
                        titleText = getAppString("v4_general_popup_default_title"),
                        messageText = getAppString("v4_al_resi_trade_details_terminate_confirmation_popup_msg"),
                        positiveButtonText = getAppString("v4_general_popup_default_confirm_button"),
                        negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                        positiveAction = { detailViewModel.closeTradingItem() },
                        negativeAction = {},
                    )
                }
            },
        )
    }

    override fun observe() {
        super.observe()

        // Each emission builds a new adapter and rebinds the pager, so the carousel always matches
        // the latest item.
        detailViewModel.tradeItem.observe(viewLifecycleOwner) {
            val context = requireContext()

            // Only the first five image paths are shown, and the list passed is never longer than
            // five.
            val adapter = ALResidenceTradePlatformDetailImageAdapter(
                context,
                it.filePathList.take(5),
                false,
            )
            applyIndicatorStyle(binding.vpBannerImageIndicator, context)

            binding.vpImageBanner.bind(adapter, binding.vpBannerImageIndicator)
            binding.vpImageBanner.pageMargin = 1f.px(context)

            // Visibility depends on the full path count, not on the five taken. With seven paths,
            // five pages are shown and the indicator is visible. With one path, the indicator is
            // hidden.
            binding.vpBannerImageIndicator.isVisible = it.filePathList.size > 1
        }

        // After a successful close, an empty result goes to ALResidenceTradePlatformFragment, and
        // then the screen navigates back.
        detailViewModel.onCloseItemSuccess.observe(viewLifecycleOwner) {
            setFragmentResult(ALResidenceTradePlatformFragment::class.java.simpleName, bundleOf())
            onBackClick()
        }

        // Errors are handled by resolve with the AL style and an empty callback.
        detailViewModel.errorLiveData.observe(viewLifecycleOwner, this.resolve(AppStyle.AL) { })
    }

    /**
     * Selected and unselected dots share the size 6f and differ only by drawable.
     */
    private fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator, context: Context) {
        indicatorView.applyStyle(
            context,
            highlighterDotSize = 6f,
            unSelectedDotSize = 6f,
            highlighterDotDrawable = R.drawable.bg_indicator_white_dot,
            unSelectedDotDrawable = R.drawable.bg_indicator_alpha_white_dot,
        )
    }

    override fun onBackClick() {
        // The with block brings TradeRoutine into scope for popBackOrClose. That call receives the
        // navigation enter style held in the activity view model's bundle.
        with(TradeRoutine) { (requireActivity() as TradeActivity).popBackOrClose(activityViewModel.bundle.navigationEnterStyle) }
    }

    /**
     * Returning true reports the back press as consumed after onBackClick has run.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on every resume, including a return from another screen.
        // The title is passed through truncateValue, and the trading id goes through
        // toStringOrEmpty.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "al-resi")
            putString("content_title", AnalyticsTracker.truncateValue(bundle.item.title))
            putString("content_id", bundle.item.tradingId.toStringOrEmpty())
            putString("screen_location", AppStyle.AL.screenLocation)
            putString("current_app_location", screenSubLocation)
            putString("screen_name", "al-resi-trade-details")
        }
    }
}
