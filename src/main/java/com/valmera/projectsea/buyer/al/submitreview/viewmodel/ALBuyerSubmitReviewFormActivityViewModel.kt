/*
 * Loads a saved mortgage application by serial number, builds a review form from it, then decrypts
 * each group of attached files and publishes them to observers one file at a time.
 * fetchLocalStorage reads the stored parts on an IO coroutine, sets the form on the main thread
 * and hands off to loadAllDocuments, which starts one IO coroutine per document group. Each group
 * calls appendDecryptedFiles, which copies the current list from the form in
 * subReviewFormLiveData, adds the new file and writes the list back on the main thread. That form
 * object is the state all five groups share, so it must be set before any group appends.
 */
package com.valmera.projectsea.buyer.al.submitreview.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFileType
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFileType.FileType
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFileType.ImageType
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewDocument
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewFormItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALBuyerSubmitReviewFormActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider){

    /**
     * Holds the form object that every document group updates in place; the per-group lists below
     * mirror its list fields.
     */
    val subReviewFormLiveData : SingleLiveData<SubmitReviewFormItem?> = SingleLiveData()
    val decryptLoadingLiveData : SingleLiveData<Boolean?> = SingleLiveData()
    val incomeProofListLiveData : MutableLiveData<List<LocalStorageFile>> = MutableLiveData()
    val hkIdOrPassportLiveData : MutableLiveData<List<LocalStorageFile>> = MutableLiveData()
    val preliminarySaleAgreementsLiveData : MutableLiveData<List<LocalStorageFile>> = MutableLiveData()
    val addressProofLiveData : MutableLiveData<List<LocalStorageFile>> = MutableLiveData()
    val othersLiveData : MutableLiveData<List<LocalStorageFile>> = MutableLiveData()
    /**
     * Set to the same object as subReviewFormLiveData, so in-place list changes made later also
     * show in this value, without a new value being set on this LiveData.
     */
    val getDisplaySubmitReviewFormLiveData : SingleLiveData<SubmitReviewFormItem?> = SingleLiveData()

    /**
     * Resets the group lists and the form, but leaves the loading flag and the display form as
     * they are.
     */
    fun clearAllLiveData(){
        incomeProofListLiveData.value = null
        hkIdOrPassportLiveData.value = null
        preliminarySaleAgreementsLiveData.value = null
        addressProofLiveData.value = null
        othersLiveData.value = null
        // With the form null, a later append sets the form to null again and publishes an empty
        // list for its group, so the file is not kept.
        subReviewFormLiveData.value = null
    }

    /**
     * Reads run on the IO dispatcher; only LiveData setValue calls need the main thread, hence the
     * switch below.
     */
    fun fetchLocalStorage(serialNo: Int){
        viewModelScope.launch(Dispatchers.IO) {
            decryptLoadingLiveData.postValue(true)

            val mortgage = MortgageLocalDataManager.getMortgage(serialNo)
            val applicant = MortgageLocalDataManager.getApplicant(serialNo)
            val document = MortgageLocalDataManager.getDocument(serialNo)
            val mortgageSelectedIds = MortgageLocalDataManager.getMortgageSelectedIds(serialNo)
            // The form must be set before loadAllDocuments, since every append starts from the
            // lists in subReviewFormLiveData.value.
            withContext(Dispatchers.Main){
                val data = SubmitReviewFormItem(mortgage,applicant,document,mortgageSelectedIds)
                getDisplaySubmitReviewFormLiveData.value = data
                subReviewFormLiveData.value = data

                // Only launches five coroutines and returns at once, so the loading flag below is
                // cleared before any file is decrypted.
                loadAllDocuments(serialNo,document)

                decryptLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * A null document gives null data, which appendDecryptedFiles treats as nothing to append; the
     * other four loaders follow the same pattern.
     */
    fun loadIncomeProofs(serialNo: Int, document: MortgageApplicationDocument?){
        viewModelScope.launch(Dispatchers.IO) {
            val data = document?.getIncomeProofs(serialNo)

            appendDecryptedFiles(data,SubmitReviewDocument.INCOME_PROOF)
        }
    }

    fun loadHkIdPassports(serialNo: Int, document: MortgageApplicationDocument?){
        viewModelScope.launch(Dispatchers.IO) {
            val data = document?.getHKidOrPassports(serialNo)

            appendDecryptedFiles(data,SubmitReviewDocument.HKID_PASSPORT)
        }
    }

    fun loadPreliminarySaleAgreements(serialNo: Int, document: MortgageApplicationDocument?){
        viewModelScope.launch(Dispatchers.IO) {
            val data = document?.getPreliminarySaleAgreements(serialNo)

            appendDecryptedFiles(data,SubmitReviewDocument.PRELIMINARY_SALE_AGREEMENTS)
        }
    }

    fun loadAddressProofs(serialNo: Int, document: MortgageApplicationDocument?){
        viewModelScope.launch(Dispatchers.IO){
            val data = document?.getAddressProofs(serialNo)

            appendDecryptedFiles(data,SubmitReviewDocument.ADDRESS_PROOF)
        }
    }

    fun loadOthers(serialNo: Int, document: MortgageApplicationDocument?){
        viewModelScope.launch(Dispatchers.IO){
            val data = document?.getOthers(serialNo)

            appendDecryptedFiles(data,SubmitReviewDocument.OTHERS)
        }
    }

    /**
     * The five groups decrypt in parallel on IO, each touching only its own list field of the
     * shared form.
     */
    fun loadAllDocuments(serialNo: Int, document: MortgageApplicationDocument?){
        loadIncomeProofs(serialNo,document)

        loadHkIdPassports(serialNo,document)

        loadPreliminarySaleAgreements(serialNo,document)

        loadAddressProofs(serialNo,document)

        loadOthers(serialNo,document)
    }

    // Appends each decrypted file to the matching list of the form and republishes it on the main thread
    suspend fun appendDecryptedFiles(fileTypes: List<LocalStorageFileType>?, submitReviewDocument: SubmitReviewDocument){
        // Files are handled in order; each append finishes its main-thread write before the next
        // file is read, so within one group no addition is lost.
        fileTypes?.apply {
            this.forEach {

                // This when has no else branch, so as an expression it compiles only while
                // ImageType and FileType cover every LocalStorageFileType.
                val file: LocalStorageFile? = when(it){
                    is ImageType ->{
                        it.getFileDecrypt()
                    }
                    is FileType ->{
                        it.getFileDecrypt()
                    }
                }

                // A file whose decryption returns null is skipped and nothing is published for it.
                file?.apply decrypted@{
                    when(submitReviewDocument){
                        SubmitReviewDocument.INCOME_PROOF -> {
                            // Copies the current list and adds the file, e.g. a list of 2 income
                            // proofs becomes a new list of 3; if the form or its list is null the
                            // result is an empty list and the file is dropped.
                            val list = subReviewFormLiveData.value?.incomeProofList?.toMutableList()?.apply {
                                this.add(this@decrypted)
                            } ?: emptyList()

                            withContext(Dispatchers.Main){
                                // apply changes the list on the existing form object, and
                                // assigning it back makes the LiveData notify its observers.
                                subReviewFormLiveData.value = subReviewFormLiveData.value?.apply { incomeProofList = list }

                                // The group LiveData gets the same list just stored, or an empty
                                // list when the form is null.
                                incomeProofListLiveData.value = subReviewFormLiveData.value?.incomeProofList ?: emptyList()
                            }
                        }
                        SubmitReviewDocument.HKID_PASSPORT -> {
                            val list = subReviewFormLiveData.value?.hkIdPassportList?.toMutableList()?.apply {
                                this.add(this@decrypted)
                            } ?: emptyList()

                            withContext(Dispatchers.Main){
                                subReviewFormLiveData.value = subReviewFormLiveData.value?.apply { hkIdPassportList = list }

                                hkIdOrPassportLiveData.value = subReviewFormLiveData.value?.hkIdPassportList ?: emptyList()
                            }
                        }

                        SubmitReviewDocument.PRELIMINARY_SALE_AGREEMENTS -> {
                            val list = subReviewFormLiveData.value?.preliminarySaleAgreementsList?.toMutableList()?.apply {
                                this.add(this@decrypted)
                            } ?: emptyList()

                            withContext(Dispatchers.Main){
                                subReviewFormLiveData.value = subReviewFormLiveData.value?.apply { preliminarySaleAgreementsList = list }

                                preliminarySaleAgreementsLiveData.value = subReviewFormLiveData.value?.preliminarySaleAgreementsList ?: emptyList()
                            }
                        }
                        SubmitReviewDocument.ADDRESS_PROOF ->{
                            val list = subReviewFormLiveData.value?.addressProofList?.toMutableList()?.apply {
                                this.add(this@decrypted)
                            } ?: emptyList()

                            withContext(Dispatchers.Main){
                                subReviewFormLiveData.value = subReviewFormLiveData.value?.apply { addressProofList = list }

                                addressProofLiveData.value = subReviewFormLiveData.value?.addressProofList ?: emptyList()
                            }
                        }

                        // Same steps as the groups above, applied to otherList and othersLiveData.
                        SubmitReviewDocument.OTHERS ->{
                            val list = subReviewFormLiveData.value?.otherList?.toMutableList()?.apply {
                                this.add(this@decrypted)
                            } ?: emptyList()

                            withContext(Dispatchers.Main){
                                subReviewFormLiveData.value = subReviewFormLiveData.value?.apply { otherList = list }

                                othersLiveData.value = subReviewFormLiveData.value?.otherList ?: emptyList()
                            }
                        }
                    }
                }
            }
        }
    }
}
