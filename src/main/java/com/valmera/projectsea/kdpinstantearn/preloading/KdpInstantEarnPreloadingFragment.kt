/*
 * Shows a full-screen loading spinner while its view model checks the user's login and KDP
 * binding, then acts on what the view model reports. The nav-arg bundle is passed to the view
 * model through Koin parameters, and observe() subscribes to the view model's LiveData and flows
 * for the view's lifecycle. Two reminder dialogs send the user to login or to KDP migration;
 * result events show error or card-limit popups, or close the screen. Each onResume asks for the
 * check again until isCheckedLoginAndBindKDP is true, and back presses do nothing while
 * loadingState is true.
 */
package com.valmera.projectsea.kdpinstantearn.preloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnPreloadingBinding
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingEvent
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingEventResult
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class KdpInstantEarnPreloadingFragment :
    BaseKdpInstantEarnFragment<FragmentKdpInstantEarnPreloadingBinding>() {

    val args by navArgs<KdpInstantEarnPreloadingFragmentArgs>()

    // bundle
    private val bundle: KdpInstantEarnPreloadingBundle? by lazy { args.kdpInstantEarnPreloadingBundle }
    fun getPreloadingBundle() = bundle

    // view model
    private val viewModel: KdpInstantEarnPreloadingViewModel by viewModel {
        // The bundle, or null, is the only parameter given to the Koin view model factory; the
        // view model is built on first access of viewModel.
        parametersOf( getPreloadingBundle())
    }
    fun getPreloadingViewModel() = viewModel

    override fun layout(): Int = R.layout.fragment_kdp_instant_earn_preloading

    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()

        getPreloadingViewModel().apply {

            // The event carries the app style to log in with, which becomes both the login
            // bundle's style and the source of its endpoint.
            popupLoginBUEvent.observe(viewLifecycleOwner) { silentLoginAppStyle ->
                Timber.d("popupLoginBUEvent $silentLoginAppStyle")
                dialogManager()?.showDoubleButtonDialog(
                    null,
                    activityViewModel.bundle.appStyle,
                    title = getAppString("common_reminder_title"),
                    message = getAppString("v5_kdp_partner_visa_not_login_reminder_msg"),
                    positiveText = getAppString("v5_kdp_partner_visa_not_login_reminder_login_btn"),
                    negativeText = getAppString("v5_kdp_partner_visa_not_login_reminder_cancel_btn"),
                    positiveTextClicked = {
                        isClickedLoginButton.value = true
                        loadingState.value = false
                        routeToPage(
                            LoginRegisterBundle(
                                appStyle = silentLoginAppStyle,
                                mallCode = activityViewModel.bundle.mallCode,
                                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(silentLoginAppStyle),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    },
                    negativeTextClicked = {
                        handleOnBackPressed()
                    }
                )
            }

            popupBindKDPEvent.observe(viewLifecycleOwner) { silentLoginAppStyle ->
                Timber.d("$TAG popupBindKDPEvent $silentLoginAppStyle")
                dialogManager()?.showDoubleButtonDialog(
                    null,
                    activityViewModel.bundle.appStyle,
                    title = getAppString("common_reminder_title"),
                    message = getAppString("v5_kdp_partner_visa_not_bind_kdp_reminder_msg"),
                    positiveText = getAppString("v5_kdp_partner_visa_not_bind_kdp_reminder_bind_btn"),
                    negativeText = getAppString("v5_kdp_partner_visa_not_bind_kdp_reminder_cancel_btn"),
                    positiveTextClicked = {
                        isClickedKDPButton.value = true
                        loadingState.value = false
                        routeToPage(
                            LoginRegisterBundle(
                                appStyle = AppStyle.KDP,
                                mallCode = activityViewModel.bundle.mallCode,
                                endPoint = LoginRegisterEndPoint.KDPMigration(
                                    silentLoginAppStyle
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    },
                    negativeTextClicked = {
                        handleOnBackPressed()
                    }
                )
            }
            // These collectors use viewLifecycleOwner, like the two dialog observers above.
            closeScreenEvent.observe(viewLifecycleOwner) {
                popBackStack()
            }
            // Each emission is a list of directions, navigated in list order; two entries push two
            // destinations, the second on top of the first.
            navDirectionsEvent.launchCollect(viewLifecycleOwner) {
                val navController = findNavController()
                it.forEach { navDirections ->
                    navController.navigate(navDirections)
                }
            }
            eventResultSharedFlow.launchCollect(viewLifecycleOwner) { result ->
                when (result) {
                    is KdpInstantEarnPreloadingEventResult.Preloading.GetCardError -> {
                        // The dismiss button is the only way this popup pops the screen, and the
                        // popup is shown only when dialogManager is not null.
                        dialogManager?.let { dialogManager ->
                            dialogManager.showSingleButtonDialog(
                                null,
                                AppStyle.KDP,
                                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                                buttonAction = {
                                    popBackStack()
                                }
                            )
                        }
                    }
                    is KdpInstantEarnPreloadingEventResult.Preloading.CardLimitExceeded -> {
                        // The limit hit is logged before the dialog is built; title, message and
                        // both button texts all come from the message chosen for result.type.
                        logReachCardLimit(analyticsTracker)
                        val msg =
                            KdpInstantEarnConstants.CardLimitExceededTypeMessage.getMessage(
                                result.type
                            )
                        dialogManager?.let { dialogManager ->
                            dialogManager.showDoubleButtonDialog(
                                null,
                                AppStyle.KDP,
                                title = msg.title,
                                message = msg.message,
                                positiveText = msg.positiveButton,
                                negativeText = msg.cancelButton,
                                positiveTextClicked = {
                                    getPreloadingViewModel().handleEvents(
                                        event = KdpInstantEarnPreloadingEvent.NavigateToCardList
                                    )
                                },
                                negativeTextClicked = {
                                    popBackStack()
                                }
                            )
                        }
                    }
                    is KdpInstantEarnPreloadingEventResult.Preloading.FinishWithGenericPopup -> {
                        dialogManager?.let { dialogManager ->
                            dialogManager.showSingleButtonDialog(
                                null,
                                AppStyle.KDP,
                                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                                buttonAction = {
                                    popBackStack()
                                }
                            )
                        }
                    }
                    is KdpInstantEarnPreloadingEventResult.Preloading.FinishSilently -> {
                        // Leaves with no popup at all.
                        popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The spinner is 72x72, light and visible from the start, and nothing in this class hides
        // it, so the screen shows only the spinner until it is left.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            isVisible = true
        )
        return view
    }

    override val screenName: String
        get() = ""

    override fun viewCreatedForFirebase() {
    }


    override val screenCategoryPageId: String
        get() = ""

    /**
     * Uses the KDP style's location whatever app style the activity bundle holds.
     */
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation


    override val shouldOverrideBackPress: Boolean
        get() = true

    /**
     * The base handling runs first. After that, loadingState true returns without leaving, while
     * false or null pops; the login dialog's confirm sets it to false, so a back press after
     * returning from login leaves.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()

        // Leave the screen only when loading is finished
        if(getPreloadingViewModel().loadingState.value == true){
            return
        }

        popBackStack()
    }

    /**
     * This runs on every resume, including a return from the login or migration page. A flag that
     * is null or false dispatches Preloading again, and only a value of true skips it.
     */
    override fun onResume() {
        super.onResume()

        // If login and bind KDP is checked, don't check again
        if(getPreloadingViewModel().isCheckedLoginAndBindKDP.value != true){
            getPreloadingViewModel().handleEvents(
                KdpInstantEarnPreloadingEvent.Preloading
            )
        }
    }

    companion object {
        /**
         * Prefixes the bind-event log line.
         */
        const val TAG = "KdpInstantEarnIntroFragment"
    }

}
