/*
 * Exposes the upload spending module as a one-element module list.
 */
package com.valmera.projectsea.upload_spending

object UploadSpendingConstants {

    val modules = listOf(uploadSpendingModule)

}
