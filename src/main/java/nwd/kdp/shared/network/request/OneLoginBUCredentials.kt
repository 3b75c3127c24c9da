/*
 * Bundles three optional identifier and access-token pairs into one Parcelable value.
 */
package nwd.kdp.shared.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so any subset can be passed.
 */
@Parcelize
data class OneLoginBUCredentials(
    val k11AccountNumber: String? = null,
    val k11AccessToken: String? = null,
    val dpAccountNumber: String? = null,
    val dpAccessToken: String? = null,
    val alMemberId: String? = null,
    val alAccessToken: String? = null,
): Parcelable
