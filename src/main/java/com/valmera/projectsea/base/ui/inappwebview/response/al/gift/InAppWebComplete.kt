/*
 * A field-less InAppWebBaseResponse subtype, told apart only by its class.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.gift

import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class InAppWebComplete : InAppWebBaseResponse()
