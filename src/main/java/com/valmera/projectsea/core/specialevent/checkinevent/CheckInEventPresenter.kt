/*
 * Turns a nullable CheckInEvent from the interactor into a CheckInEventViewModel with no nulls and
 * sends it, or failure and app-update outcomes, to a weakly held view. Each callback first hides
 * loading, and if setView was never called or the view is gone, the calls do nothing.
 */
package com.valmera.projectsea.core.specialevent.checkinevent

import android.annotation.SuppressLint
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.CheckInEvent
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import java.util.Date

/**
 * 签到活动页面，presenter，处理业务逻辑。
 */
class CheckInEventPresenter : LoadDataPresenter {

    /**
     * Weak so the presenter does not keep a closed screen alive; it stays null until setView.
     */
    private var view: WeakReference<CheckInEventView>? = null

    @SuppressLint("ResourceType")
    fun toViewModel(checkInEvent: CheckInEvent): CheckInEventViewModel {
        // Null cells are dropped. A cell is available only when availableTime parses with this
        // pattern and lies before now, so an unparsable or future time gives false. A missing id
        // becomes -1 and missing strings become empty.
        val cellViewModelList = checkInEvent.cellList?.filterNotNull()?.map { cell ->
            CheckInEventCellViewModel(
                id = cell.id ?: -1,
                pendingImageFileName = cell.pendingImageFileName ?: "",
                availableImageFileName = cell.availableImageFileName ?: "",
                usedImageFileName = cell.usedImageFileName ?: "",
                isAvailable = (TimeUtil.getDate(cell.availableTime, "yyyy-MM-dd HH:mm:ss")?.before(Date())) ?: false,
                isUsed = cell.isUsed ?: false,
                destinationId = cell.destinationId ?: "",
                dataId = cell.dataId ?: ""
            )
        }
        // Missing colors fall back to app color resources read as strings, and a null cell list
        // becomes empty.
        return CheckInEventViewModel(
            backgroundColor = checkInEvent.backgroundColor ?: MyApplication.context.resources.getString(R.color.background),
            textColor = checkInEvent.textColor ?: MyApplication.context.resources.getString(R.color.primary_dark100),
            backButtonColor = checkInEvent.backButtonColor ?: MyApplication.context.resources.getString(
                R.color.primary_dark100),
            termText = checkInEvent.termText ?: "",
            termTextHighlight = checkInEvent.clickableTermText ?: "",
            termPageName = checkInEvent.termPageName ?: "",
            description = checkInEvent.description ?: "",
            bannerImageUrl = checkInEvent.bannerImageUrl ?: "",
            cellList = cellViewModelList ?: emptyList()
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

    /**
     * Loading is hidden even when checkInEvent is null, and then the view gets no model.
     */
    fun setCheckInEvent(checkInEvent: CheckInEvent?) {
        view?.get()?.hideLoading()
        checkInEvent?.let {
            view?.get()?.setCheckInEvent(toViewModel(it))
        }
    }

    fun setView(view: CheckInEventView) {
        this.view = WeakReference(view)
    }

}
