/*
 * Wraps one nullable Int config version, so readers must handle null.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALAppConfig(
    val configVersion: Int?
)
