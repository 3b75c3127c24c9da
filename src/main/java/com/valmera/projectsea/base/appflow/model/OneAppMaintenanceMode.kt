/*
 * Pairs one OneAppModule with an on/off flag; equality compares both fields.
 */
package com.valmera.projectsea.base.appflow.model

data class OneAppMaintenanceMode(
    val oneAppModule: OneAppModule,
    val isOn: Boolean
)
