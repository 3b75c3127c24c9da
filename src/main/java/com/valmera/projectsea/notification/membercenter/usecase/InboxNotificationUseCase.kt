/*
 * Declares the reactive calls that load inbox notifications for each app style, each returning an
 * RxJava Single that emits once or fails.
 */
package com.valmera.projectsea.notification.membercenter.usecase

import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import io.reactivex.rxjava3.core.Single

interface InboxNotificationUseCase {
    /**
     * The K11 and KDP calls pair their display items with a separate list of strings, so callers
     * unpack both from one emission.
     */
    fun getK11InboxNotification(
        userId: String?
    ): Single<Pair<List<NotificationContentListItem>, List<String>>>

    fun getKDPNotifications(
        memberNumber: String?,
        guestId: String?
    ): Single<Pair<List<NotificationContentListItem>, List<String>>>

    fun getALMemberAddressEstateIds(): Single<List<Int>>
    fun getALNotices(estateId: String?): Single<List<NotificationALContentListItem>>

    fun getALNotification(): Single<List<NotificationALContentListItem>>
}
