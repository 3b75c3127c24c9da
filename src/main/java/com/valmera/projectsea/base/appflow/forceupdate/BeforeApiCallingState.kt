/*
 * Results of a version check: Normal carries no data, Overall carries the required minimum
 * version, and Module lists updated modules. Both of the latter include optional update links.
 */
package com.valmera.projectsea.base.appflow.forceupdate

import com.valmera.projectsea.base.appflow.model.OneAppModuleVersion

sealed class BeforeApiCallingState {

    class Normal : BeforeApiCallingState()

    class Overall(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) : BeforeApiCallingState()

    class Module(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val updatedModules: List<OneAppModuleVersion>
    ) : BeforeApiCallingState()
}
