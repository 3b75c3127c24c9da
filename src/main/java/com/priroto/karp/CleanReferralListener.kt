/*
 * Callback interface with one success method and one failure method that receives an integer code
 * and an optional message.
 */
package com.priroto.karp

interface CleanReferralListener {
    fun onReferralCleaned()

    fun onCleanReferralFail(errorCode: Int, error: String?)
}
