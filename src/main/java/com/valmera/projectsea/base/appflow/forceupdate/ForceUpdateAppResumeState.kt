/*
 * Two resume outcomes: Normal with no data, or an overall forced update with optional links and
 * both versions.
 */
package com.valmera.projectsea.base.appflow.forceupdate

sealed class ForceUpdateAppResumeState {
    class Normal : ForceUpdateAppResumeState()

    class OverallForceUpdate(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) : ForceUpdateAppResumeState()
}
