/*
 * Action that dismisses the fragment's current dialog, doing nothing when the fragment has no
 * dialog manager.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

class DismissCurrentDialogAction(private val fragment: KdpInstantEarnAddCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogManager?.dismissCurrentDialog()
    }
}
