/*
 * An identity mapper passed to resolveRestfulApiResponse when the caller wants the ALBaseResponse
 * itself as the result.
 */
package com.valmera.projectsea.general.al.manageproperty.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Passes the response through unchanged.
 **/
class ALResponseIdentity : (ALBaseResponse) -> ALBaseResponse {
    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        val instance = ALResponseIdentity()
    }

    override fun invoke(response: ALBaseResponse): ALBaseResponse {
        return response
    }
}
