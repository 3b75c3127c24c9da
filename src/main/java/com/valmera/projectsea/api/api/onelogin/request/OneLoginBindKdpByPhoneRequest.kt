/*
 * Request body that carries only the inherited lang field.
 */
package com.valmera.projectsea.api.api.onelogin.request

class OneLoginBindKdpByPhoneRequest : OneLoginBasePostRequest()
