package com.valmera.projectsea.core.notification.list

import com.valmera.projectsea.common.model.Notification

/**
 * One notification row as the list shows it; the destination, data id and mall code are where a
 * tap on it leads.
 */
data class NotificationListViewModel(
    val id: Int,
    val title: String?,
    val content: String?,
    val timestamp: String?,
    val imageUrl: String?,
    val destinationId: String?,
    val dataId: String?,
    val mallCode: String?
) {
    constructor(notification: Notification) : this(
        notification.id,
        notification.title,
        notification.content,
        notification.timestamp,
        notification.imageUrl,
        notification.destinationId,
        notification.dataId,
        notification.mallCode
    )
}
