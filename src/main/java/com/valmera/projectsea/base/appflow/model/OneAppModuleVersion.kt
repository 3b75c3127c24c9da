/*
 * Pairs one OneAppModule with a version string; both fields take part in equality.
 */
package com.valmera.projectsea.base.appflow.model

data class OneAppModuleVersion(
    val oneAppModule: OneAppModule,
    val version: String
)
