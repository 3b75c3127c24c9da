/*
 * Navigation helpers for activities bound to ActivityPromotionBinding. They are extension
 * functions declared inside this object, so callers need the object in scope, for example
 * with(KDPPromotionRoutine) { ... }. Each helper builds a fragment from its bundle and passes it
 * with an enter style to replaceFragmentByTag. containerId supplies the fcContainer view from the
 * binding.
 */
package com.valmera.projectsea.promotion.kdp

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.promotion.databinding.ActivityPromotionBinding
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailFragment
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListFragment

object KDPPromotionRoutine: BaseBindingActivityRoutine<ActivityPromotionBinding>() {

    override fun BaseBindingActivity<ActivityPromotionBinding>.containerId() =
        bindings.fcContainer.id

    /**
     * The detail screen needs an explicit bundle, and the enter style defaults to LeftInLeftOut.
     */
    fun BaseBindingActivity<ActivityPromotionBinding>.goToKDPPromotionDetail(
        bundle: KDPPromotionDetailBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            KDPPromotionDetailFragment.create(bundle),
            enterStyle
        )
    }

    /**
     * Unlike the detail helper, the bundle defaults to a fresh KDPPromotionListBundle().
     */
    fun BaseBindingActivity<ActivityPromotionBinding>.goToKDPPromotionList(
        bundle: KDPPromotionListBundle = KDPPromotionListBundle(),
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            KDPPromotionListFragment.create(bundle),
            enterStyle
        )
    }
}
