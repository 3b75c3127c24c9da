/*
 * Shows the details of one offer, driven by the view model's offerDetailFlow. observe() collects
 * that flow and sends each emission through the bind helpers: banner, title, label, merchants,
 * description, progress, CTA buttons, expandable sections and the auction block. The app bar's
 * scroll behaviour is set up only after both the banner and the app bar have been laid out,
 * because it needs their heights. All CTA clicks go through handleCtaClick, which can stop for a
 * login prompt or hand off to the instant-earn route. Sharing goes through a
 * ShareActionDelegateImpl attached in onAttach, and login and KDP-binding prompts arrive as
 * view-model events.
 */
package nwg.kdp.offer.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.kdpwebview.Padding
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.formatHtmlContent
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import com.valmera.projectsea.base.utils.overrideWebBodyBackgroundColor
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nwd.kdp.shared.DeepLinkResolver
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.CtaAction
import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.model.OfferDetailAuction
import nwd.kdp.shared.model.OfferDetailDynamicSectionModel
import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.delegate.ShareActionDelegate
import nwg.kdp.base.delegate.ShareActionDelegateImpl
import nwg.kdp.base.delegate.ShareIntentCallback
import nwg.kdp.base.navigateToKdpInstantEarnCta
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.ui.webview.loadHtmlContent
import nwg.kdp.base.utils.applyOfferLabel
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.handleRichTextString
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.show
import nwg.kdp.base.view.InfoViewItem
import nwg.kdp.branch.BranchFlowController
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.common.utils.navigate
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.FragmentOfferDetailBinding
import nwg.kdp.merchant.databinding.ViewOfferDetailTncBinding
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.offer.detail.adapter.OfferDetailMerchantOfferAdapter
import nwg.kdp.offer.detail.model.MerchantOfferUIWrapper
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView
import nwg.kdp.offer.detail.viewmodel.OfferDetailViewModel
import nwg.kdp.offer.participant.OfferParticipatingMerchantBundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements ShareActionDelegate by forwarding attach and shareIntent to the private shareDelegate
 * instead of handling them here.
 */
class OfferDetailFragment : BaseFragment<FragmentOfferDetailBinding>(), ShareActionDelegate {
    /**
     * Stays null until the app bar scroll callback first reports a value; isLightStatusBar returns
     * whatever was last stored here.
     */
    var lightStatusBar: Boolean? = null

    private val shareDelegate = ShareActionDelegateImpl()

    override val layout: Int
        get() = R.layout.fragment_offer_detail

    /**
     * Read from the destination data. It is also the Koin parameter of the view model, so it must
     * be available when viewModel is first used.
     */
    private val offerId: String by destinationDataString()

    /**
     * Created lazily, with offerId passed to the view model's constructor through parametersOf.
     */
    override val viewModel: OfferDetailViewModel by viewModel { parametersOf(offerId) }
    override val isLightStatusBar: Boolean? get() = lightStatusBar

    /**
     * A single adapter instance: setupMerchantOfferList attaches it and click handling reads items
     * from it, while the merchantOfferList collector in observe submits new lists to it.
     */
    internal val merchantOfferAdapter: OfferDetailMerchantOfferAdapter by lazy { OfferDetailMerchantOfferAdapter() }

    override val pageName: String = "kdp-offer-detail"

    /**
     * Suspends until offerDetailFlow emits, so the screen-view event waits for data. The logged
     * offer_id comes from the model's id, not from the offerId argument.
     */
    override suspend fun firebaseScreenViewEvent(): Pair<String, Bundle?>? {
        val pageName = pageName
        val offerDetailModel = viewModel.offerDetailFlow.first()
        return pageName to bundleOf(
            "offer_id" to offerDetailModel.id.toString()
        )
    }

    /**
     * Both WebViews are configured in createView, before any bind helper loads HTML into them.
     */
    private fun configureWebViews() {
        binding.wvDesc.configure()
        binding.wvOfferProgress.configure()
    }

    /**
     * Binds the view model to the layout, prepares the WebViews and attaches the merchant offer
     * adapter to its RecyclerView.
     */
    override fun createView() {
        binding.vm = viewModel
        configureWebViews()
        setupMerchantOfferList()
    }

    /**
     * Attaches the share delegate with the activity as context and this fragment as lifecycle
     * owner. NoOpShareIntentCallback is passed, so the fragment does not react to the share
     * result.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(requireActivity(), this, NoOpShareIntentCallback())
    }

    override fun attach(context: Context, lifecycleOwner: LifecycleOwner, callback: ShareIntentCallback?) {
        shareDelegate.attach(context, lifecycleOwner, callback)
    }

    /**
     * Runs on every offerDetailFlow emission through the CREATED-scoped collector. Each run
     * re-applies the images, colour and font, then schedules the scroll listener setup again.
     */
    internal fun setupAppBar() {
        binding.appBar.apply {
            backButtonImage = "K11oneapp_gen_back_white.png"
            rightButtonImage = "K11oneapp_gen_share_white.png"
            toolBarTextColor = ContextCompat.getColor(requireContext(), R.color.common_neutral_5)
            setTitleFont(Style1.heading4)
        }
        doOnAppBarScrollChangeListenerSetupReady()
    }

    /**
     * Waits in two stages, first for the banner and then for the app bar, to be laid out with
     * current sizes. Only then does it install the scroll behaviour, because delta needs both
     * heights.
     */
    private fun doOnAppBarScrollChangeListenerSetupReady() {
        val banner = binding.ivBanner
        val appBarView = binding.appBar

        fun setupAppBarScrollChangeListener() {
            // Scroll distance passed to setupScrollChangeBehaviour. For example, a 600 px banner
            // under a 168 px app bar gives 432f. An app bar taller than the banner makes the value
            // negative.
            val delta = (banner.height - appBarView.height).toFloat()
            binding.appBar.setupScrollChangeBehaviour(
                requireActivity().window,
                binding.nsv,
                delta
            ) { isLight ->
                lightStatusBar = isLight
                // Past the banner the bar shows dark icons and the title, over it white icons
                // without the title.
                AppBarScrollCallback(this@OfferDetailFragment).invoke(isLight)
            }
        }

        fun doOnBannerLayoutListener() {
            // isLaidOut together with no pending layout request means the current size can be
            // trusted. Otherwise the setup waits for the next layout pass.
            if (appBarView.isLaidOut && !appBarView.isLayoutRequested) {
                setupAppBarScrollChangeListener()
            } else {
                appBarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the setup runs once per wait
                        // instead of on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        setupAppBarScrollChangeListener()
                    }
                })
            }
        }
        // Same check as for the app bar. The app bar check only starts once the banner has a valid
        // size.
        if (banner.isLaidOut && !banner.isLayoutRequested) {
            doOnBannerLayoutListener()
        } else {
            banner
                .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        doOnBannerLayoutListener()
                    }
                })
        }
    }

    /**
     * Handles a CTA in three steps. A RebateCta with login or KDP missing triggers the login
     * dialog and stops here. An AppPageCta that navigateToKdpInstantEarnCta accepts (returns true)
     * stops here. Anything else uses the button's own navigate, and a null button does nothing.
     */
    private fun handleCtaClick(ctaButton: OfferMerchantCtaButton?) {
        if (ctaButton is OfferMerchantCtaButton.RebateCta) {
            if (!viewModel.checkLoginAndKDP()) {
                // The lambda repeats the same rebate navigation when the dialog flow calls it. The
                // return below keeps the navigation from running right away.
                viewModel.triggerLoginDialog(viewModel.viewModelScope) {
                    ctaButton.navigate(appNavigator)
                }
                return
            }
        }

        // Returns true when the instant-earn route handled the destination and data; the
        // OfferDetail entry point carries this offer's id.
        if (ctaButton is OfferMerchantCtaButton.AppPageCta && appNavigator.navigateToKdpInstantEarnCta(
                CtaAction.AppPageAction(ctaButton.destination, ctaButton.data),
                KdpInstantEarnEntryPoint.OfferDetail(offerId)
            )
        ) {
            return
        }

        ctaButton?.navigate(appNavigator)
    }

    /**
     * Reserves 113 dp of scroll padding above the bottom system inset while a CTA button shows,
     * and 0 dp otherwise. For example, a 48 px inset at density 2 with a CTA gives 48 + 226 = 274
     * px.
     */
    private fun updateBottomInsets(showCta: Boolean) {
        val paddingPx = when {
            showCta -> 113
            else -> 0
        }
        // Insets are read in this callback, so the padding and the button offsets follow the
        // bottom inset delivered to content.
        binding.content.doOnApplyWindowInsets { _, insets, _ ->
            binding.nsv.setPadding(
                binding.nsv.paddingLeft,
                binding.nsv.paddingTop,
                binding.nsv.paddingRight,
                insets.bottom + paddingPx.dpToPx()
            )
            // Moves the floating buttons up by the bottom inset so they sit above the system bar,
            // while the padding above keeps the content clear of them.
            binding.btnNext.translationY = -1 * insets.bottom.toFloat()
            binding.btnNext2.translationY = -1 * insets.bottom.toFloat()
        }
    }

    /**
     * Keeps the WebView visibility and the arrow icon in step: collapsed shows the down image and
     * expanded shows the up image.
     */
    private fun updateTncSection(tncLayout: ViewOfferDetailTncBinding, expand: Boolean) {
        tncLayout.wvTnc.isVisible = expand
        tncLayout.ivToggleTnc.loadImage(
            if (!expand)
                "K11oneapp_kdp_expand_down.png"
            else
                "K11oneapp_kdp_expand_up.png"
        )
    }

    /**
     * The section's current state is the WebView's visibility, so toggling flips whatever is on
     * screen now.
     */
    private fun toggleTncSection(tncLayout: ViewOfferDetailTncBinding) {
        val visible = tncLayout.wvTnc.isVisible
        updateTncSection(tncLayout, !visible)
    }

    /**
     * Binds one CTA to two buttons, and the time decides which one shows. For example, with end
     * 1000: systemTime 999 or 1000 shows btnNext, and 1001 shows btnNext2. With no CTA neither
     * shows. At most one is ever visible because the two conditions are exact opposites.
     */
    private fun bindCtaButtons(item: OfferDetailModel) {
        val ctaButton = item.cta
        // A missing end date becomes 0, so btnNext then shows only if systemTime is 0 or less, and
        // otherwise btnNext2 takes over.
        val endDateInEpochSecond = item.endDateInEpochSecond ?: 0L
        with(binding.btnNext) {
            isVisible = VariablesHelper.systemTime <= endDateInEpochSecond && ctaButton != null
            // The gradient depends only on whether a CTA exists, not on which button shows.
            binding.bottomGradient.isVisible = ctaButton != null
            text = ctaButton?.ctaText ?: ""

            // Rebate and external-link CTAs get the 16-size link icon; other types get no icon.
            val openLink = ctaButton is OfferMerchantCtaButton.RebateCta
                || ctaButton is OfferMerchantCtaButton.ExternalLinkCta
            icon = when {
                openLink -> loadImageToDrawable("K11oneapp_gen_ex_link_white.png", 16)
                else -> null
            }
            // The debounced click logs the destination and data only for an AppPageCta; every
            // other CTA type logs them as null. It then passes the CTA to handleCtaClick.
            onClickDebounce {
                val cta = ctaButton as? OfferMerchantCtaButton.AppPageCta
                analyticsTracker.logEvent(
                    "offer_detail_cta_click",
                    bundleOf(
                        "destination_id" to cta?.destination,
                        "data_id" to cta?.data,
                        "offer_id" to offerId
                    )
                )
                handleCtaClick(ctaButton)
            }
        }

        with(binding.btnNext2) {
            // Covers the time after the end date with the same CTA, text, icon and click behaviour
            // as btnNext.
            isVisible = VariablesHelper.systemTime > endDateInEpochSecond && ctaButton != null
            binding.bottomGradient.isVisible = ctaButton != null
            text = ctaButton?.ctaText ?: ""

            val openLink = ctaButton is OfferMerchantCtaButton.RebateCta
                || ctaButton is OfferMerchantCtaButton.ExternalLinkCta
            icon = when {
                openLink -> loadImageToDrawable("K11oneapp_gen_ex_link_white.png", 16)
                else -> null
            }
            onClickDebounce {
                val cta = ctaButton as? OfferMerchantCtaButton.AppPageCta
                analyticsTracker.logEvent(
                    "offer_detail_cta_click",
                    bundleOf(
                        "destination_id" to cta?.destination,
                        "data_id" to cta?.data,
                        "offer_id" to offerId
                    )
                )
                handleCtaClick(ctaButton)
            }
        }
        // Runs after both visibilities are set, so the padding reflects whichever button ended up
        // showing.
        updateBottomInsets(showCta = binding.btnNext.isVisible || binding.btnNext2.isVisible)
    }

    /**
     * Handles item clicks by the id the adapter reports: 1 asks the view model to retry the
     * K-dollar spending request, 2 logs the click and runs the card's CTA. Other ids are ignored.
     */
    private fun setupMerchantOfferList() {
        binding.rvMerchantOffer.adapter = merchantOfferAdapter
        merchantOfferAdapter.apply {
            setOnItemClickListener {
                // The hard cast requires the adapter item at that position to be a
                // MerchantOfferUIWrapper.
                val item = getItem(it.position) as MerchantOfferUIWrapper
                when (it.id) {
                    1 -> {
                        viewModel.retryKDollarSpendingApi()
                    }
                    2 -> {
                        val cta = item.model.ctaButton as? OfferMerchantCtaButton.AppPageCta
                        analyticsTracker.logEvent(
                            "offer_detail_card_cta_click", bundleOf(
                                "destination_id" to cta?.destination,
                                "data_id" to cta?.data,
                                "merchant_offer_card_id" to item.model.id.toString()
                            )
                        )

                        // Card CTAs go through handleCtaClick too, so they get the same login gate
                        // and instant-earn routing as the bottom buttons.
                        handleCtaClick(item.model.ctaButton)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every expandable section from scratch: the dynamic sections in model order, then
     * the T&C section if tnc is not null. Indexes follow that order. For example, two dynamic
     * sections plus T&C give indexes 0, 1 and 2, and the set {2} expands only the T&C.
     */
    private fun setupTncSections(offerDetailModel: OfferDetailModel, initialExpendedIndex: Set<Int>) {
        val sectionContentDescription = DynamicSectionContentDescription(
            buttonContentDescription = "button_offerDetail_section",
            viewContentDescription = "view_offerDetail_sectionContent"
        )
        val tncContentDescription = DynamicSectionContentDescription(
            buttonContentDescription = "button_offerDetail_tnc",
            viewContentDescription = "view_offerDetail_tncContent"
        )
        // Each section is paired with its accessibility descriptions, so the T&C entry gets its
        // own labels, separate from the dynamic sections.
        val sections = buildList {
            addAll(offerDetailModel.dynamicSections.map { it to sectionContentDescription })
            offerDetailModel.tnc?.let {
                add(
                    OfferDetailDynamicSectionModel(
                        getAppString("v5_offer_detail_tnc_title"),
                        it
                    ) to tncContentDescription
                )
            }
        }

        // Clears the old section views first, so a repeat emission does not add duplicate
        // sections.
        binding.llTermsNCondition.removeAllViews()
        sections.mapIndexed { i, (section, contentDescriptions) ->
            val tncBinding = ViewOfferDetailTncBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.llTermsNCondition,
                true
            )
            // Only indexes in the set are expanded here; the others keep the state they have in
            // the inflated layout.
            if (i in initialExpendedIndex) {
                updateTncSection(tncBinding, true)
            }
            tncBinding.wvTnc.configure()
            // Section bodies are rendered as HTML with zero padding and the neutral_5 font colour,
            // applied to a copy of the shared font config.
            tncBinding.wvTnc.loadHtmlContent(
                section.body.formatHtmlContent(
                    kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                        fontColor = getResColorHexString(R.color.common_neutral_5)
                    ),
                    padding = Padding(0f, 0f, 0f, 0f),
                )
            )
            tncBinding.wvTnc.contentDescription =
                contentDescriptions.viewContentDescription
            tncBinding.tvTncTitle.text = section.header
            tncBinding.tvTncTitle.contentDescription =
                contentDescriptions.buttonContentDescription
            tncBinding.tvTncTitle.onClickDebounce {
                // The view model gets the index and the view is toggled. observe passes
                // viewModel.expendedTncIndexSet into the next rebuild.
                viewModel.toggleTnc(i)
                toggleTncSection(tncBinding)
            }
            tncBinding
        }
    }

    /**
     * Hides the merchant view when there are no branches, then builds its item: a click on one
     * merchant, a "more" click, the all-merchants flag and a third click that opens the full list.
     */
    private fun bindMerchantSection(m: OfferDetailModel) {
        with(binding) {
            infoViewMerchant.isVisible = m.merchantBranchList.isNotEmpty()
            infoViewMerchant.infoViewItem = (
                InfoViewItem.ParticipatingMerchant(
                    getAppString("v5_offer_detail_participanting_merchant_title"),
                    m.sortedMerchantBranchList,
                    {
                        // The id is logged as shop_id for a branch and as brand_id otherwise; the
                        // other key is null.
                        analyticsTracker.logEvent(
                            "offer_detail_merchant_click",
                            bundleOf(
                                "shop_id" to if (it.isBranch) it.id?.toString() else null,
                                "brand_id" to if (!it.isBranch) it.id?.toString() else null
                            )
                        )
                        when {
                            it.isBranch -> {
                                // A branch opens branch detail through the nav controller, with an
                                // empty id when the id is null. A non-branch opens merchant
                                // details through appNavigator.
                                BranchFlowController.run { findNavController().goToBranchDetail(
                                    bundleOf(
                                        "extra_destination_data" to BranchDetailBundle(
                                            it.id?.toString() ?: "",
                                            it.name
                                        )
                                    )
                                ) }
                            }
                            else -> {
                                appNavigator.navigateTo(
                                    KdpAppPageCode.MerchantDetails, bundleOf(
                                        "extra_destination_data" to MerchantDetailBundle(
                                            it.id.toString(),
                                            it.name
                                        )
                                    )
                                )
                            }
                        }
                    },
                    {
                        // Logs the count of the other merchants, floored at zero. For example, 5
                        // merchants log "4" and an empty list logs "0".
                        analyticsTracker.logEvent(
                            "offer_detail_merchant_click",
                            bundleOf("num_of_other_merchant" to (it.size - 1).coerceAtLeast(0).toString())
                        )
                        findNavController().safeNavigate(
                            OfferDetailFragmentDirections.actionOfferDetailToParticipatingMerchant(
                                OfferParticipatingMerchantBundle(
                                    m.sortedMerchantBranchList
                                )
                            )
                        )
                    },
                    m.isAllMerchants,
                    {
                        // Opens the same participating-merchant list as the callback above, but
                        // logs no analytics event.
                        findNavController().safeNavigate(
                            OfferDetailFragmentDirections.actionOfferDetailToParticipatingMerchant(
                                OfferParticipatingMerchantBundle(
                                    m.sortedMerchantBranchList
                                )
                            )
                        )
                    }
                )
            )

            // The period view is marked as expired only when the status is
            // KDPOfferCountdownStatus.Expired.
            infoViewPromotionPeriod.infoViewItem = (
                InfoViewItem.PromotionPeriod(
                    displayTitle = getAppString("v5_offer_detail_promotion_period_title"),
                    startDateEpochSecond = m.startDateInEpochSecond,
                    endDateEpochSecond = m.endDateInEpochSecond,
                    isExpired = m.status is KDPOfferCountdownStatus.Expired
                )
            )
        }
    }

    /**
     * A null description hides the description WebView; otherwise the HTML is loaded in black_100
     * with zero padding.
     */
    private fun setupInfoViews(m: OfferDetailModel) {
        val offerDesc = m.offerDesc
        if (offerDesc == null) {
            binding.wvDesc.gone()
        } else {
            binding.wvDesc.loadHtmlContent(
                offerDesc.formatHtmlContent(
                    kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                        fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                    ),
                    padding = Padding(0f, 0f, 0f, 0f)
                )
            )
        }
    }

    /**
     * Binds the title to both the app bar and the body, then the label, merchants, description and
     * CTA buttons. It re-registers the share click on every emission.
     */
    internal fun bindOfferDetail(m: OfferDetailModel) {
        // app bar
        val offerTitle = m.offerTitle
        binding.appBar.toolBarRichTextTitle = offerTitle

        // detail
        binding.tvOfferDetailTitle.handleRichTextString(offerTitle)
        bindOfferLabel(m)
        bindMerchantSection(m)
        setupInfoViews(m)
        bindCtaButtons(m)

        // app bar
        binding.appBar.setToolBarRightBtnClickListener {
            analyticsTracker.logEvent(
                "offer_detail_share_cta_click",
                bundleOf("offer_id" to offerId)
            )
            // The shared deep link uses the OfferDetail destination with this fragment's offerId,
            // and the shared title is the offer title.
            shareIntent(
                offerTitle,
                DeepLinkResolver.createDeeplinkWithDestination(
                    KdpAppPageCode.OfferDetail.destinationId,
                    offerId
                )
            )
        }
    }

    /**
     * Shows the tag styled by the label and offer status, or hides it when there is no label.
     */
    private fun bindOfferLabel(item: OfferDetailModel) {
        val label = binding.tvTag
        val offerLabel = item.offerLabel
        if (offerLabel != null) {
            label.applyOfferLabel(offerLabel, item.status)
            label.show()
        } else {
            label.gone()
        }
    }

    /**
     * A null auction hides the heading, the auction view and the view-all button. Otherwise it
     * shows them, binds the data and click routes, and calls startAutoUiUpdate again on each
     * non-null emission.
     */
    private suspend fun bindAuction(auctionInfo: OfferDetailAuction?) {
        if (auctionInfo == null) {
            binding.run {
                tvAuction.gone()
                vOfferDetailAuction.gone()
                btnViewAllAuction.gone()
            }
        } else {
            binding.run {
                tvAuction.show()
                vOfferDetailAuction.show()

                this.btnViewAllAuction.apply {
                    // The button text comes from the app string named by viewAllButtonKey, and a
                    // click opens the auction page.
                    setText(getAppString(auctionInfo.viewAllButtonKey))
                    show()
                    onClickDebounce {
                        appNavigator.navigateTo(PageCode.KD_AUCTION)
                    }
                }

                vOfferDetailAuction.apply {
                    setData(auctionInfo)
                    setOnAuctionSubItemClicked {
                        // Auction items and flash-sale items log different events and open
                        // different product pages. Both pass the item id as a string, or null.
                        when (it) {
                            is OfferDetailAuctionItemView.OfferDetailSubItemUiModel.AuctionItemUiModel
                            -> {
                                analyticsTracker.logEvent(
                                    "auction_detail_click",
                                    bundleOf(
                                        "kd_eshop_id" to it.data.id?.toString(),
                                        "offer_id" to offerId
                                    )
                                )
                                appNavigator.navigateTo(
                                    PageCode.KD_AUCTION_PRODUCT_DETAIL,
                                    it.data.id?.toString()
                                )
                            }
                            is OfferDetailAuctionItemView.OfferDetailSubItemUiModel.SaleItemUiModel
                            -> {
                                analyticsTracker.logEvent(
                                    "flash_detail_click",
                                    bundleOf(
                                        "kd_eshop_id" to it.data.id?.toString(),
                                        "offer_id" to offerId
                                    )
                                )
                                appNavigator.navigateTo(
                                    PageCode.KD_FLASH_SALES_PRODUCT_DETAIL,
                                    it.data.id?.toString()
                                )
                            }
                        }
                    }
                    startAutoUiUpdate()
                }
            }
        }
    }

    /**
     * Shows the progress block only when both strings are non-empty; observe turns null fields
     * into empty strings, so a missing field hides it.
     */
    internal fun bindOfferProgress(progressTitle: String, progressDetails: String) {
        if (progressTitle.isNotEmpty() && progressDetails.isNotEmpty()) {
            binding.clOfferProgress.show()
            binding.tvOfferProgressTitle.text = progressTitle
            // The WebView starts transparent. Once the page has loaded, onPageFinished sets the
            // HTML body to kdp_light_4.
            binding.wvOfferProgress.setBackgroundColor(0x00000000)
            binding.wvOfferProgress.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.apply {
                        this.overrideWebBodyBackgroundColor(
                            requireContext(),
                            nwg.kdp.base.R.color.kdp_light_4
                        )
                    }
                }
            }
            binding.wvOfferProgress.loadHtmlContent(
                progressDetails.formatHtmlContent(
                    kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                        fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                    ),
                    padding = Padding(0f, 0f, 0f, 0f),
                )
            )
        } else {
            binding.clOfferProgress.gone()
        }
    }

    /**
     * Starts six collectors on the view lifecycle. Five are tied to RESUMED, so they stop on pause
     * and start collecting again on each resume. The app bar collector is tied to CREATED, so it
     * keeps running until the view is destroyed.
     */
    override fun observe() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.offerDetailFlow.collect {
                    // Loads the banner before the other binds for each emission; the sections are
                    // rebuilt last, using the view model's current expanded indexes.
                    binding.ivBanner.loadImage(it.bannerImage, true)
                    bindOfferDetail(it)
                    bindOfferProgress(
                        progressTitle = it.progressTitle ?: "",
                        progressDetails = it.progressDetails ?: ""
                    )
                    setupTncSections(it, viewModel.expendedTncIndexSet)
                }
            }
        }

        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only the auction part of each emission reaches bindAuction.
                viewModel.offerDetailFlow.map { it.auctionInfo }.collect {
                    bindAuction(it)
                }
            }
        }

        owner.lifecycleScope.launch {
            // Calls setupAppBar on every emission while the view exists, including while paused.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.offerDetailFlow.collect {
                    setupAppBar()
                }
            }
        }

        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each list is handed to the adapter through submitList.
                viewModel.merchantOfferList.collect {
                    merchantOfferAdapter.submitList(it)
                    // An empty list hides the merchant offer group.
                    binding.groupMerchantOffer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        // Each confirm action carries the style from its own event, so the migration action gets
        // the style that raised the prompt.
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The KDP binding prompt for each emitted style; confirming passes the style on to
                // the migration action.
                viewModel.popupBindKDPEvent.collect { appStyle ->
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_offer_detail_kdp_bind_popup_title"),
                        getAppString("v5_offer_detail_kdp_bind_popup_msg"),
                        DialogButton.TextButton(
                            getAppString("v5_offer_detail_kdp_bind_popup_btn"),
                            MigrationDialogConfirm(this@OfferDetailFragment, appStyle)
                        ),
                        null,
                        DialogButton.TextButton(
                            getAppString("v5_offer_detail_kdp_bind_popup_cancel_btn"),
                            DismissDialogAction
                        )
                    )
                }
            }
        }

        // The flag set before routing lets the view model know, when afterLoginAndBinding runs on
        // a later resume, that a login or binding was requested.
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Opens login or registration for each emitted style, with that style's last mall
                // code and end point.
                viewModel.popupLoginBUEvent.collect { appStyle ->
                    viewModel.isRequestedLoginOrKdpBinding = true
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle,
                            GlobalOneAppData.getLastMallCode(appStyle),
                            LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            }
        }
    }

    /**
     * Forwards to the delegate that onAttach attached; bindOfferDetail calls this with only a
     * title and content.
     */
    override fun shareIntent(title: String?, content: String, mimeType: String) {
        shareDelegate.shareIntent(title, content, mimeType)
    }

    /**
     * Calls afterLoginAndBinding on every resume, including the return from the login or
     * registration page opened by the popupLoginBUEvent collector.
     */
    override fun onResume() {
        super.onResume()
        viewModel.afterLoginAndBinding()
    }

    /**
     * Holds the two accessibility descriptions for a section: one for its tappable title and one
     * for its content WebView.
     */
    data class DynamicSectionContentDescription(
        val buttonContentDescription: String,
        val viewContentDescription: String
    )
}
