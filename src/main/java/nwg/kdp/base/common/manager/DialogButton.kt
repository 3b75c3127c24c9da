/*
 * Models dialog buttons as a sealed set of three styles, each pairing a label with a click action
 * that is given the dialog.
 */
package nwg.kdp.base.common.manager

import android.content.DialogInterface

sealed interface DialogButton {
    val buttonText: CharSequence
    val action: (DialogInterface) -> Unit

    /**
     * Each style's default action only dismisses the dialog.
     */
    data class OutlinedButton(
        override val buttonText: CharSequence,
        override val action: (DialogInterface) -> Unit = { it.dismiss() }
    ) : DialogButton

    data class SolidButton(
        override val buttonText: CharSequence,
        override val action: (DialogInterface) -> Unit = { it.dismiss() }
    ) : DialogButton

    data class TextButton(
        override val buttonText: CharSequence,
        override val action: (DialogInterface) -> Unit = { it.dismiss() }
    ) : DialogButton
}
