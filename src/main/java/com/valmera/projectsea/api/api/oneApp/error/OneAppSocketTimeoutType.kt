/*
 * Timeout kinds: MAI001 holds an optional message and Timeout holds nothing, and neither defines
 * its own equality.
 */
package com.valmera.projectsea.api.api.oneApp.error

sealed class OneAppSocketTimeoutType {
    class MAI001(val errorMessage: String?) : OneAppSocketTimeoutType()
    class Timeout : OneAppSocketTimeoutType()
}
