/*
 * Shows the detail screen for one linked instant-earn card and lets the user remove it or open its
 * bound offer. The card and offer come from a navigation-argument bundle, which is also passed to
 * the Koin-built view model. The fragment binds the action bar, the remove button and a loading
 * overlay. Button and offer clicks go to the view model as events, and its results come back
 * through a shared flow collected in observe(). That flow drives the confirm and error dialogs,
 * analytics, the removal result sent to the previous screen and routing to the offer's
 * destination.
 */
package com.valmera.projectsea.kdpinstantearn.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringErrorMessage
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnDetailBinding
import com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailEvent
import com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailEventResult
import com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KdpInstantEarnDetailFragment :
    BaseKdpInstantEarnFragment<FragmentKdpInstantEarnDetailBinding>() {
    companion object {
        /**
         * Used both as the request key and as the single Boolean entry of the result bundle, so a
         * listener on the previous screen must register with this same string.
         */
        private val REQUEST_KEY_REMOVED_CARD = "REQUEST_KEY_REMOVED_CARD"
    }
    private val args: KdpInstantEarnDetailFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read on first use, after the fragment has them; the view model
     * factory below also reads it only when the view model is first created.
     */
    val detailBundle by lazy { args.kdpInstantEarnDetailBundle }
    /**
     * Koin hands the detail bundle to the view model as a constructor parameter, so both sides
     * work from the same card and offer.
     */
    private val detailViewModel: KdpInstantEarnDetailViewModel by viewModel { parametersOf(detailBundle) }
    override val screenName = "kdp-instantearn-card-detail"

    override val shouldOverrideBackPress = true
    /**
     * The action bar's left button also calls this method, so the system back and the toolbar back
     * share the same loading guard before the back stack is popped.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        // Ignore back while a removal request is in progress
        if (detailViewModel.loadingState.value) return
        findNavController().popBackStack()
    }
    /**
     * Built once, on first read. The offer keys are added only when an offer exists, and the name
     * only when its title is non-null. For example, an offer with id 12 and no title yields
     * card_type, card_issuer and binding_offer_id "12", with no binding_offer_name.
     */
    private val screenViewedParams by lazy {
        buildMap<String, String> {
            put("card_type", detailBundle.card.toAnalyticsValue())
            put("card_issuer", detailBundle.card.cardIinName)
            detailBundle.offer?.run { put("binding_offer_id", id.toString()) }
            detailBundle.offer?.title?.run { put("binding_offer_name", this) }
        }
    }
    /**
     * A getter over the cached map, so every read returns the same map instance.
     */
    override val screenViewedTrackingExtraParam get() = screenViewedParams

    override val screenLocation = AppStyle.KDP.getScreenLocation()

    override val screenCategoryPageId = "kdp-instantearn-card-detail"
    override fun layout() = R.layout.fragment_kdp_instant_earn_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base call inflates the layout and sets up binding, so binding may only be touched
        // after it returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarThemeModel = OneAppActionBarThemeModel(
                titleTheme = Style1.heading3,
                buttonLeftResourceId = AssetFile.Image("K11oneapp_gen_back"),
                backgroundColor = R.color.common_white_100,
                bottomViewColor = R.color.common_neutral_6,
            )
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                title = getAppString("v5_kdp_instantearn_card_detail_title"),
                buttonLeftOnClick = { handleOnBackPressed() },
            )
            // A click here does not remove the card. It only sends ClickRemoveButton, and the
            // RemoveCard event is sent later from the confirm dialog's positive callback in
            // observe().
            buttonModel = OneAppButtonModel(
                displayModel = OneAppButtonDisplayModel(
                    label = getAppString("v5_kdp_instantearn_card_detail_remove_card_cta"),
                    status = OneAppButtonStatus.ENABLE,
                ),
                themeModel = OneAppButtonThemeModel(
                    labelColorEnable = R.color.common_white_100,
                    labelFontEnable = Style1.buttonText,
                    backgroundEnable = R.color.kdp_gold_3,
                    labelColorPressed = R.color.common_white_100,
                    labelFontPressed = Style1.buttonText,
                    backgroundPressed = R.color.kdp_gold_3,
                    loadingModelEnable = OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        style = AppStyle.KDP,
                        isShow = false,
                    ),
                    borderColorEnable = R.color.kdp_gold_2,
                    borderWidthEnable = dpToPx(1f, requireContext()),
                    strokeColorEnable = R.color.common_neutral_6,
                ),
                listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                    override fun onButtonClick() {
                        detailViewModel.handleEvent(KdpInstantEarnDetailEvent.ClickRemoveButton)
                    }
                },
            )
            // A 72x72 light spinner over a half-transparent black overlay, set apart from the
            // smaller dark spinner held in the button's theme.
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.KDP,
                overlayColor = R.color.common_black_50,
            )
            // Lets the layout's data-binding expressions read the view model's state directly.
            vm = detailViewModel
        }
        return view
    }

    /**
     * The button height is set to 56dp, converted to pixels for this device. The offer description
     * is read only once, here. A missing offer item or description loads the template with an
     * empty string, and later changes to offer are not pushed into the web view.
     */
    override fun afterView() {
        super.afterView()
        binding.button.apply {
            updateButtonLayout(dpToPx(56f, context))
            setButtonStateListAnimatorNoShadow()
        }
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvOfferDesc,
            assetsPath = "OneAppCommonTemplate.html",
            applyContent = detailViewModel.offer.value.item?.description ?: "",
            textStyle = Style1.body1,
            textColor = R.color.common_black_100,
        )
    }

    override fun observe() {
        super.observe()
        // Collection is tied to the view's lifecycle, so results are not handled while no view
        // exists.
        detailViewModel.eventResultSharedFlow.launchCollect(viewLifecycleOwner) { result ->
            when (result) {
                KdpInstantEarnDetailEventResult.RemoveCard.ShowConfirmDialog -> {
                    // If dialogManager is null, nothing is shown and no removal is ever requested.
                    // The positive button sends RemoveCard with this screen's card, and cancel
                    // does nothing.
                    dialogManager?.apply {
                        showDoubleButtonDialog(
                            title = getAppString("v5_kdp_instantearn_card_detail_remove_card_popup_title"),
                            desc = getAppString("v5_kdp_instantearn_card_detail_remove_card_popup_desc"),
                            posBtnString = getAppString("v5_kdp_instantearn_card_detail_remove_card_popup_remove_cta"),
                            negBtnString = getAppString("v5_kdp_instantearn_card_detail_remove_card_popup_cancel_cta"),
                            posBtnCallback = {
                                detailViewModel.handleEvent(KdpInstantEarnDetailEvent.RemoveCard(detailBundle.card))
                            },
                            negBtnCallback = {},
                            style = AppStyle.KDP,
                        )
                    }
                }
                // The error text is fetched once and used both as the analytics error_message and
                // as the dialog body, so the logged message matches what the user sees.
                KdpInstantEarnDetailEventResult.RemoveCard.ShowErrorDialog -> {
                    val desc = getAppString("v5_kdp_instantearn_card_detail_remove_card_fail_desc")
                    // Only the event name depends on the card type; each branch sends the same
                    // parameters, with event_success "0" marking the failed removal.
                    when (detailBundle.card) {
                        is KdpInstantEarnCardVisa -> {
                            analyticsTracker.logEvent("visa_unlink_card_click") {
                                putParamString("removed_card_issuer", detailBundle.card.cardIinName)
                                putParamString("event_success", "0")
                                putParamStringErrorMessage("error_message", desc)
                                putParamString("screen_location", AppStyle.KDP.getScreenLocation())
                                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                            }
                        }
                        is KdpInstantEarnCardMastercard -> {
                            analyticsTracker.logEvent("master_unlink_card_click") {
                                putParamString("removed_card_issuer", detailBundle.card.cardIinName)
                                putParamString("event_success", "0")
                                putParamStringErrorMessage("error_message", desc)
                                putParamString("screen_location", AppStyle.KDP.getScreenLocation())
                                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                            }
                        }
                        is KdpInstantEarnCardOctopus -> {
                            analyticsTracker.logEvent("octopus_unlink_card_click") {
                                putParamString("removed_card_issuer", detailBundle.card.cardIinName)
                                putParamString("event_success", "0")
                                putParamStringErrorMessage("error_message", desc)
                                putParamString("screen_location", AppStyle.KDP.getScreenLocation())
                                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                            }
                        }
                    }
                    // Confirming only closes the dialog, so the user stays on this screen and can
                    // try again.
                    dialogManager?.showSingleButtonDialog(
                        title = getAppString("v5_kdp_instantearn_card_detail_remove_card_fail_title"),
                        desc = desc,
                        confirmBtnString = getAppString("v5_kdp_instantearn_card_detail_remove_card_ok_cta"),
                        confirmBtnCallback = {},
                        style = AppStyle.KDP,
                    )
                }
                KdpInstantEarnDetailEventResult.RemoveCard.Success -> {
                    // The result is set before popping, so the previous screen's listener gets
                    // true once it is active again.
                    setFragmentResult(REQUEST_KEY_REMOVED_CARD, bundleOf(REQUEST_KEY_REMOVED_CARD to true))
                    popBackStack()
                }
                is KdpInstantEarnDetailEventResult.ClickOffer.Click -> {
                    // This is a when expression with no else branch, so the card's type hierarchy
                    // must be covered by exactly these three subtypes for it to compile; a new
                    // card type would need a label here and a branch in the error case.
                    val partnerType = when (detailBundle.card) {
                        is KdpInstantEarnCardVisa -> "Visa"
                        is KdpInstantEarnCardMastercard -> "Mastercard"
                        is KdpInstantEarnCardOctopus -> "Octopus"
                    }
                    analyticsTracker.logEvent("card_offer_click") {
                        putParamString("partnership_type", partnerType)
                        putParamString("destination_type", AnalyticsValue.ctaActionDestinationTypeValue(result.offer.ctaDestinationType))
                        // For an app page, the logged destination is the page id, plus its data
                        // id. Any other type logs the URL. For example, type "app_page" with id
                        // "shop" logs destination "shop" and the data id, and the URL is left out.
                        if (result.offer.ctaDestinationType == "app_page") {
                            putParamString("destination", result.offer.ctaDestinationId)
                            putParamString("data_id", result.offer.ctaDestinationDataId)
                        } else {
                            putParamString("destination", result.offer.ctaDestinationUrl)
                        }
                        putParamString("screen_location", AppStyle.KDP.getScreenLocation())
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                    }
                    // All four CTA fields are passed whatever the destination type, leaving
                    // routeToPage to choose which ones apply.
                    parentActivity().routeToPage(
                        AppCtaAction(
                            type = result.offer.ctaDestinationType,
                            destination = result.offer.ctaDestinationId,
                            dataId = result.offer.ctaDestinationDataId,
                            url = result.offer.ctaDestinationUrl,
                        ),
                        AppStyle.KDP
                    )
                }
            }
        }
    }
}
