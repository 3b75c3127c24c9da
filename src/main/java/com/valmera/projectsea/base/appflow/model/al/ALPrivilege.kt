/*
 * Holds a privilege entry as a code paired with a display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALPrivilege(val code: String, val name: String)
