package com.valmera.projectsea.participatemerchants.kdp

import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.participatemerchants.MerchantRoutine
import com.valmera.projectsea.participatemerchants.databinding.ActivityMerchantBinding
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListBundle

/**
 * The KDP merchant screens' routes from inside the merchant activity: the list and a merchant's
 * detail, placed as MerchantRoutine places them.
 */
internal object KDPMerchantRoutine {

    fun goToList(
        merchantActivity: BaseBindingActivity<ActivityMerchantBinding>,
        merchantListBundle: KDPMerchantListBundle
    ) = MerchantRoutine.showListing(merchantActivity, merchantListBundle)

    fun goDetail(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        entryPoint: MerchantEntryPoint,
        merchantID: String
    ) = MerchantRoutine.goDetail(activity, entryPoint, merchantID)
}
