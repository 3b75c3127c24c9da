/*
 * Receives the fully formatted values the presenter builds on each refresh.
 */
package com.valmera.projectsea.core.membership.normal.bv

interface BvMemberView {

    fun setKDollarAndSpending(viewModel: BvMemberViewModel)
}
