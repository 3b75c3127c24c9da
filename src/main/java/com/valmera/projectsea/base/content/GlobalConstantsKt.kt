/*
 * Declares three top-level compile-time Boolean switches, inlined wherever read.
 */
package com.valmera.projectsea.base.content

const val OPEN_DEBUG_PAGE = true

const val TIMEOUT_FOREVER = false

const val WEBVIEW_DEBUG = true
