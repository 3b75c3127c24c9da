/*
 * Callback interface with one success method and one failure method that receives an integer code
 * and an optional message.
 */
package com.priroto.karp

interface SendReferralTrackingListener {
    fun onTrackingReceived()

    fun onSendTrackingFail(errorCode: Int, error: String?)
}
