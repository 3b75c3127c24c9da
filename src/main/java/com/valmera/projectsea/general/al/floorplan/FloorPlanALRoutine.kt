/*
 * Navigation helpers run as extensions on the floor plan activity. They name the fragment
 * container, close the screen with an exit animation, open a single-choice bottom sheet, and load
 * the first fragment from the launch bundle. That fragment's bundle differs for landing and
 * deep-link entries.
 */
package com.valmera.projectsea.general.al.floorplan

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALBundle
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.databinding.ActivityFloorPlanAlBinding

object FloorPlanALRoutine : BaseBindingActivityRoutine<ActivityFloorPlanAlBinding>() {

    /**
     * Supplies the id of the binding's container view as this activity's fragment host.
     */
    override fun BaseBindingActivity<ActivityFloorPlanAlBinding>.containerId(): Int = bindings.fcContainer.id

    fun BaseBindingActivity<ActivityFloorPlanAlBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        // Runs after finish and picks the exit transition from the style the screen was entered
        // with.
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityFloorPlanAlBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle
    ) {
        // Uses the fragment's child manager, so the picker belongs to that fragment rather than
        // the activity; no tag is set.
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityFloorPlanAlBinding>.setupMainDefaultContainer(
        bundle: FloorPlanALBundle,
    ) {
        when (val endPoint = bundle.endPoint) {
            is FloorPlanALEndPoint.Landing -> {
                replaceFragmentContainer(
                    FloorPlanALFragment.create(
                        MyFloorPlanALBundle(
                            endPoint.estateId,
                            endPoint.galleryImage,
                            endPoint
                        )
                    )
                )
            }
            is FloorPlanALEndPoint.DeepLink -> {
                // A deep link carries no gallery image, so null fills that slot.
                replaceFragmentContainer(
                    FloorPlanALFragment.create(
                        MyFloorPlanALBundle(
                            endPoint.estateId,
                            null,
                            endPoint,
                        )
                    )
                )
            }
        }
    }
}
