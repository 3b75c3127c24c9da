/*
 * Declares a cache whose search keywords and mall and merchant list are observed as StateFlows,
 * loaded by request calls and replaced by update calls, with last-check times and a profile-fetch
 * flag.
 */
package nwg.kdp.base.common.manager

import kotlinx.coroutines.flow.StateFlow
import nwd.kdp.shared.model.MallAndMerchantModel

interface AppCacheManager {
    fun requestGlobalSearchKeywords()
    val globalSearchKeywords: StateFlow<List<String>>
    fun updateGlobalSearchKeywords(data: List<String>)

    fun requestMallAndMerchantList()
    val mallAndMerchantList: StateFlow<List<MallAndMerchantModel>>
    fun updateMallAndMerchant(data: List<MallAndMerchantModel>)

    val picsLastCheckTime: Long
    val piplLastCheckTime: Long
    fun onPicsChecked()
    fun onPiplChecked()

    var isProfileFetchNeeded: Boolean
}
