package nwg.kdp.offer.participant.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.utils.normalize
import nwg.kdp.offer.participant.OfferParticipatingMerchantBundle

/**
 * The merchants and branches that take part in an offer, narrowed by the search text: a blank
 * query shows them all; otherwise an item stays when its name, category or address holds the
 * trimmed query, whatever the case or accents.
 */
class OfferParticipatingMerchantViewModel(app: Application) : BaseViewModel(app) {

    private val items = MutableStateFlow<List<KDPMerchantBranchBaseListItem>>(emptyList())

    private val query = MutableStateFlow<String?>(null)

    val keywordItemList: StateFlow<List<KDPMerchantBranchBaseListItem>> =
        combine(items, query) { list, query ->
            val keyword = query?.trim()?.normalize()
            if (keyword.isNullOrEmpty()) {
                list
            } else {
                list.filter { it.matches(keyword) }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setArgs(bundle: OfferParticipatingMerchantBundle) {
        items.value = bundle.merchantBranchInfo.orEmpty()
    }

    fun submitQuery(query: String?) {
        this.query.value = query
    }

    private fun KDPMerchantBranchBaseListItem.matches(keyword: String): Boolean {
        val texts = buildList {
            add(name)
            if (this@matches is KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem) {
                add(displayCategoryName)
                add(address)
            }
        }
        return texts.any { it?.normalize()?.contains(keyword, ignoreCase = true) == true }
    }
}
