/*
 * Shows a full-screen, non-cancelable loading dialog that decides whether the user may proceed to
 * the next payment screen. The view model's flows are wired to navigation or single-button alerts,
 * and each alert closes this dialog. startFlow is launched only when K11UserManager reports a
 * logged-in, KDP-bound user. Otherwise a prompt can route to a login/binding page, and the
 * awaitingLoginReturn flag lets onResume recheck the user once on return and then either start the
 * flow or pop back.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarPreLoadingBinding
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class OneParkingPayWithKDollarPreLoadingFragment :
    BaseOneParkingDialogFragment<FragmentOneParkingPayWithKdollarPreLoadingBinding>() {
    private val logTag = "OneParkingPayWithKDollarPreLoading"

    override val layout: Int = R.layout.fragment_one_parking_pay_with_kdollar_pre_loading

    private val navArgs: OneParkingPayWithKDollarPreLoadingFragmentArgs by navArgs()
    /**
     * The view model is created with the bundle from the navigation arguments, so those arguments
     * must be present the first time viewModel is accessed.
     */
    private val viewModel: OneParkingPayWithKDollarPreLoadingViewModel by viewModel {
        parametersOf(navArgs.oneParkingPayWithKDollarPreLoadingBundle)
    }

    /**
     * This is true only between tapping the bind button and the next onResume, so the recheck runs
     * once after that route and not on every resume.
     */
    private var awaitingLoginReturn = false

    override fun afterView() {
        super.afterView()

    }

    override fun observe() {
        super.observe()

        // Errors are shown through resolve, and taking the error dialog's action pops this dialog
        // so the loading screen is not left on screen with nothing running.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.K11,
            dialogActionCallback = {
                findNavController().popBackStack()
            },
            callback = {}
        ))


        // The bundle emitted by the view model is passed as the argument of the next screen's
        // navigation action.
        viewModel.routeToPayWithKDollarPage.launchCollect(viewLifecycleOwner) { oneParkingPayWithKDollarPreLoadingBundle ->
            Timber.d("$logTag routeToPayWithKDollarPage")
            findNavController().navigate(OneParkingPayWithKDollarPreLoadingFragmentDirections.actionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment(
                    oneParkingPayWithKDollarPreLoadingBundle
                ))
        }


        viewModel.showRecordNotFound.launchCollect(viewLifecycleOwner) {
            Timber.d("$logTag showRecordNotFound")
            // 未搵到記錄，顯示 alert
            dialogManager()?.showSingleButtonDialog(
                style = AppStyle.K11,
                title = getAppString("v5_k11_parkingV3_payWithKDollar_recordNotFound_reminder_popup_title"),
                message = getAppString("v5_k11_parkingV3_payWithKDollar_recordNotFound_reminder_popup_message"),
                btnText = getAppString("v5_k11_parkingV3_payWithKDollar_recordNotFound_reminder_popup_ok_btn"),
                onButtonClick = {
                    findNavController().popBackStack()
                })
        }

        // Like the record-not-found case, dismissing this alert pops the loading dialog because
        // there is nothing left to load.
        viewModel.shownParkingHourNeedToBeSettled.launchCollect(viewLifecycleOwner) {
            Timber.d("$logTag shownParkingHourNeedToBeSettled")
            // 無需要結算的泊車時段，顯示 alert
            dialogManager()?.showSingleButtonDialog(
                style = AppStyle.K11,
                title = getAppString("v5_k11_parkingV3_payWithKDollar_noParkingHourNeedToBeSettled_reminder_popup_title"),
                message = getAppString("v5_k11_parkingV3_payWithKDollar_noParkingHourNeedToBeSettled_reminder_popup_message"),
                btnText = getAppString("v5_k11_parkingV3_payWithKDollar_noParkingHourNeedToBeSettled_reminder_popup_ok_btn"),
                onButtonClick = {
                    findNavController().popBackStack()
                })
        }

        // Both user checks must pass before startFlow runs. A logged-out user or an unbound user
        // gets the two-button prompt instead, and its cancel button closes this dialog.
        if (K11UserManager.isLogin() && K11UserManager.isBindedKDPUser()) {
            lifecycleScope.launch {
                viewModel.startFlow()
            }
        } else {
            dialogManager?.showDoubleButtonDialog(
                style = AppStyle.K11,
                title = getAppString("v5_k11_parkingV3_home_bindKdp_reminder_popup_title"),
                message = getAppString("v5_k11_parkingV3_home_bindKdp_reminder_popup_message"),
                topBtnText = getAppString("v5_k11_parkingV3_home_bindKDP_reminder_popup_opt_bindKdp"),
                bottomBtnText = getAppString("v5_k11_parkingV3_home_bindKDP_reminder_popup_opt_cancel"),
                topButtonClick = {
                    awaitingLoginReturn = true
                    val bundle = LoginRegisterBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.K11),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )

                    routeToPage(bundle)
                },
                bottomButtonClick = {
                    findNavController().popBackStack()
                })
        }
    }

    /**
     * A transparent background with dimming cleared lets the loading indicator float over the
     * previous screen. Back press and outside touches are both disabled, so the user leaves only
     * through a dialog button or navigation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is only read inside also, after super.onCreateView has inflated the layout and
        // created it.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.K11
            )

            // Giving the layout the view model lets data binding read its state directly.
            binding.vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the check so that a later resume does not repeat it. A user
        // who returns still logged out or unbound is sent back, because staying would leave the
        // loader spinning with no flow started.
        if (awaitingLoginReturn) {
            awaitingLoginReturn = false

            if (K11UserManager.isLogin() && K11UserManager.isBindedKDPUser()) {
                lifecycleScope.launch {
                    viewModel.startFlow()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is stretched to fill the screen each time the fragment starts, so the
        // transparent overlay covers everything underneath.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
