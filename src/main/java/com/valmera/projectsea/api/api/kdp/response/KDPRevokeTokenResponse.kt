/*
 * Empty revoke reply, so only fields inherited from BaseOneAppResponse carry a result.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPRevokeTokenResponse : BaseOneAppResponse()
