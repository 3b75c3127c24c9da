/*
 * Turns point-history records into one flat list in which each date header is followed by its
 * rows, and hands that list to a weakly held view. setView attaches the view and clearView drops
 * it. Every data or error callback hides loading before it forwards to the view. Rows are grouped
 * by their formatted date string, in the order each date first appears.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KlubPointHistory
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.formatNextLine
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.transactionrecord.klubpoint.KlubPointListViewModel.KlubPointListHeaderViewModel
import com.valmera.projectsea.core.transactionrecord.klubpoint.KlubPointListViewModel.KlubPointListItemViewModel
import java.lang.ref.WeakReference
import kotlin.math.abs

class KlubPointListPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; after clearView it is null and
     * every call to the view does nothing.
     */
    private var view: WeakReference<KlubPointListView>? = null

    fun setView(view: KlubPointListView) {
        this.view = WeakReference(view)
    }

    fun clearView() {
        this.view = null
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun hideLoading() {
        view?.get()?.hideLoading()
    }

    fun setKlubPointHistories(klubPointHistories: List<KlubPointHistory>) {
        view?.get()?.hideLoading()
        view?.get()?.setKlubPointHistories(this.toViewModels(klubPointHistories))
    }

    private fun toViewModels(klubPointHistories: List<KlubPointHistory>): ArrayList<KlubPointListViewModel> {
        val viewModels = ArrayList<KlubPointListViewModel>()
        val groupedKlubPoint = LinkedHashMap<String, ArrayList<KlubPointListItemViewModel>>()
        for (klubPointHistory in klubPointHistories) {
            // The raw date is parsed as "yyyy/MM/dd", then reformatted with a localized pattern
            // and uppercased. The result is both the row's label and its grouping key.
            val tDate = TimeUtil.getDate(klubPointHistory.date, "yyyy/MM/dd")
            val tDateStr = TimeUtil.getDateStr(tDate, ResUtil.getString("v3_transactions_transactions_list_lbl_klub_points_history_date_format"))
                .uppercase()
            var pointStr: String
            val earnPoint: Boolean
            val colorRes: Int
            // The point is converted to Int before the sign check, so the branches test the
            // converted value.
            val point = klubPointHistory.point.toInt()
            // For example, 120 gives "+ 120" (as formatted by convertToCurrencyString), gold, and
            // earned; -30 gives "- 30" and dark; 0 shows a bare "0" and counts as not earned.
            if (point > 0) {
                pointStr = "+ ${point.convertToCurrencyString()}"
                colorRes = R.color.primary_gold100
                earnPoint = true
            } else if (point < 0) {
                pointStr = "- ${abs(point).convertToCurrencyString()}"
                earnPoint = false
                colorRes = R.color.primary_dark100
            } else {
                pointStr = "0"
                earnPoint = false
                colorRes = R.color.primary_dark100
            }
            // An amount of zero or less shows as an empty string; the elvis turns a null from the
            // formatter into an empty string too.
            val amount = if (klubPointHistory.amount > 0)
                klubPointHistory.amount.toInt().convertToCurrencyString() ?: ""
            else
                ""
            val viewModel = KlubPointListItemViewModel(
                tDateStr,
                klubPointHistory.title.formatNextLine(),
                klubPointHistory.rewardName,
                pointStr,
                earnPoint,
                amount,
                colorRes,
                klubPointHistory.fromVisa
            )
            // Rows for one date that are not next to each other in the input still end up under a
            // single header.
            if (groupedKlubPoint.containsKey(tDateStr)) {
                groupedKlubPoint[tDateStr]?.add(viewModel)
            } else {
                groupedKlubPoint[tDateStr] = ArrayList()
                groupedKlubPoint[tDateStr]?.add(viewModel)
            }
        }
        // Input A(D1), B(D2), C(D1) yields [D1 header, A, C, D2 header, B]; the !! holds because
        // every key was stored with a list.
        for (date in groupedKlubPoint.keys) {
            viewModels.add(KlubPointListHeaderViewModel(date))
            viewModels.addAll(groupedKlubPoint[date]!!)
        }
        return viewModels
    }
}
