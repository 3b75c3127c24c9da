/*
 * Declares two lock calls, each taking a token and lock id and returning a single response: one
 * asks before unlocking, one reports after opening.
 */
package com.valmera.projectsea.key_app.accesskey

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

import io.reactivex.rxjava3.core.Single

interface AccessKeyPageBlueToothUseCase {
    /**
     * 門鎖是否允許開啟
     */
    fun isAllowUnLockArtisLock(token: String, lockId: String): Single<ALBaseResponse>

    /**
     * 開鎖成功後
     */
    fun openedDoorArtisLockIsSharedKey(token: String, lockId: String): Single<ALBaseResponse>

}
