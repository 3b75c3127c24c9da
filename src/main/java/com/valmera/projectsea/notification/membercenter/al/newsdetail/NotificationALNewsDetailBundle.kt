/*
 * Wraps one no-date content item so it can be stored in fragment arguments as a parcelable.
 */
package com.valmera.projectsea.notification.membercenter.al.newsdetail

import android.os.Parcelable
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationALNewsDetailBundle(
    val item: NotificationALContentListItem.NoDateItem,
) : Parcelable
