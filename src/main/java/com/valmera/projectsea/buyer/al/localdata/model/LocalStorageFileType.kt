/*
 * Describes a requested local item by serial number and file name, and fetches it through
 * MortgageLocalStorageHelper, narrowing the result to the matching LocalStorageFile subtype.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

sealed class LocalStorageFileType {

    class ImageType(val serialNo: Int, val fileName: String): LocalStorageFileType() {
        fun getFileDecrypt(): LocalStorageFile.ImageDecrypt? {
            // The as? cast yields null when the helper returns null or a different subtype.
            return MortgageLocalStorageHelper.getLocalFile(serialNo, fileName) as? LocalStorageFile.ImageDecrypt
        }
    }

    class FileType(val serialNo: Int, val fileName: String): LocalStorageFileType() {
        fun getFileDecrypt(): LocalStorageFile.FileDecrypt? {
            return MortgageLocalStorageHelper.getLocalFile(serialNo, fileName) as? LocalStorageFile.FileDecrypt
        }
    }

}
