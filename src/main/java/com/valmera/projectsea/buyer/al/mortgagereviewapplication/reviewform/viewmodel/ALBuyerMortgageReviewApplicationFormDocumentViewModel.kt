/*
 * Builds, once at construction, the ordered list of display items for a mortgage review form from
 * the bundle's application response and mortgage review list, and publishes it through a read-only
 * LiveData. buildFormList calls each add method in turn on one shared mutable list, so the call
 * order is the on-screen order: header, five document sections, an optional mortgage plan section,
 * then the next button. Each document section turns its attachments into file-name items and falls
 * back to a single Empty placeholder when the attachment list is empty or missing.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormDocumentBundle

/**
 * The bundle is kept for the view model's whole life and is read only while the list is built.
 */
class ALBuyerMortgageReviewApplicationFormDocumentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerMortgageReviewApplicationFormDocumentBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Private and mutable so only this class can publish; observers get the read-only view below.
     */
    private val mutableDocumentList = MutableLiveData<List<ALBuyerReviewFormDocumentItem>>()
    val getDocumentListLiveData: LiveData<List<ALBuyerReviewFormDocumentItem>> = mutableDocumentList

    init {
        // Filled once here and never updated later. LiveData's value setter must run on the main
        // thread, so the view model has to be created there.
        mutableDocumentList.value = buildFormList()
    }

    /**
     * Each add method appends to formList, so reordering these calls reorders the screen.
     */
    private fun buildFormList(): List<ALBuyerReviewFormDocumentItem> {
        val formList = mutableListOf<ALBuyerReviewFormDocumentItem>()

        addHeader(formList)
        addIncomeProofSection(formList, bundle.response)
        addHkidCardSection(formList, bundle.response)
        addPreliminarySaleSection(formList, bundle.response)
        addAddressProofSection(formList, bundle.response)
        addOtherDocumentSection(formList, bundle.response)
        addMortgagePlanSection(formList)
        addNextButton(formList)

        return formList
    }

    private fun addHeader(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        formList.add(
            ALBuyerReviewFormDocumentItem.HeaderItem(
                title = getAppString("v4_al_buyer_mortgage_review_reviewForm_title"),
                desc = getAppString("v4_al_buyer_mortgage_review_reviewForm_desc")
            )
        )
    }

    private fun addIncomeProofSection(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // There are three cases. If document or incomeProof is null, the elvis fallback gives one
        // Empty item. If the list is empty, the first branch also gives one Empty item. Otherwise
        // there is one Item per attachment. For example, two attachments where the second has no
        // name give two Items, the second with an empty file name.
        val itemList = if (response.document?.incomeProof?.isEmpty() == true) {
            listOf(ALBuyerReviewDocumentItem.Empty())
        } else {
            response.document?.incomeProof?.map {
                ALBuyerReviewDocumentItem.Item(fileName = it.attachmentName ?: "")
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.IncomeProof(
                list = itemList
            )
        )
    }

    private fun addMortgagePlanSection(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        // Unlike the document sections, this section is left out entirely when there are no plans,
        // rather than showing an Empty placeholder.
        if (bundle.mortgageReviewList.isEmpty()) return
        formList.add(
            ALBuyerReviewFormDocumentItem.MortgagePlan(
                list = bundle.mortgageReviewList.map {
                    // A null bankImagePathOA becomes an empty background image string. The other
                    // fields are passed through unchanged.
                    MortgageProviderItem(
                        id = it.id,
                        bankImage = it.bankImagePath,
                        backgroundImage = it.bankImagePathOA ?: "",
                        planName = it.planName,
                        name = it.name
                    )
                }
            )
        )
    }

    private fun addNextButton(formList: MutableList<ALBuyerReviewFormDocumentItem>) {
        // The button is always built enabled, whether or not any section has documents.
        formList.add(
            ALBuyerReviewFormDocumentItem.BottomItem(
                buttonModel = OneAppButtonDisplayModel(
                    title = getAppString("v4_al_buyer_mortgage_review_reviewForm_next_btn"),
                    status = OneAppButtonStatus.ENABLE
                )
            )
        )
    }

    private fun addPreliminarySaleSection(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // This uses the same empty-or-missing rule as the income proof section, applied to
        // preliminarySaleAgreement.
        val itemList = if (response.document?.preliminarySaleAgreement?.isEmpty() == true) {
            listOf(ALBuyerReviewDocumentItem.Empty())
        } else {
            response.document?.preliminarySaleAgreement?.map {
                ALBuyerReviewDocumentItem.Item(fileName = it.attachmentName ?: "")
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement(
                list = itemList
            )
        )
    }

    private fun addAddressProofSection(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // This uses the same empty-or-missing rule as the income proof section, applied to
        // addressProof.
        val itemList = if (response.document?.addressProof?.isEmpty() == true) {
            listOf(ALBuyerReviewDocumentItem.Empty())
        } else {
            response.document?.addressProof?.map {
                ALBuyerReviewDocumentItem.Item(fileName = it.attachmentName ?: "")
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.AddressProof(
                list = itemList
            )
        )
    }

    private fun addOtherDocumentSection(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // This uses the same empty-or-missing rule as the income proof section, applied to other.
        val itemList = if (response.document?.other?.isEmpty() == true) {
            listOf(ALBuyerReviewDocumentItem.Empty())
        } else {
            response.document?.other?.map {
                ALBuyerReviewDocumentItem.Item(fileName = it.attachmentName ?: "")
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.OtherDocument(
                list = itemList
            )
        )
    }

    private fun addHkidCardSection(
        formList: MutableList<ALBuyerReviewFormDocumentItem>,
        response: ALBuyerMortgageReviewApplicationResponse
    ) {
        // The HKID card section reads its attachments from document.id and applies the same
        // empty-or-missing rule as the other document sections.
        val itemList = if (response.document?.id?.isEmpty() == true) {
            listOf(ALBuyerReviewDocumentItem.Empty())
        } else {
            response.document?.id?.map {
                ALBuyerReviewDocumentItem.Item(fileName = it.attachmentName ?: "")
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())
        }
        formList.add(
            ALBuyerReviewFormDocumentItem.HKIDCard(
                list = itemList
            )
        )
    }
}
