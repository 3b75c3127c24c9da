/*
 * Adds to LoadDataView the callback that receives (tab title, merchants) pairs in display order.
 */
package com.valmera.projectsea.core.kdollar.merchant

import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.core.base.LoadDataView

interface KDollarMerchantListView : LoadDataView {

    fun setMerchant(merchants: List<Pair<String, List<KDollarMerchant>>>)

}
