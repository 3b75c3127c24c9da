/*
 * Request commands; the only case, onLoad, carries the name "onLoad".
 */
package com.valmera.projectsea.base.ui.inappwebview.model

sealed class InAppCommandRequest(val command: String) {
    class onLoad: InAppCommandRequest("onLoad")
}
