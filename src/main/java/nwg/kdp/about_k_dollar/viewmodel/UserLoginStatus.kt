package nwg.kdp.about_k_dollar.viewmodel

import com.valmera.projectsea.base.model.AppStyle

/**
 * The two flow states carry an AppStyle, which decides whether the next step uses K11+ or AL
 * styling.
 */
sealed class UserLoginStatus {
    /**
     * 初始狀態，尚未檢查登入狀態。
     */
    data object Initial : UserLoginStatus()

    /**
     * 當檢測到使用者尚未登入 K11+ 或 AL 時的狀態。
     */
    data class RegistrationFlow(val appStyle: AppStyle) : UserLoginStatus()

    /**
     * 當檢測到使用者已登入 K11+ 或 AL，但尚未登入 K DOLLAR PROJECT 時的綁定狀態。
     */
    data class KDPBindingFlow(val appStyle: AppStyle) : UserLoginStatus()

    /**
     * 代表「K DOLLAR PROJECT」已被登入。
     */
    data object KDPLoggedIn : UserLoginStatus()
}
