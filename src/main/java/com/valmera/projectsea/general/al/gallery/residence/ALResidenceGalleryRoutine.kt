/*
 * Chooses the residence gallery activity's first screen from the app style and gallery endpoint,
 * then places the matching fragment in the binding's container view.
 */
package com.valmera.projectsea.general.al.gallery.residence

import com.valmera.projectsea.base.bundle.gallery.GalleryEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGalleryBinding

object ALResidenceGalleryRoutine :
    BaseBindingActivityRoutine<ActivityAlResidenceGalleryBinding>() {
    /**
     * Fragments are hosted in the view held by the fcContainer binding.
     */
    override fun BaseBindingActivity<ActivityAlResidenceGalleryBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityAlResidenceGalleryBinding>.setupMainDefaultContainer(
        appStyle: AppStyle,
        endPoint: GalleryEndPoint
    ) {
        // A fragment is placed only for AL style with a Landing endpoint, and other styles leave
        // the container untouched.
        when (appStyle) {
            AppStyle.AL -> {
                when (endPoint) {
                    is GalleryEndPoint.Landing -> {
                        // The fragment is built from the endpoint's estateId.
                        replaceFragmentContainer(
                            ALResidenceGalleryFragment.create(endPoint.estateId)
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
