/*
 * Gathers this upload-document feature's Koin modules into one list.
 */
package com.valmera.projectsea.general.al.uploaddocument

import org.koin.core.module.Module

internal object ALUploadDocumentConstants {

    val modules: List<Module> = listOf(
        alUploadDocumentModule
    )
}
