/*
 * Shows the confirmation screen after a card is added to instant earn, and reacts to its list
 * button and offer banner taps. Navigation args give this screen's bundle. The view model is built
 * from that bundle and the activity view model's bundle. onCreateView binds the button and view
 * model into the layout, and taps go to the view model through handleEvent. Results come back on
 * eventResultSharedFlow, which observe collects to finish the activity, open the list screen, or
 * log and route an offer.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants.CardType
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessEvent
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessEventResult
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddSuccessBinding
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KdpInstantEarnAddSuccessFragment :
    BaseKdpInstantEarnFragment<FragmentKdpInstantEarnAddSuccessBinding>() {

    private val argsLazy by navArgs<KdpInstantEarnAddSuccessFragmentArgs>()
    /**
     * Resolved on first access from the navigation args, so it needs the fragment's arguments to
     * be present by then.
     */
    private val bundleLazy: KdpInstantEarnAddSuccessBundle by lazy {
        args.kdpInstantEarnAddCardSuccessBundle
    }
    /**
     * The view model gets two parameters in order: this screen's bundle and the activity-wide
     * bundle. Reading the view model therefore also resolves the args lazily.
     */
    private val viewModelLazy: KdpInstantEarnAddSuccessViewModel by viewModel {
        parametersOf(bundle, activityViewModel.bundle)
    }

    val args: KdpInstantEarnAddSuccessFragmentArgs
        get() = argsLazy
    val bundle: KdpInstantEarnAddSuccessBundle
        get() = bundleLazy
    val addSuccessViewModel: KdpInstantEarnAddSuccessViewModel
        get() = viewModelLazy
    override val shouldOverrideBackPress: Boolean = true

    override fun layout(): Int {
        return R.layout.fragment_kdp_instant_earn_add_success
    }

    override fun observe() {
        super.observe()
        // Collection is tied to viewLifecycleOwner, so results are only handled while the
        // fragment's view exists.
        addSuccessViewModel.eventResultSharedFlow.launchCollect(viewLifecycleOwner) {
            when (it) {
                KdpInstantEarnAddSuccessEventResult.ClickListButton.Success -> {
                    // After a card is added as part of registration, the whole activity closes
                    // with the left-in-left-out style. Otherwise the list screen opens with a
                    // bundle of two nulls and false.
                    if (activityViewModel.bundle.isAddCardTypeAfterRegistration()) {
                        parentActivity().finish(NavigationEnterStyle.LeftInLeftOut)
                    } else {
                        val directions = KdpInstantEarnAddSuccessFragmentDirections.toList(
                            KdpInstantEarnListBundle(null, null, false)
                        )
                        findNavController().navigate(directions)
                    }
                }
                is KdpInstantEarnAddSuccessEventResult.ClickOffer.Click -> {
                    // analytics
                    val ctaTypeDisplay = when (bundle.type) {
                        // Used as an expression, this when must cover every CardType. It gives the
                        // partnership_type label for the banner click event.
                        CardType.Visa -> "Visa"
                        CardType.Mastercard -> "Mastercard"
                        CardType.Octopus -> "Octopus"
                    }
                    // The event is logged before routing, so the tracked destination matches the
                    // offer being opened.
                    analyticsTracker.logEvent("add_card_banner_click") {
                        putParamString("partnership_type", ctaTypeDisplay)
                        putParamString(
                            "destination_type",
                            AnalyticsValue.ctaActionDestinationTypeValue(it.offer.ctaDestinationType),
                        )
                        // Only "app_page" offers log an id and data id as the destination. Every
                        // other destination type logs the offer's URL instead.
                        if (it.offer.ctaDestinationType == "app_page") {
                            putParamString("destination", it.offer.ctaDestinationId)
                            putParamString("data_id", it.offer.ctaDestinationDataId)
                        } else {
                            putParamString("destination", it.offer.ctaDestinationUrl)
                        }
                        putParamString(
                            "screen_location", AppStyle.KDP.screenLocation
                        )
                        // The current location comes from the global app data as it stands when
                        // the tap is handled.
                        putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }

                    // action
                    parentActivity().routeToPage(
                        AppCtaAction(
                            it.offer.ctaDestinationType,
                            it.offer.ctaDestinationId,
                            it.offer.ctaDestinationDataId,
                            it.offer.ctaDestinationUrl
                        ),
                        AppStyle.KDP
                    )
                }
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is set up only after the base class has inflated the view, which getBinding
        // depends on.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            getBinding().apply {
                // The button label is read once from the view model's current uiModel value when
                // the view is created. A later change to uiModel does not rebuild this model.
                buttonModel = OneAppButtonModel(
                    OneAppButtonDisplayModel(
                        addSuccessViewModel.uiModel.value.button,
                        OneAppButtonStatus.ENABLE,
                        null,
                    ),
                    OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),
                    object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                        override fun onButtonClick() {
                            // A tap only sends the event. Navigation waits for
                            // ClickListButton.Success to arrive in observe.
                            addSuccessViewModel.handleEvent(KdpInstantEarnAddSuccessEvent.ClickListButton)
                        }
                    },
                )
                // Gives the layout's data binding direct access to the view model.
                vm = addSuccessViewModel
            }
        }
    }

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    override val screenName: String
        get() {
            // Each card type maps to its own after-registration success screen name.
            return when (bundle.type) {
                CardType.Visa -> "kdp-instantearn-bind-after-reg-visa-success"
                CardType.Mastercard -> "kdp-instantearn-bind-after-reg-mastercard-success"
                CardType.Octopus -> "kdp-instantearn-bind-after-reg-octopus-success"
            }
        }

    override val screenCategoryPageId: String
        get() {
            // Returns the same string as screenName for every card type.
            return when (bundle.type) {
                CardType.Visa -> "kdp-instantearn-bind-after-reg-visa-success"
                CardType.Mastercard -> "kdp-instantearn-bind-after-reg-mastercard-success"
                CardType.Octopus -> "kdp-instantearn-bind-after-reg-octopus-success"
            }
        }
}
