/*
 * Returns OptionFilterDialog.create() on each invocation, typed only as a DialogFragment.
 */
package com.valmera.projectsea.oneapp

import androidx.fragment.app.DialogFragment
import com.valmera.projectsea.common.dialog.OptionFilterDialog

object OptionFilterDialogFactory : () -> DialogFragment {
    override fun invoke(): DialogFragment =
        OptionFilterDialog.create()
}
