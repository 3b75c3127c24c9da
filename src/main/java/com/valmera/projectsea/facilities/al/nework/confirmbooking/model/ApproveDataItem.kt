/*
 * Wraps one reference number string as a value type compared by content.
 */
package com.valmera.projectsea.facilities.al.nework.confirmbooking.model

data class ApproveDataItem(
    val refNO: String

)
