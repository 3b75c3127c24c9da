/*
 * Holds a property type as a code paired with its display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALPropertyType(val code: String, val name: String)
