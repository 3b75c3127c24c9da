/*
 * Turns the interactor's results into view calls. It holds the view only through a WeakReference,
 * so it never keeps the activity alive. Every call becomes a no-op if setView was never called or
 * the view has been collected. Each result first hides the loading view and then delivers the
 * outcome.
 */
package com.valmera.projectsea.core.gentryclub.facility.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GentryClubFacility
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GentryClubFacilityDetailPresenter: LoadDataPresenter {
    private var view: WeakReference<GentryClubFacilityDetailView>? = null

    fun setView(view: GentryClubFacilityDetailView) {
        this.view = WeakReference(view)
    }

    /**
     * Null strings from the model become "", so the view never receives null text or a null URL.
     */
    private fun toViewModel(facility: GentryClubFacility): GentryClubFacilityDetailViewModel {
        return GentryClubFacilityDetailViewModel(
            imageUrl = facility.imageUrl.orEmpty(),
            title = facility.title.orEmpty(),
            description = facility.description.orEmpty(),
            displayBottomButton = facility.isDisplayBottomButton,
            bottomButtonText = facility.bottomButtonText.orEmpty()
        )
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun onComplete(facility: GentryClubFacility) {
        view?.get()?.hideLoading()
        view?.get()?.onComplete(toViewModel(facility))
    }

    /**
     * Null ids are passed on as "", because the view's openPage takes only non-null strings.
     */
    fun openPage(destinationId: String?, dataId: String?) {
        view?.get()?.openPage(destinationId.orEmpty(), dataId.orEmpty())
    }
}
