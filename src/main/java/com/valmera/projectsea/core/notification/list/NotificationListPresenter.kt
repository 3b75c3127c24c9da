/*
 * Maps notification results to rows and passes them, together with their list type, to a weakly
 * held NotificationListView, so the screen can send them to the matching tab. Once the view has
 * been collected, every call does nothing.
 */
package com.valmera.projectsea.core.notification.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.NotificationListType
import com.valmera.projectsea.common.model.Notification
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

/**
 * Turns the loaded notifications of each tab into rows for the screen, held weakly. Loading is
 * hidden before each result.
 */
class NotificationListPresenter(view: NotificationListView) : LoadDataPresenter {
    /**
     * Held weakly so that the presenter does not keep a finished activity alive.
     */
    private val view = WeakReference(view)

    /**
     * Both setters ignore the unread counts.
     */
    fun setGeneralNotifications(notifications: List<Notification>, unreadGeneralCount: Int, unreadInboxCount: Int) {
        display(notifications, NotificationListType.PROMOTIONS)
    }

    fun setInboxNotifications(notifications: List<Notification>, unreadGeneralCount: Int, unreadInboxCount: Int) {
        display(notifications, NotificationListType.INBOX_MESSAGE)
    }

    /**
     * The type passed here is what displayNotifications uses to find the tab.
     */
    private fun display(notifications: List<Notification>, type: NotificationListType) {
        view.get()?.hideLoading()
        view.get()?.displayNotifications(notifications.map { NotificationListViewModel(it) }, type)
    }

    fun hideLoading() {
        view.get()?.hideLoading()
    }

    override fun onFail(error: Error) {
        view.get()?.hideLoading()
        view.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view.get()?.hideLoading()
        view.get()?.onAppUpdate(appUpdate)
    }
}
