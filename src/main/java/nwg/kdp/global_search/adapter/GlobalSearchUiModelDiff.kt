package nwg.kdp.global_search.adapter

import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.global_search.model.GlobalSearchUIModel

/** Rows are the same when they are equal; search rows carry no changing state of their own. */
class GlobalSearchUiModelDiff : BaseDiffCallback<GlobalSearchUIModel>() {
    override fun areItemsTheSame(oldItem: GlobalSearchUIModel, newItem: GlobalSearchUIModel): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: GlobalSearchUIModel, newItem: GlobalSearchUIModel): Boolean =
        oldItem == newItem
}
