/*
 * Turns the K-dollar rate and Klub point bucket data into display strings and pushes them to a
 * view that is held only weakly, so a view that has been discarded receives nothing. setView must
 * attach the view before results arrive. Each result path first hides the loading view, then
 * delivers the view model, an error or an app-update signal.
 */
package com.valmera.projectsea.core.kdollar

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.model.KlubPointBucket
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class KDollarDashboardPresenter : LoadDataPresenter {

    private var viewRef: WeakReference<KDollarDashboardView>? = null

    fun setView(view: KDollarDashboardView) {
        this.viewRef = WeakReference(view)
    }

    /**
     * Builds the whole view model. Null info or null buckets give zero totals and an empty bucket
     * list instead of a failure.
     */
    private fun createViewModel(klubPointBuckets : ArrayList<KlubPointBucket>?, kDollarInfo: KDollarInfo?): KDollarDashboardViewModel {
        val viewModel = KDollarDashboardViewModel()

        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: 0
        val currentKlubPoint = kDollarInfo?.currentKlubPoint?.toIntOrNull() ?: 0

        // Integer division drops fractions: 2500 points at 1000 per K-dollar shows 2. A rate of
        // zero or less shows 0 instead of dividing by zero.
        viewModel.maxKDollar = ((if (oneKDollarToKlubPoint > 0) (currentKlubPoint / oneKDollarToKlubPoint) else 0).convertToCurrencyString())
        viewModel.maxKlubPoint = currentKlubPoint.convertToCurrencyString()
        viewModel.conversion = String.format(ResUtil.getString("v3_k_dollar_dashboard_lbl_k_dollar_conversion"), oneKDollarToKlubPoint.convertToCurrencyString())

        val buckets = mutableListOf<Triple<String, String, String>>()
        if(klubPointBuckets != null) {
            for (kp in klubPointBuckets) {
                val klubPoint = kp.klubPoint?.toInt() ?: 0
                // Each bucket uses the same truncating rule and zero-rate guard as the total.
                val kDollar = if (oneKDollarToKlubPoint > 0) (klubPoint / oneKDollarToKlubPoint) else 0
                // Each entry holds the K-dollar, point and expiry texts in that order. The expiry
                // is parsed as yyyy/MM/dd and reformatted with a resource pattern.
                buckets.add(
                    Triple(
                        kDollar.convertToCurrencyString() ?: "",
                        klubPoint.convertToCurrencyString() ?: "",
                        TimeUtil.getDateStr(TimeUtil.getDate(kp.expiryDate, "yyyy/MM/dd"), ResUtil.getString("v3_k_dollar_dashboard_lbl_expiry_date_format"))
                    )
                )
            }
        }
        viewModel.buckets = buckets
        return viewModel
    }

    fun setKlubPointBucket(klubPointBuckets : ArrayList<KlubPointBucket>?, kDollarInfo: KDollarInfo?) {
        viewRef?.get()?.hideLoading()

        viewRef?.get()?.setKlubPointBucket(createViewModel(klubPointBuckets, kDollarInfo))
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }
}
