/*
 * Routes the nework parking activity between its screens through extension functions on an
 * activity bound to ActivityNeworkParkingBinding, so each call runs with that activity as
 * receiver. Full-screen pages go into the activity's fragment container. The picker, the
 * request-received dialog and the reserve sheet are shown on a calling fragment's child fragment
 * manager. setupMainDefaultContainer picks the first page from the bundle's end point, and
 * goToClose finishes the activity and then plays the exit animation for the given style.
 */
package com.valmera.projectsea.parking.nework

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.parking.databinding.ActivityNeworkParkingBinding
import com.valmera.projectsea.parking.nework.base.BaseNeworkParkingRoutine
import com.valmera.projectsea.parking.nework.main.NeworkParkingMainFragment
import com.valmera.projectsea.parking.nework.main.ParkingMainBundle
import com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailFragment
import com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailBundle
import com.valmera.projectsea.parking.nework.ui.dialog.NeworkRequestReceivedDialogFragment
import com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle
import com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetFragment
import com.valmera.projectsea.parking.nework.ui.drawer.ParkingReserveBottomSheetBundle

internal object NeworkParkingRoutine : BaseNeworkParkingRoutine() {
    fun BaseBindingActivity<ActivityNeworkParkingBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        navigateExitAnimation(enterStyle)
    }
    fun BaseBindingActivity<ActivityNeworkParkingBinding>.goToHistoryDetail(bundle: ParkingHistoryDetailBundle) {
        // History detail is added to the container rather than replacing it, unlike the main page
        // opened in setupMainDefaultContainer.
        addFragmentContainer(NeworkParkingMyHistoryDetailFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityNeworkParkingBinding>.gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        // The tag is null, so the dialog cannot be looked up by tag later; being on the fragment's
        // child manager ties it to that fragment's lifecycle.
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityNeworkParkingBinding>.gotoRequestReceived(fragment: Fragment, bundle: ParkingRequestReceivedBundle) {
        NeworkRequestReceivedDialogFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityNeworkParkingBinding>.gotoReserveBottomSheet(fragment: Fragment, bundle: ParkingReserveBottomSheetBundle) {
        NeworkParkingReserveBottomSheetFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityNeworkParkingBinding>.setupMainDefaultContainer(bundle: NeworkParkingBundle) {
        // Only three end points open a page, and any other end point or a null towerId leaves the
        // container untouched. For example, NeworkHistoryDetail with a towerId but a null
        // bookingId opens nothing. Reserve and History both replace the container with the same
        // main fragment and pass towerName through as given.
        when (val endPoint = bundle.endPoint) {
            is NeworkParkingEndPoint.NeworkHistoryDetail -> { endPoint.towerId?.let { towerId ->
                endPoint.bookingId?.let { bookingId ->
                    goToHistoryDetail(ParkingHistoryDetailBundle(towerId, bookingId))
                }
            }
            }
            is NeworkParkingEndPoint.NeworkReserve -> { endPoint.towerId?.let { towerId ->
                    replaceFragmentContainer(
                        NeworkParkingMainFragment.create(ParkingMainBundle(towerId, endPoint.towerName)), NavigationEnterStyle.LeftInLeftOut)
                }
            }
            is NeworkParkingEndPoint.NeworkHistory -> { endPoint.towerId?.let { towerId ->
                replaceFragmentContainer(
                    NeworkParkingMainFragment.create(ParkingMainBundle(towerId, endPoint.towerName)), NavigationEnterStyle.LeftInLeftOut)
                }
            }
            else -> { /** Nothing to do **/ }
        }
    }
}
