/*
 * Models document-upload list rows as a sealed hierarchy: a header row, and a form row per
 * UploadDocumentType holding texts, an error message, a chosen option and uploaded files.
 * formLocalCache rebuilds a form row from a cached MortgageApplicationDocument. The computed
 * properties read the mutable option fields and uploadedFiles, so changing them changes whether
 * the option selector and upload button show and whether the file limit is reached.
 */
package com.valmera.projectsea.buyer.al.form.docupload.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import java.io.File

sealed class DocUploadListItem {

    data class HeaderItem(
        val title: String,
        val desc: String,
        val remark: String
    ) : DocUploadListItem() {

    }

    data class FormItem(
        val type: UploadDocumentType,
        val title: String,
        val subTitle: String,
        val labelText: String,
        var errorMsg: String,
        var descHtmlText: String,
        var descPlainText: String,
        val uploadedFiles: MutableList<UploadedFile>,
        var optionValueText: String,
        var optionValueIndex: Int? = null,
    ) : DocUploadListItem() {

        companion object {
            /**
             * Cached files come back as UploadedFile entries with only fileName set, so no File or
             * decrypted cache is attached, and errorMsg always starts empty.
             */
            fun formLocalCache(
                serialNo: Int,
                type: UploadDocumentType,
                cacheDoc: MortgageApplicationDocument,
                supportingDocumentOptionList: List<SupportingDocumentOption>,
            ): FormItem {
                return cacheDoc.getFileListByType(type)
                    .map {
                        UploadedFile(null, it, null, null)
                    }.let {
                        when (type) {
                            UploadDocumentType.INCOME_PROOF -> {
                                // For income proof, incomeProofAs becomes an index into
                                // supportingDocumentOptionList: if it converts to 1, the second
                                // option's detail becomes descHtmlText and its name
                                // optionValueText; an out-of-range index leaves both empty but
                                // still stores the number in optionValueIndex.
                                FormItem(
                                    type,
                                    type.displayTitle,
                                    type.displaySubtitle,
                                    type.labelText,
                                    "",
                                    cacheDoc.incomeProofAs?.let { supportingDocumentOptionList.getOrNull(it.toInt())?.detail }
                                        ?: "",
                                    type.displayDesc,
                                    it.toMutableList(),
                                    cacheDoc.incomeProofAs?.let { supportingDocumentOptionList.getOrNull(it.toInt())?.name }
                                        ?: "",
                                    cacheDoc.incomeProofAs?.toInt(),
                                )
                            }
                            else -> {
                                // Other types carry no option, so the option fields stay empty and
                                // the index null.
                                FormItem(
                                    type,
                                    type.displayTitle,
                                    type.displaySubtitle,
                                    type.labelText,
                                    "",
                                    "",
                                    type.displayDesc,
                                    it.toMutableList(),
                                    "",
                                    null,
                                )
                            }
                        }
                    }
            }
        }

        /**
         * Falls back to a placeholder string while no option name is set.
         */
        val displayOptionValue: String
            get() = optionValueText.takeIf { it.isNotEmpty() }
                ?: getAppString("v4_al_buyer_mortgage_apply_uploadDoc_income_proof_type_placeholder")

        val isDisplayOptionSelection: Boolean
            get() = type == UploadDocumentType.INCOME_PROOF

        val isDisplayUploadFileButton: Boolean
            get() {
                // Income proof offers the upload button only after an option is chosen and before
                // any file is added; other types show it only while no file is uploaded.
                return when (type) {
                    UploadDocumentType.INCOME_PROOF -> {
                        optionValueIndex != null && uploadedFiles.isEmpty()
                    }
                    else -> {
                        uploadedFiles.isEmpty()
                    }
                }
            }

        /**
         * True once four or more files are in the list.
         */
        val isReachUploadFileLimit get() = uploadedFiles.size >= 4

        data class UploadedFile(
            val file: File?,
            val fileName: String?,
            var cacheImage: LocalStorageFile.ImageDecrypt?,
            var cacheFile: LocalStorageFile.FileDecrypt?,
        ) {
            /**
             * Both fall back from the File to the stored fileName, so cached entries from
             * formLocalCache report their name as path, and to an empty string when neither is
             * set.
             */
            val displayFileName get() = file?.name ?: fileName ?: ""
            val path get() = file?.absolutePath ?: fileName ?: ""
        }

    }

}
