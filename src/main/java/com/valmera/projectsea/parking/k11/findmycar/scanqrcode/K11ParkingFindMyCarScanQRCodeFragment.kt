/*
 * Scans a QR code in the parking find-my-car flow and hands the scanned string to a screen-scoped
 * view model, which reports loading, errors and a found car through live data. The fragment reads
 * its own parcelable arguments and shares the activity-scoped parking view model, whose bundle end
 * point decides what happens after a car is found. On success it posts a completion event on the
 * default EventBus and finishes the activity. When the end point is FindMyCarAfterRedemption, it
 * also routes to the parking landing page.
 */
package com.valmera.projectsea.parking.k11.findmycar.scanqrcode

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.event.k11.FindMyCarCompleteEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.scanqrcode.BaseScanQRCodeFragment
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel

class K11ParkingFindMyCarScanQRCodeFragment : BaseScanQRCodeFragment() {
    companion object {
        private const val BUNDLE_FIND_MY_CAR_SCAN_QR_CODE = "bundle_find_my_car_scan_qr_code"

        /**
         * The bundle is stored under the private key that toBundle reads back, so the two must
         * stay in sync.
         */
        fun create(bundle: K11ParkingFindMyCarScanQRCodeBundle): K11ParkingFindMyCarScanQRCodeFragment =
            K11ParkingFindMyCarScanQRCodeFragment().apply {
                arguments = bundleOf(BUNDLE_FIND_MY_CAR_SCAN_QR_CODE to bundle)
            }

        /**
         * Throws when arguments are null or lack the parcelable, so a fragment not built through
         * create fails the first time bundle is read.
         */
        fun Bundle?.toBundle(): K11ParkingFindMyCarScanQRCodeBundle =
            this?.getParcelable(BUNDLE_FIND_MY_CAR_SCAN_QR_CODE) ?: throw Exception("Missing Argument")
    }

    private val bundle: K11ParkingFindMyCarScanQRCodeBundle by lazy { arguments.toBundle() }

    private val parkingViewModel: K11ParkingViewModel by activityViewModels()

    /**
     * The view model is built from this fragment's bundle and the parking mall of the
     * activity-scoped end point, so both must be available on first access.
     */
    private val findMyCarViewModel: K11ParkingFindMyCarScanQRCodeViewModel by viewModel {
        parametersOf(
            bundle,
            parkingViewModel.bundle.endPoint.parkingMall
        )
    }

    override val contentDescriptionQRCodeCaption: String
        get() = "text_findMyCar_entryMethod_qr"

    override val screenCategoryPageId: String
        get() = "k11-parkingv2"

    override val screenName: String
        get() = "k11-parkingv2-findcar-qr"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    private fun postEventAndFinish(event: FindMyCarCompleteEvent) {
        EventBus.getDefault().post(event)
        requireActivity().finish()
    }

    override fun handleQRCodeResult(result: String) {
        // No result is returned here; it arrives later in observe through findCarEvent.
        findMyCarViewModel.callFindCarAPI(result)
    }

    /**
     * Observe Data from view models
     */
    override fun observe() {
        super.observe()

        findMyCarViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        }
        // Choosing the dialog action restarts the camera so the user can scan again.
        findMyCarViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.K11,
            dialogActionCallback = { startCamera() },
            errorCallback = {}
        ) {})

        findMyCarViewModel.findCarEvent.observe(viewLifecycleOwner) {
            val event = FindMyCarCompleteEvent(
                it.lpn,
                K11ParkingFindMyCarEntryMethod.PARKING_TICKET.firebaseValue
            )
            // Any other end point ignores the result and leaves the screen open.
            when (val currentEndPoint = parkingViewModel.bundle.endPoint) {
                is K11ParkingEndPoint.FindMyCar -> {
                    postEventAndFinish(event)
                }
                is K11ParkingEndPoint.FindMyCarAfterRedemption -> {
                    // The new bundle keeps the app style, mall code and parking mall but targets
                    // the landing page.
                    postEventAndFinish(event)
                    routeToPage(
                        K11ParkingBundle(
                            parkingViewModel.bundle.appStyle,
                            parkingViewModel.bundle.mallCode,
                            PageCode.K11_PARKING_LANDING,
                            K11ParkingEndPoint.FindMyCarAfterRedemption(currentEndPoint.parkingMall),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Handle back
     */
    override fun onFragmentBackPressed(): Boolean {
        val parkingActivity = requireActivity()

        (parkingActivity as? K11ParkingActivity)?.let {
            // popBackOrClose is an extension made available through K11ParkingRoutine's scope. If
            // the activity is not a K11ParkingActivity nothing happens, but true is still
            // returned, so the press counts as handled.
            with(K11ParkingRoutine) { it.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
        }

        return true
    }

    override fun showCameraPermissionDialog(
        title: String,
        message: String,
        primaryButtonText: String,
        negativeButtonText: String,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        contentDescriptionNegativeButton: String?
    ) {
        // Caller-supplied content descriptions are replaced with fixed find-my-car keys, while the
        // title, message and button texts pass through unchanged.
        super.showCameraPermissionDialog(
            title,
            message,
            primaryButtonText,
            negativeButtonText,
            "text_findMyCar_camAccess",
            "button_findMyCar_cam_setting",
            "button_findMyCar_cam_back"
        )
    }
}
