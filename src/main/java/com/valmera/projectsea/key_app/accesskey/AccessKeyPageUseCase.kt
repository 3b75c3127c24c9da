/*
 * Declares the access-key page operations. The K11 and AL responses, which may be null, map to
 * page items. An ACX id is looked up or activated as an Rx Single.
 */
package com.valmera.projectsea.key_app.accesskey

import com.valmera.projectsea.api.api.al.response.ALAcxResponse
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import io.reactivex.rxjava3.core.Single

interface AccessKeyPageUseCase {
    fun getK11LocationList(response: OneAppK11AccessKeyInfosResponse?): List<AccessKeyPageItem>
    fun getALLocationList(response: OneAppALDigitalLockResponse?): List<AccessKeyPageItem>
    fun getAcxActiveCode(acxId: Int): Single<ALAcxResponse?>
    /**
     * Emits a nullable Boolean, so callers have to handle a null result as well as true or false.
     */
    fun activateAcx(acxId: Int): Single<Boolean?>
}
