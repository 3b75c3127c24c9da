/*
 * Declares Rx-based operations to activate an ACX id and fetch its active code.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.key_app.general.model.AcxId

import io.reactivex.rxjava3.core.Single

interface ACXKeyActivationUseCase {

    fun activateAcx(acxId: Int): Single<Boolean>

    fun getAcxActiveCode(acxId: Int): Single<AcxId>
}
