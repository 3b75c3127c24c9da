package com.valmera.projectsea.base.appflow.unauthorized

/**
 * 미인증 상황을 팝업 UI 로 전달하기 위한 상태 객체입니다.
 */
sealed class UnAuthorizedPopupState {
    /**
     * ALAPI 401 에 의한 미인증 상태
     */
    class AL401 : UnAuthorizedPopupState()

    /**
     * ALAPI 비활성 회원 감지에 의한 상태
     */
    data object ALInactiveMember : UnAuthorizedPopupState()

    /**
     * K11API 401 에 의한 미인증 상태
     */
    class K11401 : UnAuthorizedPopupState()

    /**
     * K11 에러 코드 K0043 에 의한 미인증 상태
     *
     * @property message 팝업에 전달할 메시지
     */
    data class K11K0043(
        val message: String
    ) : UnAuthorizedPopupState()
}
