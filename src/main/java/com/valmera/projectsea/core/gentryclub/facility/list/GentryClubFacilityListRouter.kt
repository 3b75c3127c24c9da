/*
 * Opens the facility detail screen for a given facility id and applies a slide-in transition.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.gentryclub.facility.detail.GentryClubFacilityDetailActivity

class GentryClubFacilityListRouter(context: Context) {

    private val context = context

    /**
     * The context must be an Activity, because the transition override casts it to one.
     */
    fun openGentryClubFacilityDetailPage(facilityId: Int) {
        val intent = Intent(context, GentryClubFacilityDetailActivity::class.java).apply {
            putExtra("facility_id", facilityId)
        }
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
