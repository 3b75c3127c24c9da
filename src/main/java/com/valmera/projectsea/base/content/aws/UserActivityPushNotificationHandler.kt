/*
 * Declares one call that posts user activity; its Int flag defaults to null.
 */
package com.valmera.projectsea.base.content.aws

interface UserActivityPushNotificationHandler {
    fun postUserActivity(notificationSubscriptionEnable: Int? = null)
}
