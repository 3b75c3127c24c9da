/*
 * An immutable value holding two strings, lpn and method, compared and copied by value.
 */
package com.valmera.projectsea.base.event.k11

data class FindMyCarCompleteEvent(val lpn: String, val method: String)
