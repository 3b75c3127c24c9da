/*
 * Drives a card-enrollment screen: it loads the user's cards, deletes a card, and requests an OTP
 * for a chosen card, publishing the results through LiveData for the UI to observe. Each operation
 * runs a use-case Single through applySingleSchedulers. Each sets a loading or button state on
 * subscribe and resets it in doFinally, so the reset runs after success, error or disposal. The
 * card list drives the button: after a load or delete, updateButtonState enables it only while the
 * list is non-empty, while requestOTP sets it to LOADING and then back to ENABLE. Failures reach
 * errorLiveData as Result.OnError, holding either a general system error for unusable data or an
 * error that BasicErrorHandler derives from the throwable.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.usecase.CitiPointEnrollKDPUseCase

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class CitiPointEnrollKDPViewModel(application: Application, schedulerProvider: SchedulerProvider, private val citiPointEnrollKDPUseCase: CitiPointEnrollKDPUseCase, private val citiPointKDPUseCase: CitiPointKDPUseCase) :
    BaseViewModel(application, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val updateTransactionIdLiveData = MutableLiveData<String>()
    val requestOTPSuccess = SingleLiveData<KDPCitiPointOTPRequest>()
    val addCardRequestOTPSuccess = SingleLiveData<KDPCitiPointOTPRequest>()
    /**
     * The button starts DISABLE and stays that way until a non-empty card list arrives or an OTP
     * request finishes. Its status is changed through copy, so the label and the
     * "button_enrollment_otp" id are kept.
     */
    private val mutableBtnLiveData: MutableLiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_kdp_conversion_citi_enrollment_get_otp_button"),
            OneAppButtonStatus.DISABLE,
            "button_enrollment_otp"
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnLiveData
    /**
     * Nullable: null means no list has been loaded, which is different from an empty list.
     */
    private val mutableGetCardListLiveData = MutableLiveData<List<CitiPointEnrollKDPCreditCard>?>()
    val getCardListLiveData: LiveData<List<CitiPointEnrollKDPCreditCard>?> = mutableGetCardListLiveData

    /**
     * The request carries the member number from KDPUserManager and the given card id. The button
     * shows LOADING for the duration of the call, and doFinally re-enables it whatever the
     * outcome.
     */
    fun requestOTP(cardId: String) {
        val request = KDPCitiPointOTPRequest(KDPUserManager.getKDPMemberNumber(), cardId = cardId)
        citiPointKDPUseCase.requestCitiPointOTP(request).compose(applySingleSchedulers())
            .doOnSubscribe { disposable ->
                mutableBtnLiveData.setValue(mutableBtnLiveData.getValue()?.copy(status = OneAppButtonStatus.LOADING))
            }
            .doFinally { enableButtonAfterRequestOTP() }
            .subscribe(
                { kdpCitiPointRequestOTPResponse ->
                    val transactionId = kdpCitiPointRequestOTPResponse.data?.transactionId
                    // A success response without a transaction id, or with an empty one, is
                    // reported as a general system error and emits no success event.
                    if (transactionId != null && transactionId.length != 0) {
                        updateTransactionIdLiveData.value = transactionId
                        // The request built by this requestOTP call is published, so observers get
                        // the card id that this response belongs to.
                        requestOTPSuccess.value = request
                    } else {
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    // For an API exception, a non-empty transaction id in the error body only
                    // updates updateTransactionIdLiveData. In that case neither an error nor a
                    // success event is emitted.
                    if (throwable is RestfulApiResponseException) {
                        // A failed response may still carry a transaction id to keep
                        val otpResponse = throwable.data as? KDPCitiPointRequestOTPResponse?
                        val transactionId = otpResponse?.data?.transactionId
                        if (transactionId == null || transactionId.length == 0) {
                            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(throwable))
                        } else {
                            updateTransactionIdLiveData.value = transactionId
                        }
                    } else {
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(throwable))
                    }
                }
            )
    }

    /**
     * The loading flag is set on subscribe and cleared in doFinally.
     */
    fun getCardList() {
        val getCardListObservable = this.citiPointEnrollKDPUseCase.getCitiPointCardList()
        getCardListObservable.compose<KDPCitiPointGetCardListResponse?>(this.applySingleSchedulers<KDPCitiPointGetCardListResponse?>())
            .doOnSubscribe { disposable -> loadingLiveData.setValue(true) }
            .doFinally { hideLoadingAfterGetCardList() }
            .subscribe(
                Consumer { response ->
                    val cardList = response.data?.getCardList()
                    // A missing list is an error, but an empty list is not: it yields an empty
                    // itemList and a disabled button.
                    if (cardList != null) {
                        val itemList: MutableList<CitiPointEnrollKDPCreditCard> = ArrayList<CitiPointEnrollKDPCreditCard>()

                        run {
                            var i = 0
                            val cardListSize = cardList.size
                            while (i < cardListSize) {
                                val card = cardList.get(i)
                                val cardId = card?.getCardId()
                                // Cards with a null or empty id are skipped. For example, three
                                // cards where one has no id give two Items.
                                val model = if (cardId == null || cardId.length == 0) null else CitiPointEnrollKDPCreditCard.Item.toModel(card)
                                if (model != null) itemList.add(model)
                                i++
                            }
                        }

                        // AddCard is appended only after at least one real card. The two-Item
                        // example above becomes three entries, and a list with no valid cards
                        // stays empty.
                        if (itemList.size > 0) itemList.add(CitiPointEnrollKDPCreditCard.AddCard)

                        mutableGetCardListLiveData.value = itemList
                        updateButtonState(mutableGetCardListLiveData.value)
                    } else {
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    }
                },
                Consumer { throwable ->
                    throwable.printStackTrace()
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(throwable))
                }
            )
    }

    private fun hideLoadingAfterGetCardList() {
        loadingLiveData.value = false
    }

    /**
     * On success the card is removed from the cached list in place rather than by reloading from
     * the server.
     */
    fun deleteCard(cardId: String) {
        val deleteCardObservable = this.citiPointEnrollKDPUseCase.deleteCard(cardId)

        deleteCardObservable.compose(this.applySingleSchedulers())
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Throwable::class)
                override fun accept(disposable: Disposable?) {
                    loadingLiveData.setValue(true)
                }
            })
            .doFinally({ this.hideLoadingAfterDelete() })
            .subscribe(
                Consumer { response ->
                    val currentList = mutableGetCardListLiveData.value
                    // If nothing was loaded yet, the list stays null and updateButtonState
                    // disables the button.
                    if (currentList == null) {
                        mutableGetCardListLiveData.value = null
                    } else {
                        val filterList = currentList.toMutableList()
                        // Matches the first Item with an equal id. If none matches, the list is
                        // unchanged apart from the size check below.
                        val modelToRemove = filterList.firstOrNull { it is CitiPointEnrollKDPCreditCard.Item && it.id == cardId }
                        modelToRemove?.let { filterList.remove(it) }
                        // Only the add-card entry is left, drop it as well
                        if (filterList.size == 1) filterList.removeAt(0)
                        mutableGetCardListLiveData.value = filterList
                    }
                    updateButtonState(mutableGetCardListLiveData.value)
                },
                Consumer { throwable ->
                    throwable.printStackTrace()
                    errorLiveData.setValue(Result.OnError(BasicErrorHandler().extraError(throwable)))
                }
            )
    }

    /**
     * Only the status changes. If the button value were null, it stays null.
     */
    private fun enableButtonAfterRequestOTP() {
        mutableBtnLiveData.value = mutableBtnLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
    }

    private fun hideLoadingAfterDelete() {
        loadingLiveData.value = false
    }

    /**
     * Non-empty means enabled. Because AddCard is only added alongside real cards, a loaded
     * non-empty list has at least one card.
     */
    private fun updateButtonState(list: List<CitiPointEnrollKDPCreditCard>?) {
        mutableBtnLiveData.value = mutableBtnLiveData.value?.copy(status = if (list != null && list.isNotEmpty()) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE)
    }
}
