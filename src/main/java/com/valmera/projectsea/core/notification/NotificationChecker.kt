package com.valmera.projectsea.core.notification

// Singleton Checker (Object) that hold the data
// for the checking the notification click
object NotificationChecker {
    // Whether the app was opened by clicking a push notification
    var isFromPushNotificationClick: Boolean = false
}
