/*
 * Contract for a screen that receives a PreMemberViewModel to show spending progress.
 */
package com.valmera.projectsea.core.membership.normal.pre

interface PreMemberView {
    fun setSpending(viewModel: PreMemberViewModel)
}
