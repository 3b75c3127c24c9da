/*
 * Adds no fields of its own beyond those of KDPVisaBaseResponse.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

class KdpInstantEarnDeleteCardResponse : KDPVisaBaseResponse()
