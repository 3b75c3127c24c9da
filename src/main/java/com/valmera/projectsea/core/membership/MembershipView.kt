/*
 * Callbacks a membership screen implements: access key intro and success, user loading, unread
 * badge count, and guest versus member layout.
 */
package com.valmera.projectsea.core.membership

import com.valmera.projectsea.core.base.LoadDataView

interface MembershipView : LoadDataView {
    fun openAccessKeyIntroPage()
    fun onRegisterAccessKeySuccess()
    fun onGetUser()
    fun setUnreadNotificationBadgeCount(count: Int)
    fun setMemberView(guestView: Boolean)
}
