/*
 * Parcelable wrapper that carries one titled list item into a fragment's arguments; Parcelize
 * generates the parcel code.
 */
package com.valmera.projectsea.notification.membercenter.al.noticedetail

import android.os.Parcelable
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDetailBundle(
        val item: NotificationALContentListItem.WithTitleItem
) : Parcelable
