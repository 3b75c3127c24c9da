/*
 * Holds navigation for the redeem activity as extension functions on its binding activity, so
 * calls read like activity methods inside with(RedeemRoutine). The start screen is chosen from the
 * end point, and later screens are added on top in the fragment container. Dialogs and bottom
 * sheets are shown from a calling fragment's child fragment manager. The style-checked routes
 * handle only the AL style and throw for K11 or any other value.
 */
package com.valmera.projectsea.redeem

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.redeem.al.landing.MyGiftALLandingFragment
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALBundle
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALFragment
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailEntryPoint
import com.valmera.projectsea.redeem.al.mygifts.scanqr.GiftScanQRCodeALBundle
import com.valmera.projectsea.redeem.al.mygifts.scanqr.GiftScanQRCodeALFragment
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALBundle
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALFragment
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALBundle
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALFragment
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALBundle
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALFragment
import com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALFragment
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALDialogFragment
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALDialogFragment
import com.valmera.projectsea.redeem.al.ui.drawer.GiftBottomSheetALBundle
import com.valmera.projectsea.redeem.al.ui.drawer.GiftBottomSheetALFragment
import com.valmera.projectsea.redeem.base.BaseRedeemRoutine
import com.valmera.projectsea.redeem.databinding.ActivityRedeemBinding

object RedeemRoutine : BaseRedeemRoutine() {

    /**
     * Picks the first screen. A Detail end point opens the gift detail with its reward id and
     * base64. A RedeemLanding end point opens the landing, with a null title turned into an empty
     * string. Any other end point falls back to the list.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.setupMainDefaultContainer(
        appStyle: AppStyle,
        endPoint: RedeemEndPoint
    ) {
        if (endPoint is RedeemEndPoint.Detail) {
            goToDetail(appStyle, endPoint.rewardId, endPoint.base64)
        } else if (endPoint is RedeemEndPoint.RedeemLanding) {
            goToRedeemLanding(
                appStyle, RedeemableLandingALBundle(
                    promotionId = endPoint.id,
                    type = endPoint.type,
                    title = endPoint.title ?: ""
                )
            )
        } else {
            gotoList(appStyle, NavigationEnterStyle.LeftInLeftOut)
        }
    }

    /**
     * Replaces the container content rather than adding to it, so the list becomes the base
     * screen. K11 and any non-AL style throw.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.gotoList(appStyle: AppStyle, enterStyle: NavigationEnterStyle? = NavigationEnterStyle.LeftInLeftOut) {
        when (appStyle) {
            AppStyle.K11 -> {
                throw Exception("AL not setuped")
            }
            AppStyle.AL -> replaceFragmentContainerAL(MyGiftALLandingFragment.create(), enterStyle)
            else -> {
                throw Exception("Style is null")
            }
        }
    }

    /**
     * Adds the landing on top of the current container content with a left-in, left-out
     * transition. Only AL is handled; null and K11 throw.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.goToRedeemLanding(
        appStyle: AppStyle?,
        bundle: RedeemableLandingALBundle
    ) {
        when (appStyle) {
            AppStyle.K11 -> {
                throw Exception("K11 not setuped")
            }
            AppStyle.AL -> addFragmentContainer(RedeemableLandingALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
            else -> {
                throw Exception("Style is null")
            }
        }
    }

    /**
     * A null base64 is passed on as an empty string, and entryPoint defaults to OTHERS. For
     * example, goToDetail(AL, id) builds MyGiftsDetailALBundle(id, "", OTHERS).
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.goToDetail(
        appStyle: AppStyle?,
        rewardId: String,
        base64: String? = null,
        entryPoint: MyGiftsDetailEntryPoint = MyGiftsDetailEntryPoint.OTHERS
    ) {
        when (appStyle) {
            AppStyle.K11 -> {
                throw Exception("K11 not setuped")
            }
            AppStyle.AL -> addFragmentContainer(MyGiftsDetailALFragment.create(MyGiftsDetailALBundle(rewardId, base64 ?: "", entryPoint)), NavigationEnterStyle.LeftInLeftOut)
            else -> {
                throw Exception("Style is null")
            }
        }
    }

    /**
     * This AL-only route and the ones below it skip the style check and always add their screen
     * with the left-in, left-out transition.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.goToALRedeemDetail(bundle: RedeemableDetailALBundle) {
        addFragmentContainer(RedeemableDetailALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityRedeemBinding>.goToALRedeemDetailSurvey(bundle: RedeemableDetailSurveyALBundle) {
        addFragmentContainer(RedeemableDetailSurveyALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityRedeemBinding>.goToALRedeemLandingFAQ() {
        addFragmentContainer(RedeemableLandingFAQALFragment.create(), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityRedeemBinding>.backFromReadyRedeemDialog(tag: String) {
        popFragmentByTag(tag)
    }

    /**
     * The activity is finished first, and then navigateExitAnimation is applied with the caller's
     * enter style.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.gotoClose(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    /**
     * Dialogs are shown with a null tag in the given fragment's child fragment manager, so they
     * are tied to that fragment rather than to the activity's manager.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.gotoQRCodeDialog(fragment: Fragment, bundle: GiftQRCodeALBundle) {
        val dialog = GiftQRCodeALDialogFragment.create(bundle)
        dialog.show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityRedeemBinding>.gotoPromoCodeDialog(fragment: Fragment, bundle: GiftPromoCodeALBundle) {
        val dialog = GiftPromoCodeALDialogFragment.create(bundle)
        dialog.show(fragment.childFragmentManager, null)
    }

    /**
     * Opens the scan screen as an added fragment, not a dialog, so it stacks in the container like
     * the detail screens.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.goToALScanQRCode(bundle: GiftScanQRCodeALBundle) {
        addFragmentContainer(GiftScanQRCodeALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    /**
     * Shown like the QR and promo code dialogs, through the calling fragment's child fragment
     * manager with no tag.
     */
    fun BaseBindingActivity<ActivityRedeemBinding>.gotoGiftBottomSheet(fragment: Fragment, bundle: GiftBottomSheetALBundle) {
        val dialog = GiftBottomSheetALFragment.create(bundle)
        dialog.show(fragment.childFragmentManager, null)
    }
}
