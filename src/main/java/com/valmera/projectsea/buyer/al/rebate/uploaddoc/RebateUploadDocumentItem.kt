/*
 * Models the rows of the upload-document list; none of the subclasses is a data class, so two rows
 * are equal only when they are the same object.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import java.io.File

sealed class RebateUploadDocumentItem {

    class UploadedItem(
        val fileId: Int,
        val thumbnailUrl: String,
        val fileName: String,
        val file: File,
    ) : RebateUploadDocumentItem()

    class UploadFile : RebateUploadDocumentItem()

    class AddFile : RebateUploadDocumentItem()

    class MaximumFilesUpload : RebateUploadDocumentItem()

}
