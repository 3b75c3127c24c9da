/*
 * Turns spending histories into list view models and forwards results to a weakly held view. Each
 * result callback hides loading before it delivers data or an error. buildViewModels formats the
 * amount, points, status and date of each history. Once the view is cleared or collected, calls do
 * nothing.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.addThousandSeparator
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.SpendingHistory
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class SpendingListPresenter : LoadDataPresenter {

    /**
     * A weak reference keeps the presenter from holding the view alive; it is null before setView
     * and after clearView.
     */
    private var view: WeakReference<SpendingListView>? = null

    fun clearView() {
        this.view = null
    }

    fun setView(view: SpendingListView) {
        this.view = WeakReference(view)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun setSpendingHistories(spendingHistories: List<SpendingHistory>) {
        view?.get()?.hideLoading()
        view?.get()?.setSpendingHistories(buildViewModels(spendingHistories))
    }

    fun hideLoading() {
        view?.get()?.hideLoading()
    }

    /**
     * An amount such as "1234.5" is parsed, thousand-separated and placed in the dollar-sign
     * template. A null or non-numeric amount gives "".
     */
    private fun buildViewModels(spendingHistories: List<SpendingHistory>): ArrayList<SpendingListViewModel> =
        spendingHistories.map { spendingHistory ->
            val formattedAmount = spendingHistory.amount?.toDoubleOrNull()?.addThousandSeparator()?.let { formattedAmount ->
                String.format(ResUtil.getString("v3_common_dollar_sign"), formattedAmount)
            } ?: ""
            val viewModel = SpendingListViewModel(
                spendingHistory.imageUrl ?: "",
                null,
                formattedAmount,
                null,
                null,
                spendingHistory.rejectReason ?: "",
                spendingHistory.isWithBankslip,
                spendingHistory.mallName,
                spendingHistory.isKdpPartnerReceipt
            )
            // The point string is truncated toward zero: "12.7" gives 12 and "-0.4" gives 0. A
            // null or non-numeric value gives 0.
            val point = spendingHistory.point?.toDoubleOrNull()?.toInt() ?: 0
            // Zero shows "0", and a positive value gets a "+ " prefix with currency formatting. A
            // negative value shows the original string unchanged, so "-5.5" stays "-5.5" rather
            // than -5.
            val pointText = when {
                point == 0 -> String.format(
                    ResUtil.getString("v3_membership_common_lbl_klub_points"),
                    point.toString()
                )

                point > 0 -> String.format(
                    ResUtil.getString("v3_membership_common_lbl_klub_points"),
                    "+ ${point.convertToCurrencyString()}"
                )

                else -> String.format(
                    ResUtil.getString("v3_membership_common_lbl_klub_points"),
                    spendingHistory.point ?: ""
                )
            }
            // Matching ignores case and accepts both words and numeric codes: "40" means approved
            // and "30" rejected. Null or any other value means pending.
            viewModel.status = when (spendingHistory.status?.lowercase()) {
                "reject" -> Constants.SPENDING_STATUS.REJECTED
                "approve" -> Constants.SPENDING_STATUS.APPROVED
                "40" -> Constants.SPENDING_STATUS.APPROVED
                "30" -> Constants.SPENDING_STATUS.REJECTED
                else -> Constants.SPENDING_STATUS.PENDING
            }
            // The raw date must match yyyy/MM/dd HH:mm:ss and is reformatted with the resource's
            // pattern.
            val datePart = TimeUtil.getDateStr(
                TimeUtil.getDate(spendingHistory.date, "yyyy/MM/dd HH:mm:ss"),
                ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_subtitle_date_format")
            )
            viewModel.date = datePart
            // point holds the combined subtitle, for example "points text | date".
            viewModel.point = "$pointText | $datePart"
            viewModel
        } as ArrayList<SpendingListViewModel>
}
