/*
 * Adds no fields of its own; all content comes from the shared base response.
 */
package com.valmera.projectsea.api.api.k11.response

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingConfirmReceiptsResponse : BaseOneAppResponse()
