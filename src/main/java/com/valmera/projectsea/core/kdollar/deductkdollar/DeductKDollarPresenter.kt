/*
 * Turns the interactor's amount and balance data into a DeductKDollarDataModel and pushes it to
 * the view. The view is held through a WeakReference set by setView, so every call does nothing
 * before setView or after the view is collected. createDataModel checks the typed amount against
 * several rules in a fixed order, and the first match sets the message, its colour and whether
 * confirm is enabled. createNotEnoughDataModel builds the locked screen used when the balance is
 * under the minimum. Every text and colour has two variants, chosen by GlobalKDPData.getIsKDPMode.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class DeductKDollarPresenter : LoadDataPresenter {

    private var view: WeakReference<DeductKDollarView>? = null

    /**
     * Hides loading before reporting the error; setKDollarInfo, displayNotEnoughKDollarState and
     * onAppUpdate do the same, while changeCurrentKDollar does not.
     */
    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun setKDollarInfo(
        totalAmount: Float,
        kDollarInfo: KDollarInfo?,
        currentKDollar: Int,
        initialState: Boolean
    ) {
        view?.get()?.hideLoading()
        view?.get()
            ?.setKDollarInfo(createDataModel(totalAmount, kDollarInfo, currentKDollar, initialState))
    }

    fun createDataModel(
        totalAmount: Float,
        kDollarInfo: KDollarInfo?,
        currentKDollar: Int,
        initialState: Boolean
    ): DeductKDollarDataModel {
        val data = DeductKDollarDataModel()
        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        val currentKlubPoint = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0
        // Recomputed here rather than passed in, and it falls back to 0 when the rate is not
        // positive, so a missing rate can make any positive amount exceed the maximum.
        val maxKDollar = if (oneKDollarToKlubPoint > 0) {
            currentKlubPoint / oneKDollarToKlubPoint
        } else {
            0
        }
        val minimumKDollar = kDollarInfo?.minimumAmount ?: 0
        data.maxKDollar = maxKDollar.convertToCurrencyString()
        data.maxKlubPoint = currentKlubPoint.convertToCurrencyString()
        // -1 is the interactor's empty-field marker and is shown as an empty string.
        data.currentKDollar =
            if (currentKDollar > -1) currentKDollar.convertToCurrencyString() else ""
        // The untouched starting value gets a different colour from a value the user has entered.
        if (initialState) {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.currentKDollarColor = R.color.primary_dark40
            } else {
                data.currentKDollarColor = R.color.common_neutral_3
            }
        } else {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.currentKDollarColor = R.color.primary_dark100
            } else {
                data.currentKDollarColor = R.color.common_neutral_6
            }
        }
        // Zero is checked before the minimum, so choosing no deduction stays confirmable even when
        // minimumAmount is above 0; the point figure shown here is 0 × rate = 0.
        if (currentKDollar == 0) {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc = String.format(
                    ResUtil.getString("v3_deduct_k_dollar_lbl_klub_points_format"),
                    (currentKDollar * oneKDollarToKlubPoint).convertToCurrencyString()
                )
                data.descColor = R.color.primary_dark60
            } else {
                data.desc = String.format(
                    ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"),
                    (currentKDollar * oneKDollarToKlubPoint).convertToCurrencyString()
                )
                data.descColor = R.color.common_neutral_3
            }
            data.enableConfirmButton = true
            data.displayConfirmInvisibleButton = false
        } else if (currentKDollar < minimumKDollar) {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc = String.format(
                    ResUtil.getString("v3_deduct_k_dollar_lbl_warning_less_than_min"),
                    minimumKDollar.convertToCurrencyString()
                )
                data.descColor = R.color.utility_red
            } else {
                data.desc = String.format(
                    ResUtil.getString("v4_kdp_member_kd_use_warning_lessThanMin"),
                    minimumKDollar.convertToCurrencyString()
                )
                data.descColor = R.color.common_error
            }
            // Every warning branch pairs a disabled confirm with displayConfirmInvisibleButton =
            // true.
            data.enableConfirmButton = false
            data.displayConfirmInvisibleButton = true
        } else if (currentKDollar > maxKDollar) {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc =
                    ResUtil.getString("v3_deduct_k_dollar_lbl_warning_more_than_available")
                data.descColor = R.color.utility_red
            } else {
                data.desc =
                    ResUtil.getString("v4_kdp_member_kd_use_warning_moreThanAvailable")
                data.descColor = R.color.common_error
            }
            data.enableConfirmButton = false
            data.displayConfirmInvisibleButton = true
        } else if (currentKDollar > totalAmount) {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc =
                    ResUtil.getString("v3_deduct_k_dollar_lbl_warning_more_than_total_amount")
                data.descColor = R.color.utility_red
            } else {
                data.desc =
                    ResUtil.getString("v4_kdp_member_kd_use_deduct_warning_moreThanTotalAmount")
                data.descColor = R.color.common_error
            }
            data.enableConfirmButton = false
            data.displayConfirmInvisibleButton = true
        } else if ((totalAmount - currentKDollar) > 0 && (totalAmount - currentKDollar) < 4.0) {
            // A remaining amount between 0 and 4 is rejected as an invalid Stripe payment
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc =
                    ResUtil.getString("v3_deduct_k_dollar_lbl_warning_invalid_stripe_payment_amount")
                data.descColor = R.color.utility_red
            } else {
                data.desc =
                    ResUtil.getString("v4_kdp_member_kd_use_deduct_warning_invalidStripePaymentAmount")
                data.descColor = R.color.common_error
            }
            data.enableConfirmButton = false
            data.displayConfirmInvisibleButton = true
        } else {
            if (GlobalKDPData.getIsKDPMode().not()) {
                data.desc = String.format(
                    ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format"),
                    (currentKDollar * oneKDollarToKlubPoint).convertToCurrencyString()
                )
                data.descColor = R.color.primary_dark60
            } else {
                data.desc = String.format(
                    ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"),
                    (currentKDollar * oneKDollarToKlubPoint).convertToCurrencyString()
                )
                data.descColor = R.color.common_neutral_3
            }
            data.enableConfirmButton = true
            data.displayConfirmInvisibleButton = false
        }
        return data
    }

    fun displayNotEnoughKDollarState(kDollarInfo: KDollarInfo?) {
        view?.get()?.hideLoading()
        view?.get()?.setKDollarInfo(createNotEnoughDataModel(kDollarInfo))
    }

    /**
     * Uses the same max derivation but shows minimumAmount as the amount, along with its point
     * cost (e.g. 30 × 100 = 3000) and a reminder naming that minimum.
     */
    fun createNotEnoughDataModel(kDollarInfo: KDollarInfo?): DeductKDollarDataModel {
        val data = DeductKDollarDataModel()
        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        val currentKlubPoint = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0
        val maxKDollar = if (oneKDollarToKlubPoint > 0) {
            currentKlubPoint / oneKDollarToKlubPoint
        } else {
            0
        }
        val minimumKDollar = kDollarInfo?.minimumAmount ?: 0
        data.maxKDollar = maxKDollar.convertToCurrencyString()
        data.maxKlubPoint = currentKlubPoint.convertToCurrencyString()
        data.currentKDollar = minimumKDollar.convertToCurrencyString()
        if (GlobalKDPData.getIsKDPMode().not()) {
            data.currentKDollarColor = R.color.primary_dark40
            data.desc = String.format(
                ResUtil.getString("v3_deduct_k_dollar_lbl_klub_points_format"),
                (oneKDollarToKlubPoint * minimumKDollar).convertToCurrencyString()
            )
            data.descColor = R.color.primary_dark60
            data.reminder =
                String.format(
                    ResUtil.getString("v3_deduct_k_dollar_lbl_reminder_not_enough_k_dollars"),
                    minimumKDollar.convertToCurrencyString()
                )
        } else {
            data.currentKDollarColor = R.color.common_neutral_5
            data.desc = String.format(
                ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"),
                (oneKDollarToKlubPoint * minimumKDollar).convertToCurrencyString()
            )
            data.descColor = R.color.common_neutral_3
            data.reminder =
                String.format(
                    ResUtil.getString("v4_kdp_member_kd_use_reminder_notEnoughKDollars"),
                    minimumKDollar.convertToCurrencyString()
                )
        }
        // Locks input entirely: the num pad and confirm are disabled, and the invisible confirm
        // button is not displayed either.
        data.enableNumPadButtons = false
        data.enableConfirmButton = false
        data.displayConfirmInvisibleButton = false
        return data
    }

    /**
     * Called on every key or max press with the interactor's current state; a fresh model is built
     * each time.
     */
    fun changeCurrentKDollar(
        totalAmount: Float,
        kDollarInfo: KDollarInfo?,
        currentKDollar: Int,
        initialState: Boolean
    ) {
        view?.get()?.setKDollarInfo(
            createDataModel(
                totalAmount,
                kDollarInfo,
                currentKDollar,
                initialState
            )
        )
    }

    /**
     * Stored weakly so the presenter does not keep the view alive; it must be called before any
     * result arrives, or updates are dropped.
     */
    fun setView(view: DeductKDollarView) {
        this.view = WeakReference(view)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }
}
