/*
 * Adds no fields, so a parsed reply holds only what BaseOneAppResponse declares.
 */
package com.valmera.projectsea.api.api.k11.response

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingRedeemOfferResponse: BaseOneAppResponse()
