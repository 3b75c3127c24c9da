package com.valmera.projectsea.core.notification.list

import com.valmera.projectsea.common.content.NotificationListType
import com.valmera.projectsea.core.base.LoadDataView

/**
 * The notification list screen: the loading callbacks and the rows of one tab.
 */
interface NotificationListView : LoadDataView {
    fun displayNotifications(list: List<NotificationListViewModel>, type: NotificationListType)
}
