/*
 * Fills the activity's fragment container with the residence transport screen. The fragment it
 * places depends on the app style and the transport end point.
 */
package com.valmera.projectsea.general.al.transport.residence

import com.valmera.projectsea.base.bundle.transport.TransportEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.databinding.ActivityAlResidenceTransportBinding

object ALResidenceTransportRoutine : BaseBindingActivityRoutine<ActivityAlResidenceTransportBinding>() {

    override fun BaseBindingActivity<ActivityAlResidenceTransportBinding>.containerId(): Int {
        // The fragment replacement targets the fcContainer view from this activity's binding.
        return bindings.fcContainer.id;
    }

    fun BaseBindingActivity<ActivityAlResidenceTransportBinding>.setupMainDefaultContainer(appStyle: AppStyle, endPoint: TransportEndPoint) {
        // Only the AL style places a fragment. Any other style leaves the container as it is.
        when(appStyle) {
            AppStyle.AL -> {
                // A Landing end point places a fragment created from its estateId. Other end point
                // types place nothing.
                when(endPoint) {
                    is TransportEndPoint.Landing -> {
                        replaceFragmentContainer(ALResidenceTransportFragment.create(endPoint.estateId))
                    }
                }
            }
            else -> {
            }
        }
    }
}
