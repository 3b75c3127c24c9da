/*
 * Shows a transparent, non-cancelable, full-screen dialog with a loading spinner while it decides
 * whether the user may open the redemption history. If the user is logged out, afterView logs a
 * popup event and shows a two-button login prompt. Its login button sets loginPrompted and routes
 * to login, and its cancel button leaves the screen. onResume then either forwards a logged-in
 * user to the history screen or, once the prompt was accepted, leaves when login did not happen.
 * loginPrompted is the only state linking the prompt to onResume.
 */
package com.valmera.projectsea.one_parking.redemption_history

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBinding
import com.valmera.projectsea.one_parking.redemption_history.viewmodel.OneParkingRedemptionHistoryPreLoadingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class OneParkingRedemptionHistoryPreLoadingFragment :
    BaseOneParkingDialogFragment<FragmentOneParkingPreLoadingBinding>() {

    override val layout: Int = R.layout.fragment_one_parking_pre_loading
    val viewModel: OneParkingRedemptionHistoryPreLoadingViewModel by viewModel()
    val args: OneParkingRedemptionHistoryPreLoadingFragmentArgs by navArgs()
    /**
     * Set only when the user picks the login button, so onResume can tell a return from the login
     * flow apart from an ordinary resume and leave only after an unfinished login.
     */
    private var loginPrompted: Boolean = false

    /**
     * Makes the window transparent and undimmed so only the spinner shows, and blocks back-press
     * and outside-touch dismissal so the screen exits only through the navigation paths below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Configures the 72x72 light K11 loading indicator that stays visible for the whole life
        // of this screen.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.K11,
        )

        return view
    }

    override fun afterView() {
        super.afterView()

        // Only logged-out users get the prompt; logged-in users are forwarded from onResume
        // instead.
        if (!K11UserManager.isLogin()) {
            val message = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_msg")
            val title = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_title")

            // Records the popup view with the mall's tracking name and the prompt title.
            analyticsTracker.logEvent(
                PopupView(
                    args.oneParkingRedemptionHistoryPreLoadingBundle.parkingMall.firebaseMallName,
                    title
                )
            )

            // dialogManager may be null, in which case no prompt appears and the spinner stays
            // until the next resume.
            dialogManager?.showDoubleButtonDialog(
                appStyle = AppStyle.K11,
                message = message,
                title = title,
                primaryButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_login_btn"),
                negativeButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_cancel_btn"),
                primaryButtonAction = {
                    loginPrompted = true
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.K11,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                negativeButtonAction = {
                    if (!findNavController().popBackStack()) {
                        // When there is no back-stack entry to pop, closing the hosting activity
                        // is the only way out.
                        activity?.finish()
                    }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so a user who is already logged in passes straight to the
        // history screen with the same parking mall.
        if (K11UserManager.isLogin()) {
            findNavController().navigate(
                OneParkingRedemptionHistoryPreLoadingFragmentDirections.actionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment(
                    OneParkingRedemptionHistoryBundle(
                        args.oneParkingRedemptionHistoryPreLoadingBundle.parkingMall,
                    ),
                ),
            )
        } else if (loginPrompted) {
            // Came back from the login flow without logging in
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
