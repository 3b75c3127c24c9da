package nwg.kdp.base.ciam

import kotlinx.coroutines.flow.StateFlow

/**
 *  User manager of Project One Login
 */
interface OneLoginUserManager {

    /**
     *  User flow of KDP login user
     */
    val kdpUserFlow: StateFlow<KdpAppKdpUser?>

    /**
     *  Is the user login on the app
     */
    fun isLogin(): Boolean

    /**
     * Declared suspend, so it must be called from a coroutine or suspend function.
     */
    suspend fun logout(isForceLogout: Boolean = false)
}
