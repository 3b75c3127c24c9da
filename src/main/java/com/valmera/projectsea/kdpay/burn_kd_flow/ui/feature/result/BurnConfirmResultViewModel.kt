/*
 * Drives the result screen shown after a K-dollar burn payment is confirmed. At construction it
 * builds the whole UI state once from the bundle and logs a screen view. UI events are then turned
 * into one-off effects (navigation, permission dialog, saving an image) or into changes of the
 * save-image toast state. A save result is logged, then shown as a SUCCESS or FAILED toast that
 * stays until DismissToast resets it to NONE. Analytics go through a Koin-injected tracker, so
 * Koin must be able to supply it before the first log.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import org.koin.java.KoinJavaComponent
import java.util.Date

/**
 * The bundle carries the confirm response, the validate response and the spent amount; every
 * display value is derived from it once and never recomputed.
 */
class BurnConfirmResultViewModel(val bundle: BurnConfirmResultViewModelBundle) :
    BaseComposeViewModel<PaymentConfirmResultContract.Event, PaymentConfirmResultContract.State, PaymentConfirmResultContract.Effect>() {

    /**
     * The injected value is resolved lazily, on first use, and that first use already happens
     * during init through logScreenView.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    init {
        // Runs at construction, so the state is filled and the screen view is logged before any UI
        // event arrives.
        initData()
    }

    override fun handleEvents(event: PaymentConfirmResultContract.Event) {
        when (event) {
            is PaymentConfirmResultContract.Event.OnClickButton -> {
                setEffect {
                    // A non-null callback means navigating to that deep link; a null callback
                    // falls back to the app home.
                    event.callback?.let { PaymentConfirmResultContract.Effect.Navigation.ToDeepLink(it) }
                        ?: PaymentConfirmResultContract.Effect.Navigation.ToAppHome
                }
            }
            is PaymentConfirmResultContract.Event.ShowPermissionDialog -> {
                setEffect {
                    PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog
                }
            }
            is PaymentConfirmResultContract.Event.SaveImage -> {
                setEffect {
                    PaymentConfirmResultContract.Effect.SaveImage(event.bitmap)
                }
            }
            is PaymentConfirmResultContract.Event.SaveImageResult -> {
                // Payment success comes from the bundle, not from state; event.boolean reports
                // whether the image was saved.
                logSaveImageResult(bundle.kdPayBurnPayCodeConfirm.isSuccess, event.boolean)
                setState {
                    // The toast type stays SUCCESS or FAILED until a DismissToast event arrives.
                    copy(saveImageToastType = if (event.boolean) {
                        PaymentConfirmResultContract.State.SaveImageToastType.SUCCESS
                    } else {
                        PaymentConfirmResultContract.State.SaveImageToastType.FAILED
                    })
                }
            }
            is PaymentConfirmResultContract.Event.DismissToast -> {
                setState {
                    // Resetting to NONE stops the toast from showing again after recomposition.
                    copy(saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE)
                }
            }
        }
    }

    /**
     * Placeholder values only; initData replaces all of them right after construction. isBurn is
     * already true here.
     */
    override fun setInitialState(): PaymentConfirmResultContract.State {
        return PaymentConfirmResultContract.State(
            isSuccess = false,
            null,
            dateTime = "",
            "",
            displayTransId = "",
            bannerImageFile = null,
            processResultTitle = "",
            processResultDesc = "",
            dateTimeTitle = "",
            referenceIdTitle = "",
            transIdTitle = "",
            dateTimeAccLabel = "",
            referenceIdAccLabel = "",
            transIdAccLabel = "",
            buttonText = "",
            buttonAccLabel = "",
            screenshotState = PaymentConfirmResultContract.State.ScreenshotState(
                isSuccess = false,
                dateTime = "",
                displayTransId = "",
                referenceId = null,
                branchNo = "",
                trxAmount = null,
                kdAmount = "",
                requestId = null,
                isBurn = true
            ),
            saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE
        )
    }

    /**
     * Almost every field branches on the confirm result's isSuccess, choosing between the success
     * and fail strings, banner image and accessibility labels.
     */
    private fun initData() {
        setState {
            copy(
                isSuccess = bundle.kdPayBurnPayCodeConfirm.isSuccess,
                null,
                dateTime = Date().also {
                    // Date.time takes epoch milliseconds, so the timestamp is read as milliseconds
                    // and formatted with the app-string date pattern.
                    it.time = bundle.kdPayBurnPayCodeConfirm.timestamp
                }.toDateStr(getAppString("v5_kd_pay_payment_result_page_date_format")),
                null,
                displayTransId = bundle.kdPayBurnPayCodeConfirm.displayTransId,
                bannerImageFile =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) AssetFile.Image("K11oneapp_KDP_success")
                    else AssetFile.Image("K11oneapp_KDP_fail"),
                processResultTitle =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) getAppString("v5_kd_pay_payment_success_page_success_title")
                    else getAppString("v5_kd_pay_payment_fail_page_fail_title"),
                processResultDesc =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) getAppString("v5_kd_pay_payment_success_page_success_desc")
                    else getAppString("v5_kd_pay_payment_fail_page_fail_desc"),
                dateTimeTitle = getAppString("v5_kd_pay_payment_result_page_date_time_title"),
                referenceIdTitle = getAppString("v5_kd_pay_payment_result_page_reference_id_title"),
                transIdTitle = getAppString("v5_kd_pay_payment_result_page_transaction_id_title"),
                buttonText =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) getAppString("v5_kd_pay_payment_success_page_ok_btn")
                    else getAppString("v5_kd_pay_payment_fail_page_ok_btn"),
                dateTimeAccLabel =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) "text_kdPaySuccess_datetime"
                    else "text_kdPayFail_datetime",
                referenceIdAccLabel =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) "text_kdPaySuccess_referenceId"
                    else "text_kdPayFail_referenceId",
                transIdAccLabel =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) "text_kdPaySuccess_transactionId"
                    else "text_kdPayFail_transactionId",
                buttonAccLabel =
                    if (bundle.kdPayBurnPayCodeConfirm.isSuccess) "button_kdPaySuccess_ok"
                    else "button_kdPayFail_ok",
                screenshotState = PaymentConfirmResultContract.State.ScreenshotState(
                    isSuccess = bundle.kdPayBurnPayCodeConfirm.isSuccess,
                    dateTime = Date().apply {
                        // Formats the same timestamp with the same pattern, so the screenshot
                        // shows the same date text as the screen.
                        time = bundle.kdPayBurnPayCodeConfirm.timestamp
                    }.toDateStr(getAppString("v5_kd_pay_payment_result_page_date_format")),
                    displayTransId = bundle.kdPayBurnPayCodeConfirm.displayTransId,
                    referenceId = null,
                    branchNo = bundle.kdPayBurnPayCodeConfirm.branchName ?: bundle.kdPayBurnPayCodeValidate.branch.name,
                    trxAmount = null,
                    kdAmount =
                        if (bundle.kdPayBurnPayCodeConfirm.isSuccess) bundle.kdPayBurnPayCodeConfirm.kDollarAmtDeducted?.toString()?.convertToCurrencyString()
                        else bundle.spentAmount.convertToCurrencyString() ?: "",
                    requestId = bundle.kdPayBurnPayCodeConfirm.requestId,
                    isBurn = true
                ),
                saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE
            )
        }

        // The spent amount is parsed as an Int, so "12.5" or a non-numeric value is logged as 0.
        // The transaction id here comes from the validate response, not the confirm response.
        logScreenView(
            kdSpend = bundle.spentAmount.toIntOrNull() ?: 0,
            merchantName = bundle.kdPayBurnPayCodeValidate.branch.name,
            transactionId = bundle.kdPayBurnPayCodeValidate.displayTransId,
            isSuccess = bundle.kdPayBurnPayCodeConfirm.isSuccess
        )
    }

    /**
     * Logs one event for each save attempt; payment success is passed in rather than read from
     * state.
     */
    fun logSaveImageResult(isPaymentSuccess: Boolean, isSaveImageSuccess: Boolean) {
        analyticsTracker.logEvent("kd_pay_save_image") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            // Maps the payment outcome to the success or fail analytics value.
            putParamString("payment_result",
                if (isPaymentSuccess) AnalyticsValue.KDpayPaymentResult.SUCCESS.keyLogValue
                else AnalyticsValue.KDpayPaymentResult.FAIL.keyLogValue
            )
            // Records whether the image save succeeded, independent of the payment result.
            putParamBoolean("event_success", isSaveImageSuccess)
        }
    }

    fun logScreenView(kdSpend: Int, merchantName: String?, transactionId: String?, isSuccess: Boolean) {
        analyticsTracker.logEvent("screen_view") {
            // The screen name is chosen by payment outcome, so a successful and a failed payment
            // are logged as different screens.
            putParamString("screen_name", if (isSuccess) "kdpay-paysuccess" else "kdpay-payfail")
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            // This view model always reports the burn type.
            putParamString("kdpay_type", AnalyticsValue.KDpayType.BURN.keyLogValue)
            putParamInt("kd_spent", kdSpend)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
        }
    }
}
