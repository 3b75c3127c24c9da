/*
 * A routing contract that starts from an Activity. Pages are reached through an AppBundle or a CTA
 * action paired with an AppStyle. One method returns a bottom sheet instead of navigating.
 */
package com.valmera.projectsea.base.general

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.model.AppStyle

interface AppRoutineInterFace {
    /**
     * bundle is nullable here, unlike FragmentRoutineInterface.routeToPage, so implementations
     * must accept null.
     */
    fun routeToPage(activity: Activity, bundle: AppBundle?)

    fun routeToPage(activity: Activity, ctaAction: AppCtaAction, appStyle: AppStyle)

    /**
     * defaultGoto defaults to null, so callers may leave it out.
     */
    fun routeToKDPIntroductionPage(activity: Activity, defaultGoto: AppStyle? = null)

    fun routeOldK11MainActivityHandling(activity: Activity)

    /**
     * Returns the sheet without showing it. The caller must display it. kdpUserPointBalance is
     * optional.
     */
    fun getUseKDPBottomSheetFragment(section: String, totalAmount: Float, kdpUserPointBalance: KDPUserPointBalance? = null): BottomSheetDialogFragment

    fun routeToDefaultHomePage(activity: Activity)

    fun routeToLastBUHomePage(activity: Activity, appStyle: AppStyle)
}
