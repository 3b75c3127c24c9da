/*
 * Serializable payload pairing an email with its OTP code plus lang, bundle and platform strings.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.Serializable

/**
 * As a plain class rather than a data class, it gets no generated equals or copy.
 */
@Serializable
class KDPVerifyEmailOtpAndUpdateRequest(
    val email: String,
    val lang: String,
    val bundle: String,
    val platform: String,
    val otp: String,
)
