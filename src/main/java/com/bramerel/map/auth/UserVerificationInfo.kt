package com.bramerel.map.auth

import android.os.SystemClock

data class UserVerificationInfo(
    val idToken: String,
    val validityTime: Long,

    // elapsed realtime
    val responseTime: Long
) {

    // expired when less than five minutes of validity remain
    fun isExpire(): Boolean {
        // Example: validityTime 3,600,000 with 3,400,000 elapsed leaves 200,000 < 300,000, so
        // expired.
        return validityTime - (SystemClock.elapsedRealtime() - responseTime) < 5 * 60 * 1000L
    }
}
