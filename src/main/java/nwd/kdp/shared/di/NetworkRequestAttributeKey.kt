/*
 * Typed Ktor attribute keys that requests can carry, plus a shared session timestamp in epoch
 * seconds.
 */
package nwd.kdp.shared.di

import io.ktor.util.AttributeKey
import kotlinx.datetime.Clock

// --- Attribute keys for Network Request (Ktor)
object NetworkRequestAttributeKey {
    val skipAuthChecking = AttributeKey<Unit>("skipAuthChecking")
    val isForKDPMemberToken = AttributeKey<Boolean>("isForKDPMemberToken")
    val apiSessionKey = AttributeKey<Long>("apiSessionKey")

    /**
     * Volatile makes a refresh visible to other threads. The value is set when the object first
     * loads and changed only by refreshApiSessionTimeStamp.
     */
    @Volatile
    var apiSessionTimeStamp: Long = Clock.System.now().epochSeconds
        private set

    fun refreshApiSessionTimeStamp() {
        apiSessionTimeStamp = Clock.System.now().epochSeconds
    }
}
