/*
 * Turns facility load results into calls on a GentryClubFacilityListView. Every outcome first
 * hides the loading indicator. It then forwards the success list as view models, or the error, or
 * the app-update signal. Calls made before setView, or after the view has been collected, do
 * nothing.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubFacility
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GentryClubFacilityListPresenter: LoadDataPresenter {

    /**
     * The view is held weakly so the presenter does not keep the screen alive.
     */
    private var view: WeakReference<GentryClubFacilityListView>? = null

    fun setView(view: GentryClubFacilityListView) {
        this.view = WeakReference(view)
    }

    private fun toViewModels(facilities: ArrayList<GentryClubFacility>): ArrayList<GentryClubFacilityListViewModel> {
        val viewModels = ArrayList<GentryClubFacilityListViewModel>()

        // A missing image URL, title or ga title becomes an empty string; the id is copied as is.
        facilities.forEach { facility ->
            viewModels.add(
                GentryClubFacilityListViewModel(
                    facility.id,
                    facility.imageUrl ?: "",
                    facility.title ?: "",
                    facility.ga?.title ?: ""
                )
            )
        }

        return viewModels
    }

    fun onComplete(facilities: ArrayList<GentryClubFacility>) {
        view?.get()?.hideLoading()
        view?.get()?.onComplete(toViewModels(facilities))
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }
}
