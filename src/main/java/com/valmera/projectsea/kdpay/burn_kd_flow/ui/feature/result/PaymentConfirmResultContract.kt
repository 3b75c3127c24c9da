package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result

import android.graphics.Bitmap
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewSideEffect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewState

/**
 * Event, state and effect of the burn and freeze result screens (BurnConfirmResultViewModel,
 * TransactionFreezeResultViewModel, PaymentConfirmResultScreen, ScreenshotScreen).
 */
class PaymentConfirmResultContract {

    /**
     * Texts are already resolved by the view model; the *AccLabel fields are content-description keys.
     * The screen reads the same fields under its own names (titleKey, item1Title, ...), below.
     */
    data class State(
        val isSuccess: Boolean = false,
        val callback: String? = null,
        val dateTime: String? = null,
        val referenceId: String? = null,
        val displayTransId: String = "",
        val bannerImageFile: AssetFile? = null,
        val processResultTitle: String = "",
        val processResultDesc: String = "",
        val dateTimeTitle: String = "",
        val referenceIdTitle: String = "",
        val transIdTitle: String = "",
        val buttonText: String = "",
        val dateTimeAccLabel: String = "",
        val referenceIdAccLabel: String = "",
        val transIdAccLabel: String = "",
        val buttonAccLabel: String = "",
        val screenshotState: ScreenshotState = ScreenshotState(),
        val saveImageToastType: SaveImageToastType = SaveImageToastType.NONE,
    ) : ViewState {

        @JvmName("isSuccessResult")
        fun isSuccess(): Boolean = isSuccess

        val icon: AssetFile? get() = bannerImageFile
        val titleKey: String get() = processResultTitle
        val messageKey: String get() = processResultDesc
        val completeAt: String? get() = dateTime
        val item1Title: String get() = dateTimeTitle
        val item1TitleCDKey: String get() = dateTimeAccLabel
        val item2Title: String get() = referenceIdTitle
        val item2TitleCDKey: String get() = referenceIdAccLabel
        val item3Title: String get() = transIdTitle
        val item3TitleCDKey: String get() = transIdAccLabel
        val buttonTextKey: String get() = buttonText
        val buttonCDKey: String get() = buttonAccLabel
        val triggerSaveImageToastMessage: SaveImageToastType get() = saveImageToastType
        val screenshot: ScreenshotState get() = screenshotState

        enum class SaveImageToastType { NONE, SUCCESS, FAILED }

        /**
         * The receipt that is saved as an image. isBurn tells the burn flow (true) from the freeze
         * flow (false); the receipt's labels follow it.
         */
        data class ScreenshotState(
            val isSuccess: Boolean = false,
            val dateTime: String? = null,
            val displayTransId: String? = null,
            val referenceId: String? = null,
            val branchNo: String? = null,
            val trxAmount: String? = null,
            val kdAmount: String? = null,
            val requestId: String? = null,
            val isBurn: Boolean = false,
        ) {
            @JvmName("isSuccessReceipt")
            fun isSuccess(): Boolean = isSuccess

            fun isBurnType(): Boolean = isBurn

            /** A failed payment that carries a request id shows that id for the customer to quote. */
            fun isDisplayUIErrorCode(): Boolean = !isSuccess && !requestId.isNullOrEmpty()

            val date: String? get() = dateTime
            val branchName: String? get() = branchNo
            val spentAmount: String? get() = kdAmount
            val requestIdFromFail: String? get() = requestId
        }

        companion object {
            /** A successful freeze result with sample values, for the screen's preview. */
            fun completed(): State = State(
                isSuccess = true,
                dateTime = "01/01/2024 12:00",
                referenceId = "REF0001",
                displayTransId = "TXN0001",
                bannerImageFile = AssetFile.Image("K11oneapp_KDP_success"),
                processResultTitle = "v5_kd_pay_payment_freeze_flow_success_page_success_title",
                processResultDesc = "v5_kd_pay_payment_freeze_flow_success_page_success_desc",
                dateTimeTitle = "v5_kd_pay_payment_freeze_flow_result_page_date_time_title",
                referenceIdTitle = "v5_kd_pay_payment_freeze_flow_result_page_reference_id_title",
                transIdTitle = "v5_kd_pay_payment_freeze_flow_result_page_transaction_id_title",
                buttonText = "v5_kd_pay_payment_freeze_flow_success_page_ok_btn",
                dateTimeAccLabel = "text_kdPaySuccess_datetime",
                referenceIdAccLabel = "text_kdPaySuccess_referenceId",
                transIdAccLabel = "text_kdPaySuccess_transactionId",
                buttonAccLabel = "button_kdPaySuccess_ok",
            )
        }
    }

    sealed class Event : ViewEvent {
        /** callback: the deep link to open afterwards, or null for the app's home. */
        class OnClickButton(val callback: String?) : Event()
        object ShowPermissionDialog : Event()
        class SaveImage(val bitmap: Bitmap?) : Event()
        /** boolean: whether the image was saved. */
        class SaveImageResult(val boolean: Boolean) : Event()
        object DismissToast : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object ToAppHome : Navigation()
            data class ToDeepLink(val callback: String) : Navigation()
            object ShowSaveImagePermissionDialog : Navigation()
        }

        class SaveImage(val bitmap: Bitmap?) : Effect()
    }
}
