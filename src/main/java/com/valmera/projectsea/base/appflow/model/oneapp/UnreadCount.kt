package com.valmera.projectsea.base.appflow.model.oneapp

/**
 * Unread notifications in the notification centre, per BU. The member tab shows a badge while any
 * is above 0.
 */
data class UnreadCount(
    val k11: Int = 0,
    val al: Int = 0,
    val kdp: Int = 0,
) {
    fun isShow(): Boolean = k11 + al + kdp > 0

    /** One more for the BU a push names (K11, AL or KDP, any case); other BUs count as K11. */
    fun add(bu: String?): UnreadCount = when (bu?.uppercase()) {
        "AL" -> copy(al = al + 1)
        "KDP" -> copy(kdp = kdp + 1)
        else -> copy(k11 = k11 + 1)
    }
}
