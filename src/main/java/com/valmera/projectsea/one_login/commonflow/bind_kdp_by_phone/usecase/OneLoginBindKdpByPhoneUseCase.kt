/*
 * A no-argument call whose Single emits the bind-by-phone response once or fails.
 */
package com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase

import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginBindKdpByPhoneUseCase {
    fun execute(): Single<OneLoginLoginKdpAndBindResponse>
}
