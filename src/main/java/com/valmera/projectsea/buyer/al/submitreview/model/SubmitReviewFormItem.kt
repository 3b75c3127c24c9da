/*
 * Mutable data holder pairing a mortgage application's records with five per-category lists of
 * LocalStorageFile, which default to empty rather than null. One method flattens those lists into
 * category-tagged pairs in a fixed order; the other checks, category by category, that each list
 * holds as many files as the document records entries. Both only read the fields, so the lists
 * must be filled before either is called.
 */
package com.valmera.projectsea.buyer.al.submitreview.model

import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationMortgage
import timber.log.Timber

data class SubmitReviewFormItem(
    var mortgage: MortgageApplicationMortgage? = null,
    var applicants: List<MortgageApplicationApplicant>? = null,
    var document: MortgageApplicationDocument? = null,
    var mortgageSelectedId: List<String>? = null,
    var incomeProofList: List<LocalStorageFile>? = emptyList(),
    var hkIdPassportList: List<LocalStorageFile>? = emptyList(),
    var preliminarySaleAgreementsList: List<LocalStorageFile>? = emptyList(),
    var addressProofList: List<LocalStorageFile>? = emptyList(),
    var otherList: List<LocalStorageFile>? = emptyList()
) {
    /**
     * Builds a new list on each call in the order income proof, HKID/passport, preliminary sale
     * agreements, address proof, others; a null list adds nothing. For example, two income files
     * and one other file give three pairs, the first two tagged INCOME_PROOF.
     */
    fun getDocumentFullList(): List<Pair<SubmitReviewDocument, LocalStorageFile>> {

        val result = arrayListOf<Pair<SubmitReviewDocument, LocalStorageFile>>()

        incomeProofList?.forEach {
            result.add(Pair(SubmitReviewDocument.INCOME_PROOF, it))
        }

        hkIdPassportList?.forEach {
            result.add(Pair(SubmitReviewDocument.HKID_PASSPORT, it))
        }

        preliminarySaleAgreementsList?.forEach {
            result.add(Pair(SubmitReviewDocument.PRELIMINARY_SALE_AGREEMENTS, it))
        }

        addressProofList?.forEach {
            result.add(Pair(SubmitReviewDocument.ADDRESS_PROOF, it))
        }

        otherList?.forEach {
            result.add(Pair(SubmitReviewDocument.OTHERS, it))
        }

        // 调试信息
        Timber.d("dos:${result.size}")

        return result
    }

    /**
     * A missing document or category counts as zero entries, so the check fails whenever any list
     * length differs from its document count, e.g. three income proofs recorded but two files
     * held.
     */
    fun isAllDocumentDecryptSuccess(): Boolean {
        val localIncome = document?.incomeProofs?.size ?: 0
        val localHkidOrPassports = document?.hkidOrPassports?.size ?: 0
        val localPreliminarySaleAgreements = document?.preliminarySaleAgreements?.size ?: 0
        val localAddressProofs = document?.addressProofs?.size ?: 0
        val localOthers = document?.others?.size ?: 0

        Timber.d("local income:${localIncome}, incomeProofList:${incomeProofList?.size} ")
        Timber.d("local hkidOrPassports:${localHkidOrPassports}, hkidOrPassports:${hkIdPassportList?.size} ")
        Timber.d("local preliminarySaleAgreements:${localPreliminarySaleAgreements}, preliminarySaleAgreements:${preliminarySaleAgreementsList?.size} ")
        Timber.d("local addressProofs:${localAddressProofs}, addressProofs:${addressProofList?.size} ")
        Timber.d("local others:${localOthers}, others:${otherList?.size} ")


        // A null list yields a null size, which never equals an Int, so a null list fails even
        // when the document count is zero.
        return incomeProofList?.size == localIncome
               && hkIdPassportList?.size == localHkidOrPassports
               && preliminarySaleAgreementsList?.size == localPreliminarySaleAgreements
               && addressProofList?.size == localAddressProofs
               && otherList?.size == localOthers

    }
}
