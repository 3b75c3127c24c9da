/*
 * Reports the outcome of uploading one file for a review document: Success carries an id, while
 * Fail keeps the File and its name for the document.
 */
package com.valmera.projectsea.buyer.al.submitreview.viewmodel

import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewDocument
import java.io.File

sealed class FileUploadState {

    class Success(
        val id: Int,
        val submitReviewDocument: SubmitReviewDocument
    ) : FileUploadState()

    class Fail(
        val file: File,
        val fileName: String,
        val submitReviewDocument: SubmitReviewDocument
    ) : FileUploadState()
}
