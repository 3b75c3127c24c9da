/*
 * Sets up what fills the notification activity's fragment container. The home list goes in through
 * replaceFragmentContainer with no enterStyle. Each of the three detail screens is built from its
 * own bundle type and placed with addFragmentContainer, using the enterStyle the caller supplies.
 * Every route is an extension on an activity bound to ActivityNotificationBinding, so it can only
 * be called from inside such an activity. setupMainDefaultContainer is the entry point at
 * start-up, and goToClose ends the activity.
 */
package com.valmera.projectsea.notification.membercenter

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.notification.databinding.ActivityNotificationBinding
import com.valmera.projectsea.notification.membercenter.al.newsdetail.NotificationALNewsDetailBundle
import com.valmera.projectsea.notification.membercenter.al.newsdetail.NotificationALNewsDetailFragment
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationCommonItemContentViewFragment
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationCommonItemDetailBundle
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationDetailBundle
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationWithTitleItemContentViewFragment
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationRoutine

/**
 * As an object there is a single instance, and its extension functions come into scope through
 * that instance rather than through a constructed routine.
 */
object NotificationRoutine : BaseNotificationRoutine() {

    fun BaseBindingActivity<ActivityNotificationBinding>.gotoHome(appStyle: AppStyle) {
        // This is the only route that uses replaceFragmentContainer. The detail routes below all
        // use addFragmentContainer and pass an enterStyle through.
        replaceFragmentContainer(NotificationFragment.create())
    }

    fun BaseBindingActivity<ActivityNotificationBinding>.goToALNewsDetail(
        bundle: NotificationALNewsDetailBundle,
        enterStyle: NavigationEnterStyle
    ) {
        addFragmentContainer(NotificationALNewsDetailFragment.create(bundle),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityNotificationBinding>.goToNoticeDetail(
        bundle: NotificationDetailBundle,
        enterStyle: NavigationEnterStyle
    ) {
        addFragmentContainer(NotificationWithTitleItemContentViewFragment.create(bundle),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityNotificationBinding>.goToResidentNoticeDetail(
        bundle: NotificationCommonItemDetailBundle,
        enterStyle: NavigationEnterStyle
    ) {
        // Resident notices take a NotificationCommonItemDetailBundle and a different fragment from
        // goToNoticeDetail. Because each route accepts only its own bundle type, the caller has to
        // choose the route that matches the bundle it holds.
        addFragmentContainer(NotificationCommonItemContentViewFragment.create(bundle),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityNotificationBinding>.goToClose(
        enterStyle: NavigationEnterStyle
    ) {
        // finish() is called first, and navigateExitAnimation follows with the caller's
        // enterStyle, so the exit animation is decided on each call.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityNotificationBinding>.setupMainDefaultContainer(
        appStyle: AppStyle
    ) {
        // This only delegates to gotoHome, so the first screen shown is whatever gotoHome puts in
        // the container.
        gotoHome(appStyle)
    }
}
