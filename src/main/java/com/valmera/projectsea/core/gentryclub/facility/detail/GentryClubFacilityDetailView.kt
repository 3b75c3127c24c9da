/*
 * Screen callbacks for a loaded facility and for navigation, in addition to LoadDataView's.
 */
package com.valmera.projectsea.core.gentryclub.facility.detail

import com.valmera.projectsea.core.base.LoadDataView

interface GentryClubFacilityDetailView : LoadDataView {
    fun onComplete(viewModel: GentryClubFacilityDetailViewModel)
    fun openPage(destinationId: String, dataId: String)
}
