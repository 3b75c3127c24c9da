/*
 * Adds to the loading view contract a callback that carries the list view models.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import com.valmera.projectsea.core.base.LoadDataView

interface GentryClubFacilityListView: LoadDataView {

    fun onComplete(viewModels: ArrayList<GentryClubFacilityListViewModel>)
}
