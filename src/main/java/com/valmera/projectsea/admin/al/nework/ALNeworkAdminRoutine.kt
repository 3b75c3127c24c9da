/*
 * Chooses which admin fragment the ALNework admin activity shows first. Its functions run as
 * extensions on a BaseBindingActivity of this binding. containerId tells the base routine that
 * fragments go into fcContainer, and setupMainDefaultPage matches the endpoint's type to a
 * fragment and places it with replaceFragmentByTag.
 */
package com.valmera.projectsea.admin.al.nework

import com.valmera.projectsea.admin.al.nework.calendar.ALNeworkAdminCalendarFragment
import com.valmera.projectsea.admin.al.nework.carpark.ALNeworkAdminCarParkDetailFragment
import com.valmera.projectsea.admin.al.nework.carpark.ALNeworkAdminCarParkListFragment
import com.valmera.projectsea.admin.al.nework.facilitybooking.ALNeworkAdminFacilityBookingDetailFragment
import com.valmera.projectsea.admin.al.nework.facilitybooking.ALNeworkAdminFacilityBookingListFragment
import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFragment
import com.valmera.projectsea.admin.al.nework.verifymember.ALNeworkAdminVerifyMemberDetailFragment
import com.valmera.projectsea.admin.al.nework.verifymember.ALNeworkAdminVerifyMemberListFragment
import com.valmera.projectsea.admin.databinding.ActivityAdminNeworkAlBinding
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine

object ALNeworkAdminRoutine : BaseBindingActivityRoutine<ActivityAdminNeworkAlBinding>() {
    /**
     * Gives the base routine the id of the fcContainer view, read from the activity's bindings.
     */
    override fun BaseBindingActivity<ActivityAdminNeworkAlBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    fun BaseBindingActivity<ActivityAdminNeworkAlBinding>.setupMainDefaultPage(
        endPoint: ALNeworkAdminEndPoint
    ) {
        // Each listed subtype gets its own fragment, built from the endpoint so that the fragment
        // receives the data it carries. The checks run from top to bottom, and the first matching
        // type wins.
        when (endPoint) {
            is ALNeworkAdminEndPoint.Calendar -> {
                replaceFragmentByTag(ALNeworkAdminCalendarFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.VerifyNeworkMemberList -> {
                replaceFragmentByTag(ALNeworkAdminVerifyMemberListFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.VerifyNeworkMemberDetail -> {
                replaceFragmentByTag(ALNeworkAdminVerifyMemberDetailFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.FacilityBookingList -> {
                replaceFragmentByTag(ALNeworkAdminFacilityBookingListFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.FacilityBookingDetail -> {
                replaceFragmentByTag(ALNeworkAdminFacilityBookingDetailFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.CarParkStateList -> {
                replaceFragmentByTag(ALNeworkAdminCarParkListFragment.create(endPoint))
            }
            is ALNeworkAdminEndPoint.CarParkStateDetail -> {
                replaceFragmentByTag(ALNeworkAdminCarParkDetailFragment.create(endPoint))
            }
            else -> {
                // Any endpoint type not matched above falls back to the home fragment, which is
                // created without the endpoint.
                replaceFragmentByTag(ALNeworkAdminHomeFragment.create())
            }
        }


    }
}
