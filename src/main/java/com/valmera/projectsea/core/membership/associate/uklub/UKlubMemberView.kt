/*
 * Adds the screen's own callbacks to LoadDataView, which supplies the hideLoading, onFail and
 * onAppUpdate calls the presenter also makes.
 */
package com.valmera.projectsea.core.membership.associate.uklub

import com.valmera.projectsea.core.base.LoadDataView

interface UKlubMemberView : LoadDataView {
    fun showVerificationState(verified: Boolean, membershipExpired: Boolean)
    fun showVerifyUniversityEmailReminder()
    fun showUKlubMemberExpiredReminder()
}
