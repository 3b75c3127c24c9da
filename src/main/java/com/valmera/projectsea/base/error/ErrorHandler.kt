/*
 * A single-method contract that maps a possibly null Throwable to a UI Error.
 */
package com.valmera.projectsea.base.error

import com.valmera.projectsea.base.model.Error

fun interface ErrorHandler {
    fun extraError(t: Throwable?): Error
}
