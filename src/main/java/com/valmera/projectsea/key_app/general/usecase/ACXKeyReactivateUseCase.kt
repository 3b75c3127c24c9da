/*
 * Declares a suspend reactivation of an ACX id that needs the Application and reports Success or
 * Fail.
 */
package com.valmera.projectsea.key_app.general.usecase

import android.app.Application

import com.valmera.projectsea.key_app.general.model.ACXKeyReactivateResult

interface ACXKeyReactivateUseCase {
    suspend fun reactivate(
        app: Application,
        acxId: Int,
    ): ACXKeyReactivateResult
}
