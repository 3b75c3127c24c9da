/*
 * Exposes the notification Koin module as a list for registration.
 */
package com.valmera.projectsea.notification.membercenter

import org.koin.core.module.Module

object NotificationConstants {
    val modules: List<Module> = listOf(notificationModule)
}
