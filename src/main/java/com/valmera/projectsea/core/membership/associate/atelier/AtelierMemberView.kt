/*
 * Contract for a view that shows or hides a titled warning message.
 */
package com.valmera.projectsea.core.membership.associate.atelier

interface AtelierMemberView {
    fun displayWarningMessage(show: Boolean, title: String, message: String)
}
