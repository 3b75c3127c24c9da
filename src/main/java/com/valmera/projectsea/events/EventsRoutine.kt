/*
 * Extension functions on the events activity that choose which screen to show. The entry endpoint
 * becomes the AL list fragment or the AL detail fragment, later steps swap in detail or
 * registration fragments or leave for a web view page. No state is kept; all work acts on the
 * receiver activity.
 */
package com.valmera.projectsea.events

import com.valmera.projectsea.base.bundle.events.EventsEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.events.al.nework.detail.ALNeworkEventsDetailBundle
import com.valmera.projectsea.events.al.nework.detail.ALNeworkEventsDetailFragment
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsListBundle
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsListFragment
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationBundle
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationFragment
import com.valmera.projectsea.events.base.BaseEventsRoutine
import com.valmera.projectsea.events.databinding.ActivityEventsBinding

object EventsRoutine : BaseEventsRoutine() {
    /**
     * Finishes the activity first, then runs the exit animation for the given style, which
     * defaults to LeftInLeftOut.
     */
    fun BaseBindingActivity<ActivityEventsBinding>.close(
        exitStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        finish()
        navigateExitAnimation(exitStyle)
    }

    /**
     * Wraps the tower and event ids in a detail bundle and swaps the fragment in through
     * replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityEventsBinding>.goToALEventDetail(
        towerId: String,
        eventId: String,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            ALNeworkEventsDetailFragment.create(
                ALNeworkEventsDetailBundle(
                    towerId,
                    eventId
                )
            ),
            enterStyle
        )
    }

    /**
     * Same pattern as the detail route, but the bundle carries the whole event item with the tower
     * id.
     */
    fun BaseBindingActivity<ActivityEventsBinding>.goToALEventRegistration(
        eventItem: ALNeworkMyEventItem,
        towerId: String,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            ALNeworkRegistrationFragment.create(
                ALNeworkRegistrationBundle(
                    towerId,
                    eventItem
                )
            ),
            enterStyle
        )
    }

    /**
     * Goes through routeToPage instead of a fragment swap, with the page code fixed to
     * PageCode.WEBVIEW.
     */
    fun BaseBindingActivity<ActivityEventsBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        routeToPage(
            WebViewBundle(
                appStyle,
                mallCode,
                PageCode.WEBVIEW,
                argument
            )
        )
    }

    fun BaseBindingActivity<ActivityEventsBinding>.gotoHome(
        appStyle: AppStyle?,
        endPoint: EventsEndPoint
    ) {
        // A null style falls to the else branch and throws. K11 throws too, so only AL reaches a
        // screen.
        when (appStyle) {
            AppStyle.K11 -> {
                throw Exception("AL not setuped")
            }

            AppStyle.AL -> when (endPoint) {
                is EventsEndPoint.Listing -> {
                    // No enter style is passed here. The detail branch below gets LeftInLeftOut
                    // from goToALEventDetail's default.
                    replaceFragmentByTag(
                        ALNeworkEventsListFragment.create(
                            ALNeworkEventsListBundle(
                                endPoint.towerId,
                                when (endPoint.tabType) {
                                    EventsEndPoint.Listing.EventTabType.ALL_EVENT -> "all"
                                    EventsEndPoint.Listing.EventTabType.MY_EVENT -> "my_event"
                                }
                            )
                        )
                    )
                }

                is EventsEndPoint.Detail -> {
                    goToALEventDetail(endPoint.towerId, endPoint.eventId)
                }
            }

            else -> {
                throw Exception("HomeStyle is null")
            }
        }
    }

    /**
     * Only delegates to gotoHome, so it routes and throws exactly as gotoHome does.
     */
    fun BaseBindingActivity<ActivityEventsBinding>.setupMainDefaultContainer(
        appStyle: AppStyle?,
        endPoint: EventsEndPoint
    ) {
        gotoHome(appStyle, endPoint)
    }
}
