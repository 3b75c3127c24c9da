/*
 * Contract the presenter uses to show or hide a titled warning.
 */
package com.valmera.projectsea.core.membership.associate.gentryclub

interface GentryClubMemberView {
    fun displayWarningMessage(show: Boolean, title: String, message: String)
}
