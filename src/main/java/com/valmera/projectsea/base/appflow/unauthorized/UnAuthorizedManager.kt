package com.valmera.projectsea.base.appflow.unauthorized

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * 미인증(401 Unauthorized) 상황을 중앙에서 처리하는 매니저.
 * - 서버가 미인증 응답을 반환했을 때
 *   공통 로그아웃 로직을 수행하고, 팝업을 띄우기 위한 상태를 전달합니다.
 * - 이 State 를 구독 하는 UI 측에서 이를 수신해 처리합니다.
 *
 * Usage:
 *  - 트리거: `UnAuthorizedManager.triggerFrom...()`
 *  - 구독: `UnAuthorizedManager.popupState` Flow 수집 후 처리
 *  - 상태: [UnAuthorizedPopupState.AL401], [UnAuthorizedPopupState.ALInactiveMember],
 *    [UnAuthorizedPopupState.K11401], [UnAuthorizedPopupState.K11K0043]
 */
@Suppress("ktlint:standard:max-line-length")
object UnAuthorizedManager {
    /**
     * With no replay, late collectors miss earlier states. The single extra slot with DROP_OLDEST
     * keeps only the newest unread state, so emit never suspends.
     */
    private val popupStateFlow = MutableSharedFlow<UnAuthorizedPopupState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val popupState = popupStateFlow

    /**
     * ALAPI를 통해 401(Unauthorized) 응답을 받은 경우 호출됩니다.
     * - ALUserManager 로그아웃을 수행하고 팝업 상태를 [UnAuthorizedPopupState.AL401]
     *   로 전환합니다.
     */
    fun triggerFromALApi() {
        logoutAndEmit(UnAuthorizedPopupState.AL401())
    }

    /**
     * ALAPI 에서 비활성 사용자가 감지된 경우 호출됩니다.
     * - ALUserManager 로그아웃을 수행하고 팝업 상태를 [UnAuthorizedPopupState.ALInactiveMember]
     *   로 전환합니다.
     */
    fun triggerFromALApiInactiveUser() {
        logoutAndEmit(UnAuthorizedPopupState.ALInactiveMember)
    }

    /**
     * K11API를 통해 401(Unauthorized) 응답을 받은 경우 호출됩니다.
     * - K11UserManager 로그아웃을 수행하고 팝업 상태를 [UnAuthorizedPopupState.K11401]
     *   로 전환합니다.
     */
    fun triggerFromK11Api() {
        // Logout runs before the emit, so collectors receive the popup state after logout() has
        // returned.
        K11UserManager.logout()
        runBlocking(Dispatchers.IO) {
            popupState.emit(UnAuthorizedPopupState.K11401())
        }
    }

    /**
     * K11 에러 코드 K0043 발생 시 호출됩니다.
     * - K11UserManager 로그아웃을 수행하고 `message` 와 함께
     *   [UnAuthorizedPopupState.K11K0043] 상태로 전환합니다.
     *
     * @param message 팝업에 전달할 메시지
     */
    fun triggerFromK11K0043(message: String) {
        K11UserManager.logout()
        runBlocking(Dispatchers.IO) {
            popupState.emit(UnAuthorizedPopupState.K11K0043(message))
        }
    }

    private fun logoutAndEmit(state: UnAuthorizedPopupState) {
        // Both AL triggers log out only ALUserManager. K11 triggers log out K11UserManager
        // instead.
        ALUserManager.logout()
        // runBlocking lets callers that cannot suspend emit. Thanks to the buffer slot, it returns
        // without waiting for a collector.
        runBlocking(Dispatchers.IO) {
            popupState.emit(state)
        }
    }
}
