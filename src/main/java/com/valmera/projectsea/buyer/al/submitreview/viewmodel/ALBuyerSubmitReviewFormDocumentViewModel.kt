/*
 * Builds the ordered list of review-form rows for a mortgage application's documents and publishes
 * it through LiveData. mapToALBuyerReviewFormDocumentItem is the entry point. It creates a fresh
 * list and passes it to each add step in a fixed order: header, income proof, HKID card,
 * preliminary sale agreement, address proof, other documents, mortgage plan and bottom button. It
 * then assigns the finished list to the LiveData. Each document step turns the file names stored
 * on the given document into Item rows, or into a single Empty row when the document or that file
 * list is missing. The bundle supplies the plan list and the required-document list used to name
 * the income proof type.
 */
package com.valmera.projectsea.buyer.al.submitreview.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormDocumentBundle

class ALBuyerSubmitReviewFormDocumentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerSubmitReviewFormDocumentBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Written only by mapToALBuyerReviewFormDocumentItem; each call replaces the whole list rather
     * than appending to it.
     */
    private val mutableDocumentListLiveData = MutableLiveData<List<ALBuyerReviewFormDocumentItem>>()
    val getDocumentListLiveData: LiveData<List<ALBuyerReviewFormDocumentItem>> = mutableDocumentListLiveData

    private fun addHeader(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        formList.add(
            ALBuyerReviewFormDocumentItem.HeaderItem(
                title = getAppString("v4_al_buyer_mortgage_apply_reviewForm_title"),
                desc = getAppString("v4_al_buyer_mortgage_apply_reviewForm_desc")
            )
        )
    }

    private fun addBottomButton(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        formList.add(
            ALBuyerReviewFormDocumentItem.BottomItem(
                buttonModel = OneAppButtonDisplayModel(
                    getAppString("v4_al_buyer_mortgage_apply_reviewForm_next_btn"),
                    OneAppButtonStatus.ENABLE
                )
            )
        )
    }

    private fun addMortgagePlan(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        // With no plans this section is left out entirely, unlike the document sections, which
        // fall back to an Empty row.
        if (bundle.planList.isEmpty()) {
            return
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.MortgagePlan(
                list = bundle.planList
            )
        )
    }

    fun createIncomeProofItem(
        document: MortgageApplicationDocument?,
        list: List<ALBuyerReviewDocumentItem>
    ): ALBuyerReviewFormDocumentItem.IncomeProof {
        // The proof-type field is shown only when the bundle has a non-empty required-document
        // list and the document records a chosen type; a null list, an empty list or a null
        // incomeProofAs hides it.
        val needDisplay = bundle.documentRequiredList?.isNotEmpty() == true && document?.incomeProofAs != null
        return ALBuyerReviewFormDocumentItem.IncomeProof(
            isShowProofDescEditText = needDisplay,
            edtProofAs = OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_income_proof_type_title"),
                text = document?.incomeProofAs?.toInt()?.let {
                    // The recorded type is used as an index into documentRequiredList, so an index
                    // outside the list gives an empty string (index 3 with a two-entry list yields
                    // ""), while a null incomeProofAs leaves the text null.
                    bundle.documentRequiredList?.getOrNull(it)?.name.orEmpty()
                },
                inputType = OneAppEditTextInputType.TEXT,
                needDisplay = false
            ),
            list
        )
    }

    fun addIncomeProof(formList: MutableList<ALBuyerReviewFormDocumentItem>, document: MortgageApplicationDocument?) {
        val imageList = document?.incomeProofs ?: emptyList()
        // A null document and a document with no income proof files are treated the same way, as
        // one Empty placeholder row, so the section is still shown.
        if (document == null || imageList.isEmpty()) {
            formList.add(createIncomeProofItem(document, listOf(ALBuyerReviewDocumentItem.Empty())))
        } else {
            formList.add(
                createIncomeProofItem(
                    document,
                    imageList.map { ALBuyerReviewDocumentItem.Item(fileName = it) }
                )
            )
        }
    }

    /**
     * Follows the same fallback rule as addIncomeProof, but builds the row directly with no
     * proof-type field; the three methods after it repeat the pattern for their own file lists.
     */
    fun addHkidCard(formList: MutableList<ALBuyerReviewFormDocumentItem>, document: MortgageApplicationDocument?) {
        val imageList = document?.hkidOrPassports ?: emptyList()
        if (document == null || imageList.isEmpty()) {
            formList.add(ALBuyerReviewFormDocumentItem.HKIDCard(listOf(ALBuyerReviewDocumentItem.Empty())))
        } else {
            formList.add(
                ALBuyerReviewFormDocumentItem.HKIDCard(
                    imageList.map {
                        ALBuyerReviewDocumentItem.Item(fileName = it)
                    }
                )
            )
        }
    }

    fun addPreliminarySaleAgreement(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        document: MortgageApplicationDocument?
    ) {
        val imageList = document?.preliminarySaleAgreements ?: emptyList()
        if (document == null || imageList.isEmpty()) {
            formList.add(
                ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement(
                    listOf(ALBuyerReviewDocumentItem.Empty())
                )
            )
        } else {
            formList.add(
                ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement(
                    imageList.map {
                        ALBuyerReviewDocumentItem.Item(fileName = it)
                    }
                )
            )
        }
    }

    fun addAddressProof(formList: MutableList<ALBuyerReviewFormDocumentItem>, document: MortgageApplicationDocument?) {
        val imageList = document?.addressProofs ?: emptyList()
        if (document == null || imageList.isEmpty()) {
            formList.add(ALBuyerReviewFormDocumentItem.AddressProof(listOf(ALBuyerReviewDocumentItem.Empty())))
        } else {
            formList.add(
                ALBuyerReviewFormDocumentItem.AddressProof(
                    imageList.map {
                        ALBuyerReviewDocumentItem.Item(fileName = it)
                    }
                )
            )
        }
    }

    /**
     * Like the other document sections, this always adds exactly one row, so every build contains
     * it even when no files were attached.
     */
    fun addOtherDocument(formList: MutableList<ALBuyerReviewFormDocumentItem>, document: MortgageApplicationDocument?) {
        val imageList = document?.others ?: emptyList()
        if (document == null || imageList.isEmpty()) {
            formList.add(ALBuyerReviewFormDocumentItem.OtherDocument(listOf(ALBuyerReviewDocumentItem.Empty())))
        } else {
            formList.add(
                ALBuyerReviewFormDocumentItem.OtherDocument(
                    imageList.map {
                        ALBuyerReviewDocumentItem.Item(fileName = it)
                    }
                )
            )
        }
    }

    /**
     * Sets LiveData.value directly, so this must run on the main thread; the call order below
     * fixes the row order of the published list.
     */
    fun mapToALBuyerReviewFormDocumentItem(document: MortgageApplicationDocument?) {
        val documentList = mutableListOf<ALBuyerReviewFormDocumentItem>()
        addHeader(documentList)
        addIncomeProof(documentList, document)
        addHkidCard(documentList, document)
        addPreliminarySaleAgreement(documentList, document)
        addAddressProof(documentList, document)
        addOtherDocument(documentList, document)
        // The optional plan row sits after all document rows, which keeps the button as the last
        // row whether or not plans exist.
        addMortgagePlan(documentList)
        addBottomButton(documentList)
        // The list is published once, after it is complete, so observers never receive a partly
        // built list.
        mutableDocumentListLiveData.value = documentList
    }
}
