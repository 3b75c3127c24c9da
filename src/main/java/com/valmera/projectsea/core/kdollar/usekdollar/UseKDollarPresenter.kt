/*
 * Turns K-Dollar balance data and the member's entered amount into UseKDollarDataModel values and
 * pushes them to a view held through a weak reference, along with loading, dialog, app-update and
 * failure signals. setView must be called first. Until then, or after the view has been
 * garbage-collected, every call is silently dropped by the null-safe chain. Most entry points hide
 * the loading indicator before passing on their result, but changeCurrentKDollar and
 * showInfoDialog do not. Both model builders work out the maximum spendable K-Dollars from the
 * points balance and the exchange rate, and choose strings and colours by GlobalKDPData.isKDPMode.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class UseKDollarPresenter : LoadDataPresenter {
    @JvmField
    var viewRef: WeakReference<UseKDollarView>? = null

    fun setView(view: UseKDollarView) {
        viewRef = WeakReference(view)
    }

    /**
     * Used when loaded data is first shown, so it also clears the loading indicator.
     */
    fun setKDollarInfo(kDollarInfo: KDollarInfo?, currentKDollar: Int, initialState: Boolean) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setKDollarInfo(buildKDollarModel(kDollarInfo, currentKDollar, initialState))
    }

    fun changeCurrentKDollar(
        kDollarInfo: KDollarInfo?,
        currentKDollar: Int,
        initialState: Boolean
    ) {
        // Re-renders on each change of the entered amount and leaves the loading indicator alone.
        viewRef?.get()?.setKDollarInfo(buildKDollarModel(kDollarInfo, currentKDollar, initialState))
    }

    fun displayNotEnoughKDollarState(kDollarInfo: KDollarInfo?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setKDollarInfo(buildNotEnoughKDollarModel(kDollarInfo))
    }

    fun displayNotEnoughMemberTierState() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.displayNotEnoughMemberTierState()
    }

    // Builds the model for the amount the member has entered, validating it against the minimum and the available balance.
    fun buildKDollarModel(
        kDollarInfo: KDollarInfo?,
        currentKDollar: Int,
        initialState: Boolean
    ): UseKDollarDataModel {
        val kDollarInfoModel = UseKDollarDataModel()
        // A missing info object or rate yields 0, which later forces maxKDollar to 0.
        val klubPointExchange: Int = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        // toIntOrNull makes non-numeric or out-of-range point text fall back to 0 instead of
        // throwing.
        val klubPoint: Int = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0
        // Integer division rounds down: 250 points at 100 per K-Dollar gives 2. A rate of 0 is
        // caught here, which avoids division by zero.
        val maxKDollar = if (klubPointExchange > 0) {
            klubPoint / klubPointExchange
        } else {
            0
        }
        val minAmount: Int = kDollarInfo?.minimumAmount ?: 0
        kDollarInfoModel.maxKDollar = convertToCurrencyString(maxKDollar)
        kDollarInfoModel.maxKlubPoint = convertToCurrencyString(klubPoint)
        // A negative amount, such as -1, shows an empty field, but validation below still runs on
        // it. With minAmount 0 it fails the minimum check.
        kDollarInfoModel.currentKDollar =
            if (currentKDollar > -1) convertToCurrencyString(currentKDollar) else ""
        // One colour pair applies before the member has typed anything, and another afterwards.
        if (initialState) {
            if (!GlobalKDPData.isKDPMode) {
                kDollarInfoModel.currentKDollarColor = R.color.primary_dark40
            } else kDollarInfoModel.currentKDollarColor = R.color.common_neutral_3
        } else {
            if (!GlobalKDPData.isKDPMode) {
                kDollarInfoModel.currentKDollarColor = R.color.primary_dark100
            } else kDollarInfoModel.currentKDollarColor = R.color.common_neutral_6
        }
        // The order matters: the minimum check wins over the maximum check. With min 10, max 5 and
        // input 7, the less-than-minimum warning is shown. Both failure branches disable the pay
        // button and show the invisible pay button instead.
        if (currentKDollar < minAmount) {
            if (!GlobalKDPData.isKDPMode) {
                val warningLessThanMinMessage =
                    ResUtil.getString("v3_k_dollar_payment_input_lbl_warning_less_than_min")
                val formattedWarningMessage =
                    String.format(warningLessThanMinMessage, convertToCurrencyString(minAmount))
                kDollarInfoModel.desc = formattedWarningMessage
                kDollarInfoModel.descColor = R.color.utility_red
            } else {
                val warningLessThanMinMessage =
                    ResUtil.getString("v4_kdp_member_kd_use_warning_lessThanMin")
                val formattedWarningMessage =
                    String.format(warningLessThanMinMessage, convertToCurrencyString(minAmount))
                kDollarInfoModel.desc = formattedWarningMessage
                kDollarInfoModel.descColor = R.color.common_error
            }
            kDollarInfoModel.enablePayButton = false
            kDollarInfoModel.displayPayInvisibleButton = true
        } else if (currentKDollar > maxKDollar) {
            if (!GlobalKDPData.isKDPMode) {
                kDollarInfoModel.desc =
                    ResUtil.getString("v3_k_dollar_payment_input_lbl_warning_more_than_available")
                kDollarInfoModel.descColor = R.color.utility_red
            } else {
                kDollarInfoModel.desc =
                    ResUtil.getString("v4_kdp_member_kd_use_warning_moreThanAvailable")
                kDollarInfoModel.descColor = R.color.common_error
            }
            kDollarInfoModel.enablePayButton = false
            kDollarInfoModel.displayPayInvisibleButton = true
        } else {
            if (!GlobalKDPData.isKDPMode) {
                val desc =
                    ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format")
                val formattedDesc =
                    String.format(desc, convertToCurrencyString(currentKDollar * klubPointExchange))
                kDollarInfoModel.desc = formattedDesc
                kDollarInfoModel.descColor = R.color.primary_dark60
            } else {
                val desc = ResUtil.getString("v4_kdp_member_kd_use_kPoints_format")
                val formattedDesc =
                    String.format(desc, convertToCurrencyString(currentKDollar * klubPointExchange))
                kDollarInfoModel.desc = formattedDesc
                kDollarInfoModel.descColor = R.color.common_neutral_3
            }
            kDollarInfoModel.enablePayButton = true
            kDollarInfoModel.displayPayInvisibleButton = false
        }
        return kDollarInfoModel
    }

    // Builds the disabled-input model shown when the member does not have the minimum K-Dollar amount.
    fun buildNotEnoughKDollarModel(kDollarInfo: KDollarInfo?): UseKDollarDataModel {
        val kDollarInfoModel = UseKDollarDataModel()
        val klubPointExchange: Int = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        val klubPoint: Int = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0
        // Same floor division and zero-rate guard as in buildKDollarModel.
        val maxKDollar = if (klubPointExchange > 0) {
            klubPoint / klubPointExchange
        } else {
            0
        }
        val minAmount: Int = kDollarInfo?.minimumAmount ?: 0
        kDollarInfoModel.maxKDollar = convertToCurrencyString(maxKDollar)
        kDollarInfoModel.maxKlubPoint = convertToCurrencyString(klubPoint)
        // The field displays the required minimum rather than any entered amount.
        kDollarInfoModel.currentKDollar = convertToCurrencyString(minAmount)
        if (!GlobalKDPData.isKDPMode) {
            kDollarInfoModel.currentKDollarColor = R.color.primary_dark40
            val desc = ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format")
            // Shows the points the minimum would cost: at rate 100 and minimum 5 this is 500.
            val formattedDesc =
                String.format(desc, convertToCurrencyString(klubPointExchange * minAmount))
            kDollarInfoModel.desc = formattedDesc
            kDollarInfoModel.descColor = R.color.primary_dark60
            val reminder =
                ResUtil.getString("v3_k_dollar_payment_input_lbl_reminder_not_enough_k_dollars")
            val formattedReminder = String.format(reminder, convertToCurrencyString(minAmount))
            kDollarInfoModel.reminder = formattedReminder
        } else {
            kDollarInfoModel.currentKDollarColor = R.color.common_neutral_5
            val desc = ResUtil.getString("v4_kdp_member_kd_use_kPoints_format")
            val formattedDesc =
                String.format(desc, convertToCurrencyString(klubPointExchange * minAmount))
            kDollarInfoModel.desc = formattedDesc
            kDollarInfoModel.descColor = R.color.common_neutral_3
            val reminder =
                ResUtil.getString("v4_kdp_member_kd_use_reminder_notEnoughKDollars")
            val formattedReminder = String.format(reminder, convertToCurrencyString(minAmount))
            kDollarInfoModel.reminder = formattedReminder
        }
        // The keypad is disabled as well. Unlike a failed validation, the invisible pay button
        // stays hidden too.
        kDollarInfoModel.enableNumPadButtons = false
        kDollarInfoModel.enablePayButton = false
        kDollarInfoModel.displayPayInvisibleButton = false
        return kDollarInfoModel
    }

    fun showInfoDialog() {
        viewRef?.get()?.showInfoDialog()
    }

    /**
     * A null payment code reaches the view as an empty string.
     */
    fun showQrCodeDialog(qrCodeFilePath: String, paymentCode: String?, currentKDollar: Int) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showQrCodeDialog(qrCodeFilePath, paymentCode ?: "", currentKDollar)
    }

    /**
     * LoadDataPresenter callbacks clear the loading indicator before forwarding, so the view is
     * not left showing a spinner.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }
}
