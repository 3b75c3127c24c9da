/*
 * Typed response with no fields of its own.
 */
package com.valmera.projectsea.api.api.al.response

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Exists only so the call gets a distinct type over ALBaseResponse.
 */
class ALGallagherInvitationCodeStatusResponse : ALBaseResponse()
