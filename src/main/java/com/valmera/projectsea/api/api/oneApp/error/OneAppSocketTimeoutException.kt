/*
 * Extends SocketTimeoutException, so timeout handlers also catch it, and carries the timeout kind
 * and the affected modules.
 */
package com.valmera.projectsea.api.api.oneApp.error

import com.valmera.projectsea.base.appflow.model.OneAppModule
import java.net.SocketTimeoutException

data class OneAppSocketTimeoutException(
    val timeoutType: OneAppSocketTimeoutType,
    val apiModules: List<OneAppModule>
) : SocketTimeoutException()
