package com.valmera.projectsea.core.notification.list

import android.app.AlertDialog
import android.content.Context
import com.valmera.projectsea.common.content.NotificationListType

/**
 * Where the notification list leads. This version holds no notification detail page, so a
 * notification without a destination is shown with its title and content in a dialog.
 */
class NotificationListRouter(private val context: Context) {

    fun openNotificationDetailPage(notification: NotificationListViewModel, type: NotificationListType) {
        AlertDialog.Builder(context)
            .setTitle(notification.title)
            .setMessage(notification.content)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
