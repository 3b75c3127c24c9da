/*
 * Flips one merchant's membership in the holder's selected merchant IDs, based on the tapped list
 * item's current selection state.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.model.MerchantFilterUIModel

class ToggleMerchant(private val model: MerchantFilterUIModel) : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        val merchants = filter.merchants.toHashSet()
        // model must be a MerchantItem; any other subtype makes this cast throw.
        val item = model as MerchantFilterUIModel.MerchantItem
        val merchantId = item.merchant.id
        // A null id leaves the set unchanged.
        if (merchantId != null) {
            val longValue = merchantId.toLong()
            // isSelected is the state before the tap: a selected item is removed and an unselected
            // one is added.
            if (item.isSelected) {
                merchants.remove(longValue)
            } else {
                merchants.add(longValue)
            }
        }
        return filter.copy(merchants = merchants)
    }
}
