/*
 * Dialog button callback that only closes the dialog it is given, keeping no state.
 */
package nwg.kdp.offer.detail

import android.content.DialogInterface

object DismissDialogAction : Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        onDismissDialog(dialog)
    }

    private fun onDismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
