/*
 * Holds a tel country entry as a code and a display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALTelCountry(val code: String, val name: String)
