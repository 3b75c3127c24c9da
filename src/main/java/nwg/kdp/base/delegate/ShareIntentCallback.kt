/*
 * Receives the package name of the app the user chose in the share chooser.
 */
package nwg.kdp.base.delegate

interface ShareIntentCallback {
    fun onShareIntentReceived(packageName: String)
}
