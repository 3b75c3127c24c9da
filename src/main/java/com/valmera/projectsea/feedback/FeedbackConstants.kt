/*
 * Gathers the feedback feature's Koin modules into one list for registration.
 */
package com.valmera.projectsea.feedback

import com.valmera.projectsea.feedback.al.alFeedbackModule
import org.koin.core.module.Module

object FeedbackConstants {

    val modules: List<Module> = listOf(
        alFeedbackModule
    )

}
