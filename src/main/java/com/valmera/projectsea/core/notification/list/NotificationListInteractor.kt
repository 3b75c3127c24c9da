/*
 * Keeps the paging state for two notification tabs, promotions (slot 0, "general") and inbox (slot
 * 1), and fetches their pages through NotificationWorker. getNotifications dispatches on
 * notificationListType to the loader for that tab. Each loader runs only when its page index is
 * positive and no request is in flight; otherwise it just hides the loading indicator. A
 * successful page is appended to that tab's accumulated list, the page index moves to the server's
 * nextIndex, and the whole list plus both unread counts go to the presenter. Every callback path
 * clears the tab's loading flag so the next call can proceed.
 */
package com.valmera.projectsea.core.notification.list

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.NotificationListType
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Notification
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.NotificationWorker

class NotificationListInteractor(private val disposableManager: DisposableManager, private val presenter: NotificationListPresenter) {

    /**
     * Maps a tab position to its title and list type: 0 is promotions and 1 is inbox.
     */
    val notificationTabLayoutTitleMap = mutableMapOf(0 to Pair(ResUtil.getString("v3_notification_list_tab_options_title_promotion"), NotificationListType.PROMOTIONS),
            1 to Pair(ResUtil.getString("v3_notification_list_tab_options_title_admin"), NotificationListType.INBOX_MESSAGE))

    /**
     * Index 0 accumulates promotion (general) pages and index 1 accumulates inbox pages. The same
     * list objects are handed to the presenter on each success.
     */
    private var notifications = arrayListOf(ArrayList<Notification>(), ArrayList<Notification>())

    private val notificationWorker = NotificationWorker(ServerSource())

    /**
     * The next page to request for each tab, replaced by the server's nextIndex after every
     * successful load.
     */
    private var generalPageIndex = 1  // 0 means no more pages
    private var inboxPageIndex = 1 // 0 means no more pages
    /**
     * Set when a request starts and cleared in onSuccess, onAppUpdate and onFail, so a call made
     * while a request is pending falls through to hideLoading.
     */
    private var generalLoading = false
    private var inboxLoading = false

    var notificationListType: NotificationListType = NotificationListType.PROMOTIONS
    var currentPageIndex: Int = 0

    private fun loadGeneralNotifications() {
        if (generalPageIndex > 0 && !generalLoading) {
            generalLoading = true

            notificationWorker.getGeneralNotifications(disposableManager, UserController.instance.getUserId(), generalPageIndex, object : NotificationWorker.NotificationListCallback {
                override fun onSuccess(receivedNotifications: ArrayList<Notification>, unreadGeneralCount: Int, unreadInboxCount: Int, nextIndex: Int) {
                    generalLoading = false
                    // Earlier items are dropped only when the page just fetched was page 1, so a
                    // repeated first page replaces the list instead of duplicating it. Example:
                    // page 1 returns 10 items with nextIndex 2, then page 2 appends 10 more for
                    // 20. A nextIndex of 0 then blocks further loads.
                    if (generalPageIndex == 1 && notifications[0].isNotEmpty()) {
                        notifications[0].clear()
                    }

                    notifications[0].addAll(receivedNotifications)
                    // If the server reports no next page, nextIndex is 0, and the guard above
                    // refuses every later request for this tab.
                    generalPageIndex = nextIndex
                    presenter.setGeneralNotifications(notifications[0], unreadGeneralCount, unreadInboxCount)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    generalLoading = false
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    generalLoading = false
                    presenter.onFail(error)
                }
            })
        } else {
            // Nothing is fetched here, so the loading indicator is dismissed at once and not left
            // running.
            presenter.hideLoading()
        }
    }

    private fun loadInboxNotifications() {
        if (inboxPageIndex > 0 && !inboxLoading) {
            inboxLoading = true

            notificationWorker.getInboxNotifications(disposableManager, UserController.instance.getUserId(), inboxPageIndex, object : NotificationWorker.NotificationListCallback {
                override fun onSuccess(receivedNotifications: ArrayList<Notification>, unreadGeneralCount: Int, unreadInboxCount: Int, nextIndex: Int) {
                    DIYDebug.log("[DEBUG] unreadGeneralCount: $unreadGeneralCount , unreadInboxCount: $unreadInboxCount ")
                    inboxLoading = false
                    // Same page-1 reset rule as the promotions tab, applied to slot 1.
                    if (inboxPageIndex == 1 && notifications[1].isNotEmpty()) {
                        notifications[1].clear()
                    }

                    notifications[1].addAll(receivedNotifications)
                    inboxPageIndex = nextIndex
                    presenter.setInboxNotifications(notifications[1], unreadGeneralCount, unreadInboxCount)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    inboxLoading = false
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    inboxLoading = false
                    presenter.onFail(error)
                }
            })
        } else {
            presenter.hideLoading()
        }

    }

    /**
     * Types other than promotions and inbox are ignored, without even calling hideLoading.
     */
    fun getNotifications() {
        when (notificationListType) {
            NotificationListType.PROMOTIONS -> {
                loadGeneralNotifications()
            }
            NotificationListType.INBOX_MESSAGE -> {
                loadInboxNotifications()
            }
            else -> {
            }
        }
    }
}
