package com.valmera.projectsea.base.appflow.timeout

import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * - `triggerFromApi()` 가 호출되면 [popupState] 로 [OneAppSocketTimeoutException] 이 방출됩니다.
 * - 이 State 를 구독 하는 UI 측에서 이를 수신해 처리합니다.
 *
 * Usage:
 *  - 트리거: `OneAppSocketTimeoutManager.triggerFromApi(exception)`
 *  - 구독: `OneAppSocketTimeoutManager.popupState` Flow 수집 후 처리
 */
object OneAppSocketTimeoutManager {
    /**
     * With no replay, late collectors miss earlier timeouts. The single extra slot with
     * DROP_OLDEST keeps only the newest unread exception, so emit never suspends.
     */
    private val popupStateFlow = MutableSharedFlow<OneAppSocketTimeoutException>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val popupState = popupStateFlow

    /**
     * API 에서 발생한 소켓 타임아웃 예외를 팝업 표시를 위해 [popupState] 로 방출합니다.
     */
    fun triggerFromApi(exception: OneAppSocketTimeoutException) {
        runBlocking(Dispatchers.IO) {
            popupState.emit(exception)
        }
    }
}
