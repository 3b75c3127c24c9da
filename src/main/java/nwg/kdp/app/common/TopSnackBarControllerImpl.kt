/*
 * Forwards snack bar requests to one TopSnackBar instance, which is told its icon and message,
 * shown with the dismiss delay, then given the destination and data id; hiding delegates directly.
 */
package nwg.kdp.app.common

import android.text.Spannable

import nwg.kdp.base.common.TopSnackBarController
import nwg.kdp.base.view.TopSnackBar

class TopSnackBarControllerImpl(private val topSnackBar: TopSnackBar) : TopSnackBarController {
    override fun showTopSnackBar(image: String, message: String, dismissInMillisSec: Long, destinationId: String, dataId: String, messageAfterSpan: ((Spannable) -> Spannable)?) {
        topSnackBar.updateIcon(image)
        topSnackBar.updateMessage(message, messageAfterSpan)
        topSnackBar.showSnackBar(dismissInMillisSec)
        topSnackBar.handleDestination(destinationId, dataId)
    }

    override fun hideTopSnackBar() {
        topSnackBar.hideSnackBar()
    }
}
