/*
 * Keeps an application's stored document record and its locally cached files in step. saveDocument
 * compares the cached document with the new one, writes the new record, and then deletes the files
 * that are no longer referenced. uploadImage appends a new image name to the stored record and
 * then copies the file into local storage. The remaining methods forward straight to
 * MortgageLocalStorageHelper, either to cache a file or to set the document flag. Every public
 * method here can throw MortgageLocalStorageException.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFileType
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import java.io.File

object UploadDocumentsFlowManager {

    @Throws(MortgageLocalStorageException::class)
    fun saveDocument(serialNo: Int, data: MortgageApplicationDocument) {
        val cacheDocument = MortgageLocalDataManager.getDocument(serialNo)

        // Files referenced by the cached document but no longer by the new one
        val fileIdsNeedDelete = mutableListOf<String>()
        // With no cached document there is nothing to compare, so no files are deleted. The new
        // lists are read into locals first because, inside run, the unqualified names refer to the
        // cached document's fields.
        cacheDocument?.run {
            val newIncomeProofs = data.incomeProofs
            val newHkidOrPassports = data.hkidOrPassports
            val newPreliminarySaleAgreements = data.preliminarySaleAgreements
            val newAddressProofs = data.addressProofs
            val newOthers = data.others

            // A null new list makes contains return null, which is not true, so every id in the
            // matching old list is queued. For example, old incomeProofs [a, b] and new [b, c]
            // queue only a.
            incomeProofs?.forEach {
                if (newIncomeProofs?.contains(it) != true) {
                    fileIdsNeedDelete.add(it)
                }
            }
            hkidOrPassports?.forEach {
                if (newHkidOrPassports?.contains(it) != true) {
                    fileIdsNeedDelete.add(it)
                }
            }
            preliminarySaleAgreements?.forEach {
                if (newPreliminarySaleAgreements?.contains(it) != true) {
                    fileIdsNeedDelete.add(it)
                }
            }
            addressProofs?.forEach {
                if (newAddressProofs?.contains(it) != true) {
                    fileIdsNeedDelete.add(it)
                }
            }
            others?.forEach {
                if (newOthers?.contains(it) != true) {
                    fileIdsNeedDelete.add(it)
                }
            }
        }

        // The record is written before any file is deleted, so if this write throws, no file has
        // been removed yet.
        MortgageLocalStorageHelper.setMortgageApplicationDocument(serialNo, data)

        fileIdsNeedDelete.forEach {
            MortgageLocalStorageHelper.deleteLocalFile(serialNo, it)
        }
    }

    @Throws(MortgageLocalStorageException::class)
    fun uploadImage(serialNo: Int, imageFile: File) {
        // When no document is stored, an empty one is used instead, with only its second field set
        // to an empty list rather than null.
        val oldDocument = MortgageLocalDataManager.getDocument(serialNo)
            ?: MortgageApplicationDocument(null, emptyList(), null, null, null, null)

        // Each category is rebuilt from the entries that its getter resolves for this serialNo.
        // Only ImageType entries are kept, as file names, and then imageFile's name is appended.
        // For example, one stored image x gives [x, imageFile.name].
        val incomeProofs = oldDocument.getIncomeProofs(serialNo)
            .filterIsInstance<LocalStorageFileType.ImageType>()
            .map { it.fileName }
            .toMutableList().apply { add(imageFile.name) }
        val hkidOrPassports = oldDocument.getHKidOrPassports(serialNo)
            .filterIsInstance<LocalStorageFileType.ImageType>()
            .map { it.fileName }
            .toMutableList().apply { add(imageFile.name) }
        val preliminarySaleAgreements = oldDocument.getPreliminarySaleAgreements(serialNo)
            .filterIsInstance<LocalStorageFileType.ImageType>()
            .map { it.fileName }
            .toMutableList().apply { add(imageFile.name) }
        val addressProofs = oldDocument.getAddressProofs(serialNo)
            .filterIsInstance<LocalStorageFileType.ImageType>()
            .map { it.fileName }
            .toMutableList().apply { add(imageFile.name) }
        val others = oldDocument.getOthers(serialNo)
            .filterIsInstance<LocalStorageFileType.ImageType>()
            .map { it.fileName }
            .toMutableList().apply { add(imageFile.name) }

        MortgageLocalStorageHelper.setMortgageApplicationDocument(
            serialNo,
            oldDocument.copy(
                incomeProofs = incomeProofs,
                hkidOrPassports = hkidOrPassports,
                preliminarySaleAgreements = preliminarySaleAgreements,
                addressProofs = addressProofs,
                others = others
            )
        )

        // The record is updated before the file is copied. true is passed as the needDelOriFile
        // argument that uploadFileToLocalCache otherwise takes from its caller.
        MortgageLocalStorageHelper.saveLocalFile(serialNo, imageFile, true)
    }

    @Throws(MortgageLocalStorageException::class)
    fun uploadFileToLocalCache(serialNo: Int, file: File, needDelOriFile: Boolean) =
        MortgageLocalStorageHelper.saveLocalFile(serialNo, file, needDelOriFile)

    /**
     * Both methods set the helper's contained-document flag: true here and false below.
     */
    @Throws(MortgageLocalStorageException::class)
    fun saveYesIsConfirmedDocument(serialNo: Int) =
        MortgageLocalStorageHelper.setIsContainedDocument(serialNo, true)

    @Throws(MortgageLocalStorageException::class)
    fun saveNoIsConfirmedDocument(serialNo: Int) =
        MortgageLocalStorageHelper.setIsContainedDocument(serialNo, false)

}
