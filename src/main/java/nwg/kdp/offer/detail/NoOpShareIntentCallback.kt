/*
 * Share callback that ignores every received package name and does nothing.
 */
package nwg.kdp.offer.detail

import nwg.kdp.base.delegate.ShareIntentCallback

class NoOpShareIntentCallback : ShareIntentCallback {

    override fun onShareIntentReceived(packageName: String) {
        // no-op
    }
}
