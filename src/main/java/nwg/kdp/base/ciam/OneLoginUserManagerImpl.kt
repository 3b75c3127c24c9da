/*
 * Adapts KDPUserManager to the OneLoginUserManager interface. The user flow maps each upstream
 * user to a KdpAppKdpUser, or to null when it has no apiUser. Login checks and logout are
 * forwarded directly.
 */
package nwg.kdp.base.ciam

import com.valmera.projectsea.base.content.user.KDPUserManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nwg.kdp.base.utils.injectAppCoroutineScope

internal class OneLoginUserManagerImpl() : OneLoginUserManager {
    /**
     * Scope that hosts the eagerly shared user flow.
     */
    private val coroutineScope by injectAppCoroutineScope()

    /**
     * Built once, on first read, as an eagerly started StateFlow in the app scope, beginning at null until
     * upstream emits.
     */
    override val kdpUserFlow: StateFlow<KdpAppKdpUser?> by lazy {
        // An upstream user without an apiUser becomes null, so isUserLoginFlow reports it as
        // logged out.
        KDPUserManager.userFlow.map {
            it.apiUser?.let { user ->
                KdpAppKdpUser(user)
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )
    }

    override fun isLogin(): Boolean {
        return KDPUserManager.isLogin()
    }

    override suspend fun logout(isForceLogout: Boolean) {
        com.valmera.projectsea.base.content.user.OneLoginUserManager.logout()
    }
}
