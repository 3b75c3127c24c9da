/*
 * Supplies the tab titles and event labels for a two-tab transaction screen, and drops the summary
 * tab when the current user's member flag is NO. The flag is read once, when the object is built,
 * so later changes to the user are not picked up. When the summary tab is hidden, each index is
 * shifted, and tab 0 shows the title that tab 1 would otherwise show.
 */
package com.valmera.projectsea.core.transactionrecord

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.util.ResUtil

class TransactionRecordInteractor {
    
    /**
     * Stays false when no user is set, so the summary tab is shown by default.
     */
    var hideSummaryTab = false
        private set
    private val tabTitles: MutableList<String>
    
    init {
        if(null != UserController.instance.user) {
            hideSummaryTab = (UserController.instance.user!!.getIsHkMember() == Constants.YES_NO_QUESTION.NO)
        }
        
        tabTitles = mutableListOf(
            ResUtil.getString("v3_transactions_transactions_list_tab_options_title_summary"),
            ResUtil.getString("v3_transactions_transactions_list_tab_options_title_registered_spending")
        )
    }
    
    fun getTabText(index: Int): String {
        return when (index) {
            0 -> {
                if (hideSummaryTab) {
                    tabTitles[1]
                } else {
                    tabTitles[0]
                }
            }
            1 -> {
                if (hideSummaryTab) {
                    // tabTitles holds only two entries, so when the summary tab is hidden, index 1
                    // yields the empty string.
                    tabTitles.getOrElse(2) { "" }
                } else {
                    tabTitles[1]
                }
            }
            else -> ""
        }
    }
    
    fun getEventLabel(index: Int): String {
        return when (index) {
            0 -> {
                if (hideSummaryTab) {
                    "Register Spending"
                } else {
                    "Summary"
                }
            }
            1 -> {
                if (hideSummaryTab) {
                    "Klub Point History"
                } else {
                    "Register Spending"
                }
            }
            else -> ""
        }
    }
}
