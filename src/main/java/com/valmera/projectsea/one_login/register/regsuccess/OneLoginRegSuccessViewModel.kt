/*
 * Builds the state for the registration result screen. At construction it formats the phone and
 * email into a detail model and asks OneLoginCommonLogicManager for the membership success and
 * failure lists, which it stores in LiveData. The screen observes those lists, the hidden flags
 * derived from them, and a continue button whose click fires a one-shot event. getSuccessAndFailBu
 * reads the same lists back as comma-joined strings.
 */
package com.valmera.projectsea.one_login.register.regsuccess

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessDetail
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.toBuString

class OneLoginRegSuccessViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val data: OneLoginRegSuccessViewModelData
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Assigned once in init below, so it has no initializer here.
     */
    val detailModel: OneLoginRegSuccessDetail

    /**
     * Seeded with an empty list so the value is non-null before init fills it.
     */
    private val mutableSuccessItems = MutableLiveData<List<OneLoginRegSuccessItem>>(emptyList())
    private val successItems: LiveData<List<OneLoginRegSuccessItem>> = mutableSuccessItems

    private val mutableFailItems = MutableLiveData<List<OneLoginRegSuccessItem>>(emptyList())
    private val failItems: LiveData<List<OneLoginRegSuccessItem>> = mutableFailItems

    val continueBtnModel = OneAppButtonDisplayModel(
        getAppString("v5_gen_one_reg_success_continue_button"),
        OneAppButtonStatus.ENABLE,
        "button_oneRegSuccess_continue"
    )

    /**
     * The listener reads onClickContinueEvent only when clicked, after construction, so declaring
     * that field further down is fine.
     */
    val onClickContinue = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            onClickContinueEvent.call()
        }
    }

    val onClickContinueEvent = SingleUnitLiveData()

    /**
     * Runs after the field initializers above, so it can use data and getAppString results.
     */
    init {
        // mobile
        val countryCode = data.phoneData?.countryCode ?: ""
        val phone = data.phoneData?.phone ?: ""
        // Phone "12345678" with country code "852" gives "852 12345678"; with no phoneData the
        // result is a lone space.
        val mobile = "$countryCode $phone"

        // email
        val email = data.email ?: ""

        // password
        val password = getAppString("v5_gen_one_reg_success_password_hint")

        // struct
        detailModel = OneLoginRegSuccessDetail(mobile, email, password)

        // split success list and fail list
        val successList = OneLoginCommonLogicManager.getMemberShipSuccessStatusList(
            data.purpose,
            data.priorityList,
            data.alPendingTier
        )
        // Unlike the success list, the failure list also depends on which registrations were
        // attempted.
        val failList = OneLoginCommonLogicManager.getMemberShipFailedStatusList(
            data.purpose,
            data.priorityList,
            data.alPendingTier,
            data.isK11RegistrationAttempted,
            data.isDPRegistrationAttempted,
            data.isALRegistrationAttempted,
            data.isKDPRegistrationAttempted
        )
        // LiveData.setValue must run on the main thread, so this ViewModel has to be constructed
        // there.
        mutableSuccessItems.value = successList
        mutableFailItems.value = failList
    }

    val regSuccessItemSuccessList: LiveData<List<OneLoginRegSuccessItem>>
        get() {
            return successItems
        }

    val regSuccessItemFailList: LiveData<List<OneLoginRegSuccessItem>>
        get() {
            return failItems
        }

    fun getSuccessAndFailBu(): Pair<String, String> {
        // Items whose types map to "A" and "B" give "A,B"; an empty list gives "".
        val failBu = mutableFailItems.value?.joinToString(",") { it.buItemType.toBuString() } ?: ""
        val successBu =
            mutableSuccessItems.value?.joinToString(",") { it.buItemType.toBuString() } ?: ""

        // The success string comes first in the pair, then the failure string.
        return (Pair(successBu, failBu))
    }

    /**
     * Each call builds a new derived LiveData; it emits true when the failure list is empty.
     */
    fun isRegFailureGroupHidden(): LiveData<Boolean> {
        return itemsEmptyEventLiveData(failItems)
    }

    fun isRegSuccessGroupHidden(): LiveData<Boolean> {
        return itemsEmptyEventLiveData(successItems)
    }

    private fun itemsEmptyEventLiveData(items: LiveData<List<OneLoginRegSuccessItem>>): LiveData<Boolean> {
        // distinctUntilChanged stops the view from getting the same flag twice in a row.
        return items.map { it.isEmpty() }.distinctUntilChanged()
    }
}
