/*
 * Opens the notification and settings pages from the home activity. Each method builds that page's
 * bundle and hands it to routeToPage. Both use a left-in-left-out entry style and the default or
 * main end point. Only the notification bundle also carries a page code.
 */
package com.valmera.projectsea.home.memberclub

import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.base.bundle.notification.NotificationEndPoint
import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.bundle.settings.SettingsEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.home.base.BaseHomeRoutine
import com.valmera.projectsea.home.databinding.ActivityHomeBinding

object MemberClubRoutine : BaseHomeRoutine() {

    fun BaseBindingActivity<ActivityHomeBinding>.openNotificationPage(
        appStyle: AppStyle,
        mallCode: MallCode,
    ) = routeToPage(
        bundle = NotificationBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            pageCode = PageCode.NOTIFICATION,
            endPoint = NotificationEndPoint.Default,
            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
        ),
    )

    fun BaseBindingActivity<ActivityHomeBinding>.openSettingPage(
        appStyle: AppStyle,
        mallCode: MallCode,
    ) = routeToPage(
        bundle = SettingsBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            endPoint = SettingsEndPoint.Main,
            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
        ),
    )

    // The function forms the screens call (the activity as first argument).
    @JvmName("openNotificationPageOf") fun openNotificationPage(a: BaseBindingActivity<ActivityHomeBinding>, appStyle: AppStyle, mallCode: MallCode) = a.openNotificationPage(appStyle, mallCode)
    /**
     * On the JVM, each extension function above compiles to a method that takes the activity as
     * its first parameter. That method would clash with the plain function of the same name and
     * parameters, so JvmName gives the plain function a distinct JVM name.
     */
    @JvmName("openSettingPageOf") fun openSettingPage(a: BaseBindingActivity<ActivityHomeBinding>, appStyle: AppStyle, mallCode: MallCode) = a.openSettingPage(appStyle, mallCode)
}
