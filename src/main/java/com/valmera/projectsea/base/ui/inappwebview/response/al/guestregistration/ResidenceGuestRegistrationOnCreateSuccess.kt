/*
 * A field-less InAppWebBaseResponse subtype whose only information is its class.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration

import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class ResidenceGuestRegistrationOnCreateSuccess : InAppWebBaseResponse()
