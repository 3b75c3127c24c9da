/*
 * Navigation helpers for the merchant activity. setupMainDefaultContainer maps the incoming end
 * point and app style to the first fragment, and the other methods replace, pop or finish as the
 * user moves on. Only AppStyle.KDP gets landing or listing screens; for those end points, other
 * styles leave the container empty, while Detail opens for every style. The entry point stored in
 * each fragment bundle later decides, in onBackPressMerchant, whether back leaves the activity or
 * only pops a fragment.
 */
package com.valmera.projectsea.participatemerchants

import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEndPoint
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.participatemerchants.base.BaseRoutine
import com.valmera.projectsea.participatemerchants.databinding.ActivityMerchantBinding
import com.valmera.projectsea.participatemerchants.kdp.detail.KDPMerchantDetailBundle
import com.valmera.projectsea.participatemerchants.kdp.detail.KDPMerchantDetailFragment
import com.valmera.projectsea.participatemerchants.kdp.landing.KDPMerchantLandingFragment
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListBundle
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListFragment

internal object MerchantRoutine : BaseRoutine() {

    fun showLanding(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        appStyle: AppStyle?
    ) {
        // A null or non-KDP style shows nothing.
        when (appStyle) {
            AppStyle.KDP -> activity.replaceFragmentByTag(
                KDPMerchantLandingFragment.create()
            )
            else -> Unit
        }
    }

    fun showListing(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        bundle: KDPMerchantListBundle
    ) {
        activity.replaceFragmentByTag(KDPMerchantListFragment.create(bundle))
    }

    fun goDetail(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        entryPoint: MerchantEntryPoint,
        merchantId: String
    ) {
        activity.replaceFragmentByTag(
            KDPMerchantDetailFragment.create(
                KDPMerchantDetailBundle(
                    entryPoint,
                    merchantId
                )
            )
        )
    }

    fun close(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // Finishes first, then applies the exit transition that matches the given enter style; a
        // null style is passed to navigateExitAnimation as is.
        activity.finish()
        activity.navigateExitAnimation(enterStyle)
    }

    fun onBackPressMerchant(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        entryPoint: MerchantEntryPoint,
        endPoint: MerchantEndPoint,
        navigationEnterStyle: NavigationEnterStyle
    ) {
        // Root and KDPVisa are the entry points that setupMainDefaultContainer gives the first
        // screen, so back from them closes the activity; any other entry point pops back to the
        // previous fragment.
        if (entryPoint is MerchantEntryPoint.Root || entryPoint is MerchantEntryPoint.KDPVisa) {
            close(activity, navigationEnterStyle)
        } else {
            activity.popFragment()
        }
    }

    fun setupMainDefaultContainer(
        activity: BaseBindingActivity<ActivityMerchantBinding>,
        appStyle: AppStyle?,
        endPoint: MerchantEndPoint
    ) {
        when (endPoint) {
            is MerchantEndPoint.Landing -> showLanding(activity, appStyle)
            is MerchantEndPoint.Listing -> when (appStyle) {
                // Keeps the filter the caller chose, unchanged, with Root as the entry point.
                AppStyle.KDP -> showListing(activity, KDPMerchantListBundle(MerchantEntryPoint.Root(), endPoint.selectedFilterOption))
                else -> Unit
            }
            is MerchantEndPoint.ListingFromKDPVisa -> when (appStyle) {
                // Opens the listing with one promotion filter keyed FILTER_KEY_VISA_ELIGIBLE and a
                // localized label, and sets the entry point to KDPVisa so that back closes the
                // activity.
                AppStyle.KDP -> {
                    showListing(
                        activity,
                        KDPMerchantListBundle(
                            MerchantEntryPoint.KDPVisa(),
                            listOf(
                                FilterableOptionItem(
                                    MerchantConstants.FILTER_KEY_VISA_ELIGIBLE,
                                    FilterType.PROMOTION,
                                    true,
                                    "v4_kdp_member_merchant_listing_filter_promotion_visa_eligible".getAppString(),
                                    null
                                )
                            )
                        )
                    )
                }
                else -> Unit
            }
            is MerchantEndPoint.Detail -> {
                // Detail opens whatever the app style, with a Root entry so that back closes the
                // activity.
                goDetail(activity, MerchantEntryPoint.Root(), endPoint.merchantId)
            }
        }
    }
}
