/*
 * Events posted to ForceUpdateManager.popupState; each overall variant carries store and download
 * links that may be null, along with the pair of versions to compare.
 */
package com.valmera.projectsea.base.appflow.forceupdate

sealed class ForceUpdatePopupState {
    class Normal : ForceUpdatePopupState()

    class OverallForceUpdate(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) : ForceUpdatePopupState()

    class OverallSoftUpdate(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val latestVersion: String
    ) : ForceUpdatePopupState()

    /**
     * Wraps the exception caught while loading the configuration in startForceUpdate.
     */
    class GeneralError(val e: Exception) : ForceUpdatePopupState()

    class ModuleForceUpdate(val moduleKey: String, val currentModuleVersion: String, val minimumModuleVersion: String) : ForceUpdatePopupState()
}
