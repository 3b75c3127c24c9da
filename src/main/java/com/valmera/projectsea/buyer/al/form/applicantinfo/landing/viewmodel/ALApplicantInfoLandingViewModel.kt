/*
 * Backs a landing screen that lists up to five mortgage applicants for the application identified
 * by bundle.serialNo. getInitInfoList builds the list from stored applicants or, when none exist,
 * first saves the property's buyers as unconfirmed applicants. It then publishes whether five
 * applicants are listed and records whether every listed applicant is confirmed. getAppData runs
 * ALAppDataManager.requiresData on the IO dispatcher. Back on Main, it either emits the requested
 * endpoint, index and info for the observer or emits an error.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailEndPoint
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.ALApplicantInfoLandingBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.model.ALApplicantInfoItem
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.flow.ApplicantInformationFlowManager
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantAddress
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicantInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ALApplicantInfoLandingViewModel(application: Application, schedulerProvider: SchedulerProvider, val bundle: ALApplicantInfoLandingBundle) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts as an empty list, so observers get a value before getInitInfoList runs.
     */
    private val mutableInfoList = MutableLiveData<List<ALApplicantInfoItem>>(emptyList())
    val infoLiveData: LiveData<List<ALApplicantInfoItem>> = mutableInfoList
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val mutableBtnModel = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_applicantInfo_add_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnModel

    /**
     * Set only by getInitInfoList, which trims the list to five items, so true means exactly five
     * are shown.
     */
    val isMoreThan5ApplicantsLiveData = SingleLiveData<Boolean>()
    /**
     * Holds the arguments of a getAppData call whose data check passed, so the observer can act on
     * the same endpoint, index and info.
     */
    val getAppDataLiveData = SingleLiveData<Triple<ALApplicantInfoDetailEndPoint, Int?, String?>>()
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Sets loading to true on the calling thread; because LiveData.value is assigned here, this
     * must be called on the main thread.
     */
    fun getAppData(endpoint: ALApplicantInfoDetailEndPoint, index: Int? = null, info: String? = null) {
        loadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Written inside the async block and read after await; stays null if requiresData
            // returns false without throwing.
            var error: Exception? = null
            val result = async {
                // Exceptions are caught here, so await never throws; a failure becomes false with
                // the exception kept in error.
                try {
                    ALAppDataManager.requiresData()
                } catch (e: Exception) {
                    Timber.e(e)
                    error = e
                    false
                }
            }.await()
            // LiveData values are assigned with .value, which needs the main thread, hence the
            // switch back from IO.
            withContext(Dispatchers.Main) {
                loadingLiveData.value = false
                if (result) {
                    getAppDataLiveData.value = Triple(endpoint, index, info)
                } else {
                    loadingLiveData.value = false
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                }
            }
        }
    }

    /**
     * @return the birthday reformatted as yyyy-MM-dd
     */
    fun getCacheBirthday(birthday: String): String? {
        // Input birthdays are parsed with a pattern taken from the app's string resources, not a
        // fixed pattern.
        val originFormat = getAppString("v4_al_buyer_mortgage_apply_applicantInfo_form_dob_format")
        val dateObj = birthday.toDate(originFormat)
        val outputFormat = "yyyy-MM-dd"
        // When the birthday cannot be parsed, including an empty one, this returns null.
        return dateObj?.toDateStr(outputFormat)
    }

    /**
     * The branch depends on whether applicants are already stored for this serial number; the list
     * is cleared first.
     */
    fun getInitInfoList() {
        mutableInfoList.value = emptyList()
        if (ApplicantInformationFlowManager.checkApplicantCountMoreThan0(bundle.serialNo)) {
            val applicants = MortgageLocalDataManager.getApplicant(bundle.serialNo)
            val infoList = ArrayList<ALApplicantInfoItem>()
            applicants?.forEachIndexed { index, applicant ->
                val number = index + 1
                // Prefers the English name, then the Chinese name, and finally an empty string.
                val name = applicant.info?.nameEnglish ?: applicant.info?.nameChinese ?: ""
                val isCompleted = applicant.isConfirmed
                // The number shown is one-based: index 0 gives "1".
                val item = ALApplicantInfoItem(name, isCompleted, number.toString())
                infoList.add(item)
            }
            // With seven stored applicants, only the first five are shown, and stored data is left
            // unchanged.
            mutableInfoList.value = infoList.take(5)
        } else {
            /**
             * Save the property's buyers as unconfirmed applicants, sorted by ID number
             */
            mutableInfoList.value = bundle.propertyInfo.buyer?.sortedBy { it?.idNumber }?.take(5)?.mapIndexed { index, info ->
                ApplicantInformationFlowManager.saveApplicant(
                    bundle.serialNo, oldApplicant = null,
                    MortgageApplicationApplicant(
                        isConfirmed = false, info = MortgageApplicationApplicantInfo(
                            nameEnglish = info?.nameInEnglish,
                            birthday = getCacheBirthday(info?.birthday ?: ""),
                            email = info?.email,
                            mobile = info?.mobile,
                            nationality = info?.nationality?.toString(),
                            residentialAddress = MortgageApplicationApplicantAddress(
                                address = info?.addr1,
                                building = info?.addr2,
                                street = info?.addr3,
                                district = info?.districtId?.toString(),
                                districtOthers = null
                            )
                        )
                    )
                )
                // Sorting by idNumber happens before take(5), so only the first five buyers in
                // that order are saved and shown. If the buyer list is null, the list value
                // becomes null.
                ALApplicantInfoItem(info?.nameInEnglish ?: "", false, (index + 1).toString())
            }
        }
        // A null list is counted as size 0, so the flag is false.
        isMoreThan5ApplicantsLiveData.value = (mutableInfoList.value?.size ?: 0) >= 5
        var isConfirmedApplicant = false
        // An empty or null list leaves isConfirmedApplicant false. For example, three items with
        // two completed gives 2 versus 3, which is false.
        if (!mutableInfoList.value.isNullOrEmpty()) {
            val isConfirmedBuyer = mutableInfoList.value?.count { it.isCompleted }
            isConfirmedApplicant = isConfirmedBuyer == mutableInfoList.value?.size
        }
        // The stored yes or no flag reflects only the items listed here, which number at most
        // five.
        if (isConfirmedApplicant) {
            ApplicantInformationFlowManager.saveYesIsConfirmedApplicant(bundle.serialNo)
        } else {
            ApplicantInformationFlowManager.saveNoIsConfirmedApplicant(bundle.serialNo)
        }
    }
}
