/*
 * Holds a nationality entry as a code paired with a display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALNationality(val code: String, val name: String)
