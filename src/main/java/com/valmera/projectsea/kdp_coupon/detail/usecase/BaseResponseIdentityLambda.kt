/*
 * Returns a base response unchanged, serving as the converter when a claim result needs no
 * mapping.
 */
package com.valmera.projectsea.kdp_coupon.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

internal object BaseResponseIdentityLambda : (BaseOneAppResponse) -> BaseOneAppResponse {
    override fun invoke(it: BaseOneAppResponse): BaseOneAppResponse {
        return it
    }
}
