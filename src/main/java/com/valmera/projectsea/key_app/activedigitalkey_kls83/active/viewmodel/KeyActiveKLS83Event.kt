package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel

/**
 * 디지털키 개통 KLS83 뷰모델 이벤트
 */
sealed class KeyActiveKLS83Event {

    /**
     * 입력 중 이벤트
     */
    data class CodeTextUpdate(
        val invitationCodePart1: String,
        val invitationCodePart2: String,
        val invitationCodePart3: String,
    ) : KeyActiveKLS83Event()

    /**
     * 제출 이벤트
     */
    data object Submit : KeyActiveKLS83Event()
}
