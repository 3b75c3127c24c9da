/*
 * Groups the notice and AL notice Koin modules for registration together.
 */
package com.valmera.projectsea.notification.home

import com.valmera.projectsea.notification.home.al.alNoticeModule

object NoticeConstants {
    val modules = listOf(noticeModule, alNoticeModule)
}
