/*
 * Screen contract that adds the finished check-in view model to the shared loading callbacks.
 */
package com.valmera.projectsea.core.specialevent.checkinevent

import com.valmera.projectsea.core.base.LoadDataView

/**
 * 签到活动页面，view.
 */
interface CheckInEventView : LoadDataView {

    fun setCheckInEvent(viewModel: CheckInEventViewModel)

}
