/*
 * Holds back a call-to-action until the user is logged in to a BU and bound to KDP.
 * triggerLoginDialog stores the action in pendingAction and emits a popup event. The event asks to
 * bind KDP when a BU account is already logged in, or to log in otherwise. afterLoginAndBinding
 * later runs and clears that action, but only when isRequestedLoginOrKdpBinding is set and both
 * logins hold.
 */
package nwg.kdp.common.handler

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

interface CtaNavigationHandler {
    var isRequestedLoginOrKdpBinding: Boolean
    var pendingAction: (() -> Unit)?
    val popupLoginBUEvent: MutableSharedFlow<AppStyle>
    val popupBindKDPEvent: MutableSharedFlow<AppStyle>

    /**
     * Only the KDP login is checked here, unlike afterLoginAndBinding, which also needs a BU
     * login.
     */
    fun checkLoginAndKDP(): Boolean {
        return KDPUserManager.isLogin()
    }

    fun afterLoginAndBinding() {
        // detect flag, if true logic processing work
        if (isRequestedLoginOrKdpBinding) {
            Timber.tag(TAG).d("afterLoginAndBinding isRequestedLoginOrKdpBinding == true")
            // reset flag
            isRequestedLoginOrKdpBinding = false
            // run the pending action only when logged in to a BU and bound to KDP
            if ((K11UserManager.isLogin() || ALUserManager.isLogin()) && KDPUserManager.isLogin()) {
                pendingAction?.let {
                    // The action is cleared before it is invoked, so a call that re-enters this
                    // method cannot run it twice.
                    pendingAction = null
                    it.invoke()
                }
            }
        }
    }

    fun triggerLoginDialog(scope: CoroutineScope, callback: () -> Unit) {
        scope.launch {
            // The priority list is walked in order and the first logged-in BU wins: with "k11,nwc"
            // and both logged in, K11 is used. Entries are not trimmed, so " nwc" would match
            // nothing.
            GlobalOneAppData
                .getOneAppSystemVariable()
                ?.one_login_bu_gen_priority
                ?.split(",") // String to List -> [k11, nwc]
                ?.forEach { type ->
                    if (type == "k11") {
                        if (K11UserManager.isLogin()) {
                            pendingAction = callback
                            popupBindKDPEvent.emit(AppStyle.K11)
                            // Returning here skips the login popup below.
                            return@launch
                        }
                    } else if (type == "nwc") {
                        if (ALUserManager.isLogin()) {
                            pendingAction = callback
                            popupBindKDPEvent.emit(AppStyle.AL)
                            return@launch
                        }
                    }
                }

            // This is reached when the variable is missing or no listed BU is logged in, and it
            // asks for a BU login in the app's own style.
            pendingAction = callback
            popupLoginBUEvent.emit(AppStyle.getStyleByAppApplication())
        }
    }

    companion object {
        const val TAG = "CtaNavigationHandler"
    }
}
