/*
 * Adds no fields, so a parsed reply carries only BaseOneAppResponse's members.
 */
package com.valmera.projectsea.api.api.k11.response

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11ParkingRegisterCarV5Response: BaseOneAppResponse()
