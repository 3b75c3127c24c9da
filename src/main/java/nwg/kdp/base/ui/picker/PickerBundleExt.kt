/*
 * Builds a PickerDialogFragment from this bundle by passing it to the create factory.
 */
package nwg.kdp.base.ui.picker

fun PickerBundle.createDialog(): PickerDialogFragment{
    return PickerDialogFragment.create(this)
}
