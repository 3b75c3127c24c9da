/*
 * Builds the result screen for a freeze transaction from one bundle and answers the screen's
 * events. Construction runs initData, which fills the state from the bundle's freeze result and
 * then logs a screen view. The success flag picks the banner, texts, callback and labels. Events
 * either emit a one-off effect (navigation, saving an image, a permission dialog) or change only
 * the toast field of the state. The save-image flow runs as SaveImage, then SaveImageResult, then
 * DismissToast, and a log is sent each time a save result arrives.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamFloat
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import org.koin.java.KoinJavaComponent
import java.util.Date
import kotlin.Lazy
import kotlin.text.toIntOrNull
import kotlin.text.toFloatOrNull

/**
 * The bundle is the only input. kdPayTransactionFreeze drives most of the state,
 * kdPayTransactionValidate gives the fallback branch and the analytics values, and spentAmount is
 * a raw string used for display and logging.
 */
class TransactionFreezeResultViewModel(val bundle : TransactionFreezeResultViewModelBundle)
    : BaseComposeViewModel<PaymentConfirmResultContract.Event, PaymentConfirmResultContract.State, PaymentConfirmResultContract.Effect>() {
    /**
     * Injected lazily, so the tracker is resolved on the first .value read, which happens during
     * construction when initData calls logScreenView.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> = KoinJavaComponent.inject(AnalyticsTracker::class.java)

    /**
     * Runs the whole state setup in the constructor, so the state holds bundle data before any
     * event is handled.
     */
    init {
        initData()
    }

    override fun handleEvents(event: PaymentConfirmResultContract.Event) {
        when (event) {
            is PaymentConfirmResultContract.Event.OnClickButton -> setEffect {
                // The event carries its own callback rather than reading state.callback. A null
                // callback falls back to app home navigation instead of a deep link.
                event.callback?.let {
                    PaymentConfirmResultContract.Effect.Navigation.ToDeepLink(it)
                } ?: kotlin.run {
                    PaymentConfirmResultContract.Effect.Navigation.ToAppHome
                }
            }
            is PaymentConfirmResultContract.Event.SaveImage -> setEffect {
                PaymentConfirmResultContract.Effect.SaveImage(event.bitmap)
            }
            is PaymentConfirmResultContract.Event.SaveImageResult -> {
                // The payment outcome comes from the bundle and the save outcome from the event,
                // so one log pairs both results.
                logSaveImage(bundle.kdPayTransactionFreeze.isSuccess, event.boolean)
                // Only the toast field changes. A true result shows SUCCESS and a false one shows
                // FAILED, and it stays until DismissToast resets it.
                setState {
                    copy(saveImageToastType = if (event.boolean) PaymentConfirmResultContract.State.SaveImageToastType.SUCCESS else PaymentConfirmResultContract.State.SaveImageToastType.FAILED)
                }
            }
            is PaymentConfirmResultContract.Event.DismissToast -> setState {
                // Returns the toast to NONE, the same value used by the initial state and
                // initData.
                copy(saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE)
            }
            is PaymentConfirmResultContract.Event.ShowPermissionDialog -> setEffect {
                PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog
            }
        }
    }

    /**
     * These are positional placeholders (false, nulls, empty strings) in constructor order.
     * initData replaces every field right away, so changing State's parameter order means updating
     * this list.
     */
    override fun setInitialState(): PaymentConfirmResultContract.State = PaymentConfirmResultContract.State(
        false, null, "", "", "", null, "", "", "", "", "", "", "", "", "", "",
        screenshotState = PaymentConfirmResultContract.State.ScreenshotState(false, "", "", null, "", null, "", null, false),
        saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE
    )

    private fun logSaveImage(isPaymentSuccess: Boolean, isSaveImageSuccess: Boolean) {
        // Each call sends one "kd_pay_save_image" event. payment_result maps the boolean onto the
        // tracked success or fail value.
        analyticsTrackerLazy.value.logEvent("kd_pay_save_image") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("payment_result", if (isPaymentSuccess) AnalyticsValue.KDpayPaymentResult.SUCCESS.keyLogValue else AnalyticsValue.KDpayPaymentResult.FAIL.keyLogValue)
            putParamBoolean("event_success", isSaveImageSuccess)
        }
    }

    private fun initData() {
        // A single copy fills every field, so observers see one complete state. branchNo prefers
        // the freeze branchName and uses the validate branch name when that is null.
        setState {
            copy(
                isSuccess = bundle.kdPayTransactionFreeze.isSuccess,
                callback = if (bundle.kdPayTransactionFreeze.isSuccess) {
                    bundle.kdPayTransactionFreeze.successCallback
                } else {
                    bundle.kdPayTransactionFreeze.failCallback
                },
                dateTime = Date().also {
                    it.time = bundle.kdPayTransactionFreeze.timestamp
                }
                    .toDateStr(getAppString("v5_kd_pay_payment_freeze_flow_result_page_date_format")),
                referenceId = bundle.kdPayTransactionFreeze.referenceId,
                displayTransId = bundle.kdPayTransactionFreeze.displayTransId,
                bannerImageFile = if (bundle.kdPayTransactionFreeze.isSuccess) {
                    AssetFile.Image("K11oneapp_KDP_success")
                } else {
                    AssetFile.Image("K11oneapp_KDP_fail")
                },
                processResultTitle = if (bundle.kdPayTransactionFreeze.isSuccess) {
                    getAppString("v5_kd_pay_payment_freeze_flow_success_page_success_title")
                } else {
                    getAppString("v5_kd_pay_payment_freeze_flow_fail_page_fail_title")
                },
                processResultDesc = if (bundle.kdPayTransactionFreeze.isSuccess) {
                    getAppString("v5_kd_pay_payment_freeze_flow_success_page_success_desc")
                } else {
                    getAppString("v5_kd_pay_payment_freeze_flow_fail_page_fail_desc")
                },
                dateTimeTitle = getAppString("v5_kd_pay_payment_freeze_flow_result_page_date_time_title"),
                referenceIdTitle = getAppString("v5_kd_pay_payment_freeze_flow_result_page_reference_id_title"),
                transIdTitle = getAppString("v5_kd_pay_payment_freeze_flow_result_page_transaction_id_title"),
                buttonText = if (bundle.kdPayTransactionFreeze.isSuccess) {
                    // On success, the button text depends on whether a successCallback exists. A
                    // failure always uses the single ok text.
                    if (bundle.kdPayTransactionFreeze.successCallback != null) {
                        getAppString("v5_kd_pay_payment_freeze_flow_success_page_callback_btn")
                    } else {
                        getAppString("v5_kd_pay_payment_freeze_flow_success_page_ok_btn")
                    }
                } else {
                    getAppString("v5_kd_pay_payment_freeze_flow_fail_page_ok_btn")
                },
                dateTimeAccLabel = if (bundle.kdPayTransactionFreeze.isSuccess) "text_kdPaySuccess_datetime" else "text_kdPayFail_datetime",
                referenceIdAccLabel = if (bundle.kdPayTransactionFreeze.isSuccess) "text_kdPaySuccess_referenceId" else "text_kdPayFail_referenceId",
                transIdAccLabel = if (bundle.kdPayTransactionFreeze.isSuccess) "text_kdPaySuccess_transactionId" else "text_kdPayFail_transactionId",
                buttonAccLabel = if (bundle.kdPayTransactionFreeze.isSuccess) "button_kdPaySuccess_ok" else "button_kdPayFail_ok",
                screenshotState = PaymentConfirmResultContract.State.ScreenshotState(
                    isSuccess = bundle.kdPayTransactionFreeze.isSuccess,
                    dateTime = Date().also {
                        // This repeats the formatting above so the screenshot shows the same date
                        // text as the screen. trxAmount gets a literal "$" prefix, or stays null
                        // when the amount is null.
                        it.time = bundle.kdPayTransactionFreeze.timestamp
                    }
                        .toDateStr(getAppString("v5_kd_pay_payment_freeze_flow_result_page_date_format")),
                    displayTransId = bundle.kdPayTransactionFreeze.displayTransId,
                    referenceId = bundle.kdPayTransactionFreeze.referenceId,
                    branchNo = bundle.kdPayTransactionFreeze.branchName ?: bundle.kdPayTransactionValidate.branch.name,
                    trxAmount = bundle.kdPayTransactionFreeze.trxAmount?.let {
                        "\$${it.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd()}"
                    },
                    kdAmount = if (bundle.kdPayTransactionFreeze.isSuccess) {
                        // On success, a null kDollarAmtFreezed leaves kdAmount null. On failure,
                        // spentAmount is formatted instead, and a null result becomes "".
                        bundle.kdPayTransactionFreeze.kDollarAmtFreezed?.toString()?.convertToCurrencyString()
                    } else {
                        // spentAmount is a display source here, but logging parses it as an
                        // integer separately.
                        bundle.spentAmount.convertToCurrencyString() ?: ""
                    },
                    requestId = bundle.kdPayTransactionFreeze.requestId,
                    false
                ),
                saveImageToastType = PaymentConfirmResultContract.State.SaveImageToastType.NONE
            )
        }

        // Values come from the validate step, not the freeze result. A non-integer spentAmount
        // such as "12.5" logs 0, and a missing or unparseable trxAmount logs 0f. For example,
        // "88.5" logs 88.5f.
        logScreenView(
            bundle.spentAmount.toIntOrNull() ?: 0,
            bundle.kdPayTransactionValidate.branch.name,
            bundle.kdPayTransactionValidate.displayTransId,
            bundle.kdPayTransactionValidate.trxAmount?.toFloatOrNull() ?: 0f,
            bundle.kdPayTransactionFreeze.isSuccess
        )
    }

    /**
     * This is public and called once from initData. screen_name is "kdpay-paysuccess" or
     * "kdpay-payfail" depending on isSuccess, and kdpay_type is always the freeze value.
     */
    fun logScreenView(
        kdSpend: Int,
        merchantName : String?,
        transactionId : String?,
        totalSpending : Float,
        isSuccess: Boolean
    ) {
        analyticsTrackerLazy.value.logEvent("screen_view") {
            putParamString("screen_name", if (isSuccess) "kdpay-paysuccess" else "kdpay-payfail")
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("kdpay_type", AnalyticsValue.KDpayType.FREEZE.keyLogValue)
            putParamInt("kd_spent", kdSpend)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
            putParamFloat("total_spending", totalSpending)
        }
    }
}
