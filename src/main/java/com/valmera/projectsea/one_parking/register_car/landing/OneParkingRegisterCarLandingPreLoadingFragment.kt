/*
 * Shows a full-screen loading dialog while its view model decides where the car-registration flow
 * goes next, then moves to either the registered car list or the registration landing screen. The
 * view model is built from the parking mall code and the navigation bundle. observe() wires up its
 * loading, error and navigation streams. If the user is not logged in, afterView() shows a
 * two-button prompt that either sends them to login, setting loginRequested, or backs out. On
 * resume, that flag closes the screen if the user returns from login still logged out.
 */
package com.valmera.projectsea.one_parking.register_car.landing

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
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBinding
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingPreLoadingViewModel
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneParkingRegisterCarLandingPreLoadingFragment : BaseOneParkingDialogFragment<FragmentOneParkingPreLoadingBinding>() {
    override val layout: Int = R.layout.fragment_one_parking_pre_loading
    private val tag: String = "OneParkingRegisterCarLandingPreLoading"
    private val navArgs: OneParkingRegisterCarLandingPreLoadingFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so parkingMallCode and the navigation bundle are read only
     * when observe or afterView first touches the view model.
     */
    private val viewModel: OneParkingRegisterCarLandingPreLoadingViewModel by viewModel { parametersOf(parkingMallCode, navArgs.oneParkingRegisterCarLandingPreLoadingBundle) }
    /**
     * Set only by the login button, so onResume does not close the screen on resumes that happen
     * before any login attempt.
     */
    private var loginRequested = false

    override fun observe() {
        super.observe()
        // Errors are shown in the K11 style, and the dialog's action presses back, so confirming
        // an error leaves this screen.
        viewModel.errorFlow.observe(viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.K11,
                dialogActionCallback = { requireActivity().onBackPressed() }) { }
        )

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        }

        viewModel.backRegisteredCarList.launchCollect(viewLifecycleOwner) {
            Timber.d("$tag backRegisteredCarList")
            // Only open the car list when it is not already in the back stack
            try {
                // Finding the entry means the list is already on the back stack, and nothing more
                // happens. getBackStackEntry throws when the destination is absent, which makes
                // the catch block the path that opens the list.
                findNavController().getBackStackEntry(R.id.oneParkingRegisterCarListFragment)
            } catch (e: Exception) {
                findNavController().navigate(
                    OneParkingRegisterCarLandingPreLoadingFragmentDirections.actionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment(
                        OneParkingRegisterCarListBundle(null)
                    )
                )
            }
        }

        viewModel.gotoRegisterCarLanding.observe(viewLifecycleOwner) {
            Timber.d("$tag gotoLanding")
            // The value emitted by gotoRegisterCarLanding becomes the landing fragment's argument.
            findNavController().navigate(
                OneParkingRegisterCarLandingPreLoadingFragmentDirections.actionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(it)
            )
        }
    }

    override fun afterView() {
        super.afterView()

        if (viewModel.isUserLoggedIn.not()) {
            val notLoginMsg = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_msg")
            val notLoginTitle = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_title")
            // A popup-view event is logged with the mall's firebase name and the prompt title
            // before the prompt is shown.
            analyticsTracker.logEvent(PopupView(carparkLocation = activityViewModel.bundle.endPoint.parkingMall.firebaseMallName, popupMessage = notLoginTitle))
            dialogManager?.showDoubleButtonDialog(
                appStyle = AppStyle.K11,
                title = notLoginTitle,
                message = notLoginMsg,
                primaryButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_login_btn"),
                negativeButtonText = getAppString("v5_k11_parkingV3_registerCar_not_login_reminder_cancel_btn"),
                primaryButtonAction = {
                    loginRequested = true
                    val style = AppStyle.K11
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = style,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(style),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                negativeButtonAction = {
                    if (findNavController().popBackStack().not()) activity?.finish()
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent background with no dim lets the spinner float over the previous screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Neither the back key nor an outside touch dismisses the dialog, so only the view model's
        // navigation or the prompt's buttons can leave it.
        this.isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Configures the spinner as a 72x72 light K11 indicator.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = AppStyle.K11
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, even when no login was requested, because it is
        // evaluated before the condition below.
        val hasChangedToLoggedIn = viewModel.checkHasChangedToLoggedIn()

        // Leave the screen when the user came back from login without logging in
        if (loginRequested && hasChangedToLoggedIn.not() && findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the dialog window to fill the screen in both directions each time the
            // fragment starts.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
