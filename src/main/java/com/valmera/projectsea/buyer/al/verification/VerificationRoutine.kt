/*
 * Opens screens of the buyer verification flow inside an activity bound to ActivityBuyerBinding.
 * Each goTo method is a member extension on BaseBindingActivity, so a caller needs both this
 * object and such an activity in scope, for example inside with(VerificationRoutine). Every method
 * builds its fragment through that fragment's create factory and uses the LeftInLeftOut style. The
 * code, FAQ and SMS screens go through addFragmentContainer, while the landing, purchase list,
 * success and terms screens go through replaceFragmentByTag.
 */
package com.valmera.projectsea.buyer.al.verification

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingBundle
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingFragment
import com.valmera.projectsea.buyer.al.verification.landing.code.ALBuyerVerificationCodeFragment
import com.valmera.projectsea.buyer.al.verification.landing.faq.ALBuyerFAQFragment
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListFragment
import com.valmera.projectsea.buyer.al.verification.sms.ALBuyerSMSBundle
import com.valmera.projectsea.buyer.al.verification.sms.ALBuyerVerificationSMSFragment
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessFragment
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCBundle
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

/**
 * A singleton that keeps no per-activity state, so each call reaches the activity only through its
 * receiver.
 */
object VerificationRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {
  /**
   * Supplies the id of the fcContainer view from the activity's binding as this routine's
   * container id.
   */
  override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int {
    return bindings.fcContainer.id
  }

  /**
   * Takes no bundle, so the code screen starts from whatever its create factory sets up.
   */
  fun BaseBindingActivity<ActivityBuyerBinding>.goToBuyerCode() {
    addFragmentContainer(
        ALBuyerVerificationCodeFragment.create(),
        NavigationEnterStyle.LeftInLeftOut)
  }

  fun BaseBindingActivity<ActivityBuyerBinding>.goToBuyerFAQ() {
    addFragmentContainer(
        ALBuyerFAQFragment.create(),
        NavigationEnterStyle.LeftInLeftOut)
  }

  /**
   * The bundle is handed to the SMS fragment's create factory unchanged.
   */
  fun BaseBindingActivity<ActivityBuyerBinding>.goToBuyerVerifySMS(
      bundle: ALBuyerSMSBundle) {
    addFragmentContainer(
        ALBuyerVerificationSMSFragment.create(bundle),
        NavigationEnterStyle.LeftInLeftOut)
  }

  /**
   * Uses replaceFragmentByTag rather than addFragmentContainer, as the other bundle-taking screens
   * below do, unlike the SMS screen.
   */
  fun BaseBindingActivity<ActivityBuyerBinding>.goToLanding(
      bundle: ALBuyerAuthLandingBundle) {
    replaceFragmentByTag(
        ALBuyerAuthLandingFragment.create(bundle),
        NavigationEnterStyle.LeftInLeftOut)
  }

  fun BaseBindingActivity<ActivityBuyerBinding>.goToPurchaseList(
      bundle: ALBuyerPurchaseListBundle) {
    replaceFragmentByTag(
        ALBuyerPurchaseListFragment.create(bundle),
        NavigationEnterStyle.LeftInLeftOut)
  }

  fun BaseBindingActivity<ActivityBuyerBinding>.goToVerificationSuccess(
      bundle: ALBuyerVerificationSuccessBundle) {
    replaceFragmentByTag(
        ALBuyerVerificationSuccessFragment.create(bundle),
        NavigationEnterStyle.LeftInLeftOut)
  }

  fun BaseBindingActivity<ActivityBuyerBinding>.goToVerificationTnc(
      bundle: VerificationTandCBundle) {
    replaceFragmentByTag(
        VerificationTandCFragment.create(bundle),
        NavigationEnterStyle.LeftInLeftOut)
  }
}
