/*
 * Describes a remote file by its URL, name and timestamp string.
 */
package com.valmera.projectsea.base.appflow

data class OneAppFile(val url: String, val name: String, val timestamp: String)
