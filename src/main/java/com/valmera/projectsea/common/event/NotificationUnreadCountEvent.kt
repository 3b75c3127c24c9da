/*
 * Immutable pair of an Int count and a Boolean source flag.
 */
package com.valmera.projectsea.common.event

data class NotificationUnreadCountEvent(val count: Int, val fromPushNotification: Boolean) {
}
