/*
 * Holds the file names of uploaded documents in five categories and turns them into local file
 * objects. The unprefixed getters wrap each name as an image or plain file type, according to
 * MortgageLocalStorageHelper.isImageFile. The getDecrypt methods resolve each name through
 * MortgageLocalStorageHelper.getLocalFile instead. Two dispatchers pick a category by
 * UploadDocumentType. A null category list gives an empty list in every accessor, and serialNo is
 * only passed through, never checked.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.buyer.al.form.docupload.model.UploadDocumentType
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

/**
 * Each list field stores file names in upload order, and null means no names are recorded. No
 * method here reads incomeProofAs.
 */
data class MortgageApplicationDocument(
    @SerializedName("incomeProofAs")
    val incomeProofAs: Int?,
    @SerializedName("incomeProofs")
    val incomeProofs: List<String>?,
    @SerializedName("hkidOrPassports")
    val hkidOrPassports: List<String>?,
    @SerializedName("preliminarySaleAgreements")
    val preliminarySaleAgreements: List<String>?,
    @SerializedName("addressProofs")
    val addressProofs: List<String>?,
    @SerializedName("others")
    val others: List<String>?
) {
    /**
     * Keeps the list order and length. For ["a.jpg", "b.pdf"], if isImageFile is true only for the
     * first name, the result is [ImageType(serialNo, "a.jpg"), FileType(serialNo, "b.pdf")].
     */
    fun getHKidOrPassports(serialNo: Int): List<LocalStorageFileType> =
        hkidOrPassports?.map { filename ->
            if (MortgageLocalStorageHelper.isImageFile(filename)) {
                LocalStorageFileType.ImageType(serialNo, filename)
            } else {
                LocalStorageFileType.FileType(serialNo, filename)
            }
        } ?: emptyList()

    /**
     * Uses the same image-or-file split as getHKidOrPassports, applied to
     * preliminarySaleAgreements.
     */
    fun getPreliminarySaleAgreements(serialNo: Int): List<LocalStorageFileType> =
        preliminarySaleAgreements?.map { filename ->
            if (MortgageLocalStorageHelper.isImageFile(filename)) {
                LocalStorageFileType.ImageType(serialNo, filename)
            } else {
                LocalStorageFileType.FileType(serialNo, filename)
            }
        } ?: emptyList()

    /**
     * Uses the same image-or-file split, applied to addressProofs.
     */
    fun getAddressProofs(serialNo: Int): List<LocalStorageFileType> =
        addressProofs?.map { filename ->
            if (MortgageLocalStorageHelper.isImageFile(filename)) {
                LocalStorageFileType.ImageType(serialNo, filename)
            } else {
                LocalStorageFileType.FileType(serialNo, filename)
            }
        } ?: emptyList()

    /**
     * Uses the same image-or-file split, applied to others.
     */
    fun getOthers(serialNo: Int): List<LocalStorageFileType> =
        others?.map { filename ->
            if (MortgageLocalStorageHelper.isImageFile(filename)) {
                LocalStorageFileType.ImageType(serialNo, filename)
            } else {
                LocalStorageFileType.FileType(serialNo, filename)
            }
        } ?: emptyList()

    /**
     * Uses the same image-or-file split, applied to incomeProofs.
     */
    fun getIncomeProofs(serialNo: Int): List<LocalStorageFileType> =
        incomeProofs?.map { filename ->
            if (MortgageLocalStorageHelper.isImageFile(filename)) {
                LocalStorageFileType.ImageType(serialNo, filename)
            } else {
                LocalStorageFileType.FileType(serialNo, filename)
            }
        } ?: emptyList()

    /**
     * Sends the request to the matching getDecrypt method, not to the wrapping getters. The when
     * has no else branch, so it compiles only while its five branches cover every
     * UploadDocumentType.
     */
    fun getLocalStorageFileListByType(serialNo: Int, type: UploadDocumentType) =
        when (type) {
            UploadDocumentType.INCOME_PROOF -> getDecryptIncomeProofs(serialNo)
            UploadDocumentType.HKID_PASSPORT -> getDecryptHKidOrPassports(serialNo)
            UploadDocumentType.PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT -> getDecryptPreliminarySaleAgreements(
                serialNo
            )
            UploadDocumentType.ADDRESS_PROOF -> getDecryptAddressProofs(serialNo)
            UploadDocumentType.OTHER -> getDecryptOthers(serialNo)
        }

    /**
     * Returns the stored names unchanged, with no lookup through the helper, or an empty list when
     * the category is null.
     */
    fun getFileListByType(type: UploadDocumentType) =
        when (type) {
            UploadDocumentType.INCOME_PROOF -> incomeProofs ?: emptyList()
            UploadDocumentType.HKID_PASSPORT -> hkidOrPassports ?: emptyList()
            UploadDocumentType.PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT -> preliminarySaleAgreements ?: emptyList()
            UploadDocumentType.ADDRESS_PROOF -> addressProofs ?: emptyList()
            UploadDocumentType.OTHER -> others ?: emptyList()
        }

    /**
     * mapNotNull drops every name for which getLocalFile returns null, so the result can be
     * shorter than the list. For three names where one lookup returns null, two entries come back.
     */
    fun getDecryptAddressProofs(serialNo: Int) =
        addressProofs?.mapNotNull { filename ->
            MortgageLocalStorageHelper.getLocalFile(serialNo, filename)
        } ?: emptyList()

    /**
     * Uses the same lookup and null-dropping as getDecryptAddressProofs, applied to
     * hkidOrPassports.
     */
    fun getDecryptHKidOrPassports(serialNo: Int) =
        hkidOrPassports?.mapNotNull { filename ->
            MortgageLocalStorageHelper.getLocalFile(serialNo, filename)
        } ?: emptyList()

    /**
     * Uses the same lookup and null-dropping, applied to incomeProofs.
     */
    fun getDecryptIncomeProofs(serialNo: Int) =
        incomeProofs?.mapNotNull { filename ->
            MortgageLocalStorageHelper.getLocalFile(serialNo, filename)
        } ?: emptyList()

    /**
     * Uses the same lookup and null-dropping, applied to others.
     */
    fun getDecryptOthers(serialNo: Int) =
        others?.mapNotNull { filename ->
            MortgageLocalStorageHelper.getLocalFile(serialNo, filename)
        } ?: emptyList()

    /**
     * Uses the same lookup and null-dropping, applied to preliminarySaleAgreements.
     */
    fun getDecryptPreliminarySaleAgreements(serialNo: Int) =
        preliminarySaleAgreements?.mapNotNull { filename ->
            MortgageLocalStorageHelper.getLocalFile(serialNo, filename)
        } ?: emptyList()
}
