/*
 * Holds the K dollar amount being typed for deduction against a fixed total and sends each change
 * to the presenter. getKDollarInfo fetches balance data through KDollarWorker. Its success
 * callback stores that data and derives maxKDollar, which changeCurrentKDollarToMax needs, so the
 * max button only gives a useful value after the fetch. currentKDollar uses -1 for an empty field,
 * and initialState stays true until the first key or max press.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.core.worker.KDollarWorker
import java.math.BigInteger

class DeductKDollarInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: DeductKDollarPresenter,
    private val totalAmount: Float
) {
    private var currentKDollar = 0
    private var maxKDollar: Int = 0
    private var kDollarInfo: KDollarInfo? = null
    private val worker = KDollarWorker(ServerSource())
    private var initialState = true
    /**
     * Upper bound for typed values: a digit append that would pass Int.MAX_VALUE empties the field
     * instead of overflowing.
     */
    private val maxValue = BigInteger.valueOf(Int.MAX_VALUE.toLong())

    fun changeCurrentKDollarToMax() {
        if (initialState) {
            initialState = false
            currentKDollar = -1
        }
        // Caps the balance-derived maximum by the whole part of the total, e.g. maxKDollar 50 and
        // totalAmount 37.8 give 37.
        currentKDollar = maxKDollar.coerceAtMost(totalAmount.toInt())
        presenter.changeCurrentKDollar(totalAmount, kDollarInfo, currentKDollar, initialState)
    }

    fun getCurrentKDollar(): Int {
        return currentKDollar
    }

    fun getKDollarInfo() {
        // Fetches only for these four member codes; for any other code nothing is requested and
        // the presenter gets no call.
        if (UserController.instance.getUserMemberCode() == "general" ||
            UserController.instance.getUserMemberCode() == "gold" ||
            UserController.instance.getUserMemberCode() == "black" ||
            UserController.instance.getUserMemberCode() == "bv"
        ) {
            worker.getKDollarInfo(
                disposableManager,
                UserController.instance.getUserId(),
                object : KDollarWorker.KDollarInfoCallback {
                    override fun onSuccess(kDollarInfo: KDollarInfo?) {
                        handleKDollarInfoReturned(kDollarInfo)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                    override fun onFail(error: Error) {
                        handleKDollarInfoError(error)
                    }
                })
        }
    }

    fun handleKDollarInfoError(error: Error) {
        presenter.onFail(error)
    }

    fun handleKDollarInfoReturned(kDollarInfo: KDollarInfo?) {
        this.kDollarInfo = kDollarInfo
        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        val currentKlubPoint = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0
        // Whole K dollars the points can buy, rounded down: 2550 points at 100 per K dollar give
        // 25. A rate of zero or below leaves maxKDollar at its previous value, which is 0 before
        // any fetch.
        if (oneKDollarToKlubPoint > 0) {
            maxKDollar = currentKlubPoint / oneKDollarToKlubPoint
        }
        val minimumKDollar = kDollarInfo?.minimumAmount ?: 0
        // A balance below minimumAmount switches to the locked not-enough screen, e.g. a max of 25
        // with a minimum of 30.
        if (maxKDollar >= minimumKDollar) {
            presenter.setKDollarInfo(totalAmount, kDollarInfo, currentKDollar, initialState)
        } else {
            presenter.displayNotEnoughKDollarState(kDollarInfo)
        }
    }

    fun changeCurrentKDollar(amount: Int) {
        if (initialState) {
            initialState = false
            currentKDollar = -1
        }
        // An empty or zero field is replaced by the key, so 0 then 5 gives 5 rather than 05; a
        // negative key leaves the field empty.
        if (currentKDollar == -1 || currentKDollar == 0) {
            currentKDollar = if (amount > -1) amount else -1
        } else if (amount > -1) {
            // Appends the key's digits as text, e.g. 12 then 3 gives 123; BigInteger lets the
            // result be checked against Int.MAX_VALUE before converting.
            val sum = BigInteger("$currentKDollar$amount")
            currentKDollar = if (sum <= maxValue) {
                sum.toInt()
            } else {
                -1
            }
        } else {
            // Any negative key acts as delete and drops the last digit, so 123 becomes 12 and a
            // single digit becomes -1 (empty).
            currentKDollar = if (currentKDollar.toString().length > 1) {
                currentKDollar.toString().substring(0, currentKDollar.toString().length - 1).toInt()
            } else {
                -1
            }
        }
        presenter.changeCurrentKDollar(totalAmount, kDollarInfo, currentKDollar, initialState)
    }

    /**
     * Overwrites the value without touching initialState or notifying the presenter.
     */
    fun setCurrentKDollar(tmpKDollar: Int) {
        currentKDollar = tmpKDollar
    }
}
