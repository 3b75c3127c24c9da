/*
 * Error types for failures raised before a request is sent; being sealed, a when over them is
 * exhaustive. Module carries the changed module versions, Overall a minimum version, and General
 * only a message. All of them extend IOException.
 */
package com.valmera.projectsea.api.api.oneApp.error

import com.valmera.projectsea.base.appflow.model.OneAppModuleVersion
import java.io.IOException

sealed class BeforeApiCallException : IOException() {
    data class Module(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val updatedModules: List<OneAppModuleVersion>
    ) :
        BeforeApiCallException()

    data class Overall(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) :
        BeforeApiCallException()

    data class General(override val message: String) :
        BeforeApiCallException()
}
