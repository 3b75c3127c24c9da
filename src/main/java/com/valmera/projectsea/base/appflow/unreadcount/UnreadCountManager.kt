package com.valmera.projectsea.base.appflow.unreadcount

import com.valmera.projectsea.base.appflow.model.oneapp.UnreadCount
import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * When the notification centre's unread counts change: opening a BU's notification list reads
 * them, logging out drops them, and launch, resume, login and the member tab ask for them again
 * (refreshEvent, which the count fetch collects).
 */
object UnreadCountManager {

    private val mutableRefreshEvent =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val refreshEvent: SharedFlow<Unit> = mutableRefreshEvent

    private fun requestRefresh() {
        mutableRefreshEvent.tryEmit(Unit)
    }

    fun appLaunch() = requestRefresh()

    fun appResume() = requestRefresh()

    fun afterLogin() = requestRefresh()

    fun chgTabToMemberCenter() = requestRefresh()

    fun afterLogout() = update { UnreadCount() }

    fun apiSuccessInNotificationListK11() = update { it.copy(k11 = 0) }

    fun apiSuccessInNotificationListAL() = update { it.copy(al = 0) }

    fun apiSuccessInNotificationListKDP() = update { it.copy(kdp = 0) }

    private fun update(change: (UnreadCount) -> UnreadCount) {
        GlobalOneAppData.updateUnreadCount(change)
    }
}
