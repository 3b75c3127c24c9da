/*
 * Sends a fixed test message through OneAppCrashlyticsLogger on each invoke, with no other effect.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger

object LogCrashlyticsTestLambda : () -> Unit {
    override fun invoke() {
        OneAppCrashlyticsLogger.logMessage("Test CrashlyticsLogger")
    }
}
