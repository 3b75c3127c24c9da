/*
 * Derives a login-state Boolean flow that emits only when the member number changes. Updates to
 * the same member's other fields are dropped.
 */
@file:JvmName("OneLoginUserManagerKt")

package nwg.kdp.base.ciam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun OneLoginUserManager.isUserLoginFlow(): Flow<Boolean> {
    return kdpUserFlow.onLoginStatusChanged().map {
        it != null
    }
}

fun StateFlow<KdpAppKdpUser?>.onLoginStatusChanged(): Flow<KdpAppKdpUser?> {
    return distinctUntilChanged(MemberNumberComparator)
}
