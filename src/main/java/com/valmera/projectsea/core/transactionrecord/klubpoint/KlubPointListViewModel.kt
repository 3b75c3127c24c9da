/*
 * One sealed type covers both kinds of list entry: a header holds only the date label, while an
 * item holds preformatted texts, the point color resource and flags. Both share date, which is the
 * grouping key.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

sealed class KlubPointListViewModel {
    abstract val date: String
    data class KlubPointListHeaderViewModel(
        override val date: String
    ) : KlubPointListViewModel()

    data class KlubPointListItemViewModel(
        override val date: String,
        val title: String,
        val rewardName: String,
        val point: String,
        val earnPoint: Boolean,
        val amount: String,
        val pointTextColor: Int,
        val fromVisa: Boolean
    ) : KlubPointListViewModel()
}
