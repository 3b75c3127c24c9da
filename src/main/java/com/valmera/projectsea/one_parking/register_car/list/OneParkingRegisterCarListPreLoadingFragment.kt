/*
 * Shows a full-screen, transparent, non-cancelable loading dialog whose view model, built with
 * parkingMallCode, decides where the user goes next. The fragment observes the view model's
 * streams: errors, the spinner state, a car-list target, a login prompt and a register-car landing
 * target. Each stream becomes a navigation step, a dialog or a spinner change. When the login
 * prompt sends the user away, onResume checks the login state on return and either restarts the
 * preloading flow or closes the dialog.
 */
package com.valmera.projectsea.one_parking.register_car.list

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBinding
import com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListPreLoadingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneParkingRegisterCarListPreLoadingFragment :
    BaseOneParkingDialogFragment<FragmentOneParkingPreLoadingBinding>() {

    private val logTag = "OneParkingRegisterCarListPreLoading"
    override val layout: Int = R.layout.fragment_one_parking_pre_loading

    /**
     * Lets onResume skip the first resume after creation, so the login re-check only runs when the
     * user comes back from another screen.
     */
    private var isFirstResume: Boolean = true
    /**
     * Set by both buttons of the login prompt; onResume acts only when this is true.
     */
    private var loginRequested: Boolean = false
    private val preLoadingViewModel: OneParkingRegisterCarListPreLoadingViewModel by viewModel {
        parametersOf(parkingMallCode)
    }

    override fun afterView() {
        super.afterView()
    }

    /**
     * The window gets a transparent background with no dim, so only the loading view shows over
     * the screen below. Turning off cancel and outside-touch dismissal keeps the user from closing
     * the dialog while the flow is still running.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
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
        binding.setLoadingModel(
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                AppStyle.K11,
            ),
        )
        return view
    }

    override fun observe() {
        super.observe()

        preLoadingViewModel.run {
            // On an error dialog's action the activity handles a back press, leaving this screen;
            // the plain callback does nothing.
            errorFlow.observe(
                viewLifecycleOwner,
                this@OneParkingRegisterCarListPreLoadingFragment.resolve(
                    AppStyle.K11,
                    dialogActionCallback = {
                        requireActivity().onBackPressed()
                    },
                    callback = {},
                ),
            )

            loading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.vLoading.show()
                } else {
                    binding.vLoading.hide()
                }
            }

            gotoCarList.observe(viewLifecycleOwner) {
                Timber.d("$logTag gotoCarList")
                // getBackStackEntry throws if the car list is not on the back stack. If it is
                // there, the code pops back to it and keeps it, rather than stacking a second
                // copy. If it is missing, the catch navigates to a new car list with the emitted
                // payload.
                try {
                    findNavController().getBackStackEntry(R.id.oneParkingRegisterCarListFragment)
                    findNavController().popBackStack(
                        R.id.oneParkingRegisterCarListFragment,
                        false,
                    )
                } catch (e: Exception) {
                    findNavController().navigate(
                        OneParkingRegisterCarListPreLoadingFragmentDirections.actionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment(it)
                    )
                }
            }

            showLoginDialog.observe(viewLifecycleOwner) {
                Timber.d("$logTag showLoginDialog")

                val message = getAppString("v5_k11_parkingV2_findCar_not_login_reminder_msg")
                val title = getAppString("v5_k11_parkingV2_findCar_not_login_reminder_title")

                // Logs a popup-view event with the mall name and the dialog title before the
                // dialog is shown.
                analyticsTracker.logEvent(
                    PopupView(activityViewModel.bundle.endPoint.parkingMall.firebaseMallName, title)
                )

                dialogManager?.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = title,
                    message = message,
                    primaryButtonText = getAppString("v5_k11_parkingV2_findCar_not_login_reminder_login_btn"),
                    negativeButtonText = getAppString("v5_k11_parkingV2_findCar_not_login_reminder_cancel_btn"),
                    primaryButtonAction = {
                        loginRequested = true
                        routeToPage(
                            LoginRegisterBundle(
                                AppStyle.K11,
                                activityViewModel.bundle.mallCode,
                                LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                                NavigationEnterStyle.LeftInLeftOut,
                            ),
                        )
                    },
                    negativeButtonAction = {
                        loginRequested = true
                        dismiss()
                    },
                )
            }

            gotoRegisterCarLanding.observe(viewLifecycleOwner) { bundle ->
                Timber.d("$logTag gotoRegisterCarLanding")
                findNavController().navigate(
                    OneParkingRegisterCarListPreLoadingFragmentDirections.actionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
                        bundle
                    ),
                )
            }
        }
    }

    /**
     * Forces the dialog window to match its parent in both directions; this runs in onStart, after
     * the window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume skips this block and clears isFirstResume. If the user
        // then taps login and later returns, loginRequested is true. A logged-in user restarts the
        // flow toward the car list; otherwise the dialog closes.
        if (!isFirstResume && loginRequested) {
            if (K11UserManager.isLogin()) {
                preLoadingViewModel.startPreLoadingFlowGotoCarList()
            } else {
                dismiss()
            }
        }
        isFirstResume = false
    }
}
