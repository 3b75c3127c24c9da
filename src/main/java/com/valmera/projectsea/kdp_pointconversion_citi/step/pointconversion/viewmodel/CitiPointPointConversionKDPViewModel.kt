/*
 * Drives the Citi point to K Dollar conversion step. onPageLoad fetches the point balance on the
 * IO dispatcher and hands the result to applyBalance on the main thread, which either publishes
 * the balance and transaction id or shows a back-to-home popup. Each slider change goes through
 * onUpdatedSelectedCitiPoint, which clamps the Citi points, rounds them to the conversion rate and
 * looks up a bonus into selectionState. onConvertNowClick then submits that selection with the
 * stored transactionId. It logs analytics and emits the success bundle on success, or routes the
 * error to a popup.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointBalance
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointSelection
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionSubmitResult
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.usecase.CitiPointPointConversionKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import kotlin.math.floor

internal class CitiPointPointConversionKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: CitiPointPointConversionKDPBundle,
    val usecase: CitiPointPointConversionKDPUseCase
) : BaseViewModel(application, schedulerProvider) {

    private val tag = "CitiPointPointConversionKDP"

    /**
     * Set first from the onPageLoad argument and then replaced by the balance response's id in
     * applyBalance, so the submit call uses the server-issued id; sent as an empty string while
     * null.
     */
    private var transactionId: String? = null

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingBtnLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts enabled with the convert label; showBtnLoading and hideBtnLoading copy this value and
     * change only its status, so the label is kept.
     */
    private val btnState: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                getAppString("v4_kdp_conversion_citi_convertPoint_convertNow_button"),
                OneAppButtonStatus.ENABLE,
            )
        )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnState

    private val balanceState: MutableLiveData<CitiPointConversionPointBalance> =
        MutableLiveData()
    val balanceLiveData: LiveData<CitiPointConversionPointBalance> = balanceState

    private val selectionState: MutableLiveData<CitiPointConversionPointSelection> =
        MutableLiveData()
    val selectionLiveData: LiveData<CitiPointConversionPointSelection> = selectionState

    private val transactionIdState: MutableLiveData<String> =
        MutableLiveData()
    val transactionIdLiveData: LiveData<String> = transactionIdState

    /**
     * Set to true only after applyBalance accepts a balance, which signals the view to move the
     * selection to its maximum.
     */
    val afterApiSuccessSetMaxEvent: SingleLiveData<Boolean> = SingleLiveData()
    val popupBackToHomeEvent : SingleLiveData<String> = SingleLiveData()
    val gotoStep4Event : SingleLiveData<CitiPointSuccessKDPBundle> = SingleLiveData()
    val updateTransactionIdEvent : SingleLiveData<String> = SingleLiveData()
    val popupErrorEvent : SingleLiveData<String> = SingleLiveData()

    /// APIs
    private suspend fun getAPIBalance(): Result<KDPPointBalanceResponse> = kotlin.runCatching {
        // runCatching turns any exception thrown while awaiting the use case's Rx source,
        // including RestfulApiResponseException, into a failed Result instead of crashing the
        // coroutine.
        usecase.getPointBalance(transactionId ?: "").await()
    }

    private suspend fun postAPIConversion(): Result<KDPSubmitConversionResponse> = kotlin.runCatching {
        // The K Dollar amount sent is base plus bonus, with each missing value counted as 0; for
        // example pointKDollar 10 and bonusValue 2 send 12, alongside the Citi points.
        usecase.postSubmitConversion(
            transactionId ?: "",
            (selectionState.value?.pointKDollar ?: 0) + (selectionState.value?.bonusValue ?: 0),
            selectionState.value?.pointCitiPoint ?: 0
        ).await()
    }

    private fun handleConversionResult(errorCode: String?, response: KDPSubmitConversionResponse?) {
        // INVALID_STATUS leads to the back-to-home popup. Any other code, including null, shows
        // the error popup, and first emits a non-empty transaction id carried in the response.
        // With no response, both popups get an empty message.
        when (errorCode) {
            "INVALID_STATUS" -> {
                popupBackToHomeEvent.value = response?.getMessage() ?: ""
            }
            else -> {
                response?.data?.transactionId?.let {
                    if (it.isNotEmpty()) updateTransactionIdEvent.value = it
                }
                popupErrorEvent.value = response?.getMessage() ?: ""
            }
        }
    }


     /// Flow
    // interaction
    fun onPageLoad(transactionId: String?) {
        // Stored before the request because getAPIBalance reads the field rather than taking a
        // parameter.
        this.transactionId = transactionId
        showLoading()
        // The network call runs on IO, but each LiveData write is posted through
        // launch(Dispatchers.Main), because setting LiveData.value must happen on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val getBalanceAPI = getAPIBalance()
            getBalanceAPI.getOrNull()?.let {
                Timber.d("$tag getAPIBalance Success")
                // This has three outcomes. A response that maps to a model goes to applyBalance. A
                // response that maps to null shows its own message. A failed call shows the
                // exception's errorMessage, which is null for non-Restful exceptions and so falls
                // back to the default text.
                CitiPointConversionPointBalance.toModel(it)?.let { balanceResponse ->
                    launch(Dispatchers.Main) {
                        applyBalance(balanceResponse)
                    }
                    // return@launch only ends the outer IO block; the child coroutine already
                    // launched on Main still runs.
                    return@launch
                }
                //error
                launch(Dispatchers.Main) {
                    Timber.d("$tag getAPIBalance Fail")
                    onErrorMessage(it.getMessage())
                }
                return@launch
            }
            //error
            launch(Dispatchers.Main) {
                Timber.d("$tag getAPIBalance Fail")
                val error: RestfulApiResponseException? =
                    getBalanceAPI.exceptionOrNull() as? RestfulApiResponseException
                onErrorMessage(error?.errorMessage)
            }
        }
    }

    private fun applyBalance(balanceResponse: CitiPointConversionPointBalance) {
        // applying points
        // condition > Convert limit is less than MIN KD value
        if (balanceResponse.getConvertLimit() < balanceResponse.minConversionKDollar) {
            Timber.d("$tag getAPIBalance Fail ${balanceResponse.getConvertLimit()} > ${balanceResponse.maxConversionKDollar}")
            onErrorMessage(null)
        } else {
            // The field and the LiveData are both updated so that later submits and observers see
            // the response's transaction id.
            transactionId = balanceResponse.transactionId
            transactionIdState.value = balanceResponse.transactionId
            balanceState.value = balanceResponse
            hideLoading()

            afterApiSuccessSetMaxEvent.value = true
        }
    }

    fun onUpdatedSelectedCitiPoint(pointCiti: Int?) {
        val conversionRate = balanceLiveData.value?.conversionRateByKDollar
        // A null input, a missing balance or a zero rate clears the selection to all nulls; the
        // zero check also keeps the division below from dividing by zero.
        if (pointCiti == null || conversionRate == null || conversionRate == 0) {
            selectionState.value = CitiPointConversionPointSelection(null, null, null)
            return
        }
        val citiPointSliderMin = balanceLiveData.value?.getSliderMin() ?: 0
        val citiPointSliderMax = balanceLiveData.value?.getSliderMax() ?: 0

        // Clamps to the slider range. With min 1000 and max 5000, an input of 500 gives 1000, 3000
        // stays 3000, and 6000 gives 5000.
        val adjustedCitiPoint: Int = when {
            pointCiti <= citiPointSliderMin -> citiPointSliderMin
            pointCiti < citiPointSliderMax -> pointCiti
            else -> citiPointSliderMax
        }
        // Rounds down to whole K Dollars. With rate 100 and adjusted 3050, floor(30.5) gives 30 K
        // Dollars, and the stored Citi points become 3000, a multiple of the rate.
        val pointKDollar = (floor(adjustedCitiPoint.toFloat() / conversionRate)).toInt()
        val adjustedPointCitiPoint = pointKDollar * conversionRate

        // The bonus is looked up on the rounded points, not the raw slider value. No matching tag
        // leaves bonusValue null, which the submit and success paths treat as 0.
        val bonusTag = balanceLiveData.value?.getBonusTag(adjustedPointCitiPoint)

        val bonusKDollarVal: Int? = bonusTag?.value
        Timber.d("$tag onUpdatedSelectedCitiPoint: $bonusKDollarVal $conversionRate $pointKDollar $adjustedPointCitiPoint")

        selectionState.value = CitiPointConversionPointSelection(
            adjustedPointCitiPoint,
            pointKDollar,
            bonusKDollarVal
        )
    }

    /// Step
    fun showBackToHome(message: String) {
        popupBackToHomeEvent.value = message
    }

    fun onConvertNowClick() {
        showBtnLoading()

        viewModelScope.launch(Dispatchers.IO) {
            val postSubAPI = postAPIConversion()
            // The button loading is cleared on Main before any branch, so every result, whether
            // success or error, re-enables the button.
            launch(Dispatchers.Main) {
                hideBtnLoading()
                postSubAPI.getOrNull()?.let {
                    // Success requires both a successful call and a non-null mapped result; the
                    // values logged and navigated with come from the current selection, each
                    // defaulting to 0.
                    CitiPointConversionSubmitResult.toModel(it)?.let { submitResult ->
                        Timber.d("$tag postAPIConversion Success")
                        val pointKDollar =
                            selectionState.value?.pointKDollar
                                ?: 0
                        val bonusKDollarVal = selectionState.value?.bonusValue
                                ?: 0
                        val pointCitiPoint =
                            selectionState.value?.pointCitiPoint
                                ?: 0

                        analyticsTracker.logEvent("citi_kdp_convert") {
                            putString("order_id", submitResult.orderId)
                            putString("transaction_id", transactionId)
                            putString("convert_bankpoint", pointCitiPoint.toString())
                            putString("convert_target_kd", pointKDollar.toString())
                            putString("convert_bonus_kd", bonusKDollarVal.toString())
                            putString("convert_total_kd", (pointKDollar + bonusKDollarVal).toString())
                            putString("screen_location", AppStyle.KDP.screenLocation)
                            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                            putString("partner_name", "citi")
                        }
                        // Clears any pending transaction id update before emitting the success
                        // bundle for the next step.
                        updateTransactionIdEvent.value = null
                        gotoStep4Event.value = CitiPointSuccessKDPBundle(
                            orderId = submitResult.orderId,
                            lastFourNumber = bundle.lastFourNumber,
                            currentCitiPoints = pointCitiPoint,
                            targetKDollar = pointKDollar,
                            bonusKDollar = bonusKDollarVal
                        )
                        return@launch
                    }
                    //error
                    Timber.d("$tag postAPIConversion Fail $it")
                    handleConversionResult(it.getCode(), it)
                    return@launch
                }
                //error
                Timber.d("$tag postAPIConversion Fail $postSubAPI")
                // For a failed call, the code and data are read from the exception. Other
                // exception types give a null code and null data, which leads to the generic error
                // popup with an empty message.
                val error: RestfulApiResponseException? =
                    postSubAPI.exceptionOrNull() as? RestfulApiResponseException
                handleConversionResult(error?.errorCode, error?.data as? KDPSubmitConversionResponse)
            }
        }
    }

    /**
     * Hides the page loading before the popup, so a failed load does not leave the spinner showing
     * behind it.
     */
    private fun onError(message: String) {
        hideLoading()
        showBackToHome(message)
    }

    private fun onErrorMessage(errorApiMessage: String?) {
        // A null or empty API message is replaced by the localized not-eligible text, so the popup
        // never shows an empty message.
        val msg = errorApiMessage.takeIf { !it.isNullOrEmpty() }
            ?: getAppString("v4_kdp_conversion_citi_convertPoint_error_popup_not_eligible_to_convert_message")
        onError(msg)
    }

    private fun showLoading() {
        Timber.d("$tag showLoading")
        loadingLiveData.value = true
    }

    fun hideLoading() {
        Timber.d("$tag hideLoading")
        loadingLiveData.value = false
    }

    private fun showBtnLoading() {
        Timber.d("$tag showBtnLoading")
        loadingBtnLiveData.value = true
        // copy keeps the label while the status switches to LOADING; hideBtnLoading restores
        // ENABLE in the same way.
        btnState.value = btnState.value?.copy(status = OneAppButtonStatus.LOADING)
    }

    fun hideBtnLoading() {
        Timber.d("$tag hideBtnLoading")
        loadingBtnLiveData.value = false
        btnState.value = btnState.value?.copy(status = OneAppButtonStatus.ENABLE)
    }
}
