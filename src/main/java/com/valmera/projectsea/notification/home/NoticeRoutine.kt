/*
 * Navigation helpers for the notice activity. They are extension functions on a
 * BaseBindingActivity with ActivityNoticeBinding that swap the AL residence landing or detail
 * fragment into the fcContainer view. setupMainDefaultPage picks the first page from the app style
 * and the NoticeEndPoint subtype, and goToALNoticeDetail is also called when a listed notice has
 * no attached files. Callers bring these into scope with with(NoticeRoutine) because they are
 * member extensions.
 */
package com.valmera.projectsea.notification.home

import com.valmera.projectsea.base.bundle.notification.NoticeEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.notification.databinding.ActivityNoticeBinding
import com.valmera.projectsea.notification.home.al.residence.detail.ALResidenceNoticeDetailBundle
import com.valmera.projectsea.notification.home.al.residence.detail.ALResidenceNoticeDetailFragment
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeLandingBundle
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeLandingFragment
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem

object NoticeRoutine : BaseBindingActivityRoutine<ActivityNoticeBinding>() {
    /**
     * Overrides the base routine's container id with the fcContainer view from the notice layout.
     */
    override fun BaseBindingActivity<ActivityNoticeBinding>.containerId(): Int =
        bindings.fcContainer.id

    /**
     * Opens the detail fragment. item stays null when entered from an endpoint, so the page gets
     * only the ids, while the list screen passes the tapped item along.
     */
    fun BaseBindingActivity<ActivityNoticeBinding>.goToALNoticeDetail(
        estateId: String,
        noticeId: String,
        item: ALNoticeItem? = null,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            ALResidenceNoticeDetailFragment.create(
                ALResidenceNoticeDetailBundle(
                    estateId = estateId,
                    noticeId = noticeId,
                    item = item
                )
            ),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityNoticeBinding>.goToALNoticeLanding(
        estateId: String,
        noticeId: String? = null,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            ALResidenceNoticeLandingFragment.create(
                ALResidenceNoticeLandingBundle(
                    estateId = estateId,
                    noticeId = noticeId
                )
            ),
            enterStyle
        )
    }

    /**
     * Only the AL style routes anywhere. Any other style, or an endpoint that is neither Landing
     * nor Detail, adds no fragment and leaves the container empty.
     */
    fun BaseBindingActivity<ActivityNoticeBinding>.setupMainDefaultPage(
        appStyle: AppStyle,
        endPoint: NoticeEndPoint
    ) {
        when (appStyle) {
            AppStyle.AL -> {
                if (endPoint is NoticeEndPoint.Landing) {
                    goToALNoticeLanding(
                        endPoint.estateId,
                        endPoint.noticeId
                    )
                } else if (endPoint is NoticeEndPoint.Detail) {
                    goToALNoticeDetail(
                        endPoint.estateId,
                        endPoint.noticeId
                    )
                }
            }

            else -> Unit
        }
    }
}
