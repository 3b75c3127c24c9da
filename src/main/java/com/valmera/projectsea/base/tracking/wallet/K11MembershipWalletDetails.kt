/*
 * Defines a screen-view analytics event whose category, name and location have defaults that the
 * constructor can override.
 */
package com.valmera.projectsea.base.tracking.wallet

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * The location default is taken from the K11 app style.
 */
data class K11MembershipWalletDetails(
    override val screenCategoryPageId: String = "k11-membership",
    override val screenName: String = "k11-membership-wallet-details",
    override val screenLocation: String = AppStyle.K11.screenLocation,
) : AnalyticScreenViewEvent()
