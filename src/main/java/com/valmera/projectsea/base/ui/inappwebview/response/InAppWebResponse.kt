/*
 * Adds no fields; only its type sets it apart from the base.
 */
package com.valmera.projectsea.base.ui.inappwebview.response

class InAppWebResponse: InAppWebBaseResponse()
