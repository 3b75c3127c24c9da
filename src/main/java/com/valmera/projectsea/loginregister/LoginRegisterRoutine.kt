/*
 * Routes the login/register activity to its screens. setupMainDefaultContainer picks a destination
 * from the LoginRegisterEndPoint subtype and calls the matching goTo extension, which builds a
 * fragment from a bundle holding the endpoint's email, entry point or topics plus a fixed member
 * tier. Before showing KDP mobile login, the KDP path uses isSamePhoneNumber and may open the
 * AL–KDP bind screen instead. All helpers are extensions on the activity, so they act on its own
 * fragments and finish call. The two @JvmName functions expose the same entry points with the
 * activity as an explicit argument.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.compareIsSamePhoneNumber
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALBundle
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALFragment
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestALFragment
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALFragment
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondALBundle
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondAddressALFragment
import com.valmera.projectsea.loginregister.base.BaseRoutine
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALBundle
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPBundle

object LoginRegisterRoutine : BaseRoutine() {
    // Compares the phone number of the target BU's logged-in user with the KDP user's one.
    fun isSamePhoneNumber(targetBu: AppStyle?): Boolean {
        // Each pair is country code to mobile. A missing user or field becomes an empty string,
        // and any targetBu other than AL or K11, including null, gives "" to "", so the result
        // then rests on how compareIsSamePhoneNumber treats empty values.
        val apiData: Pair<String, String> = when (targetBu) {
            AppStyle.AL -> {
                (ALUserManager.userLiveData.value?.countryCode
                    ?: "") to (ALUserManager.userLiveData.value?.mobile ?: "")
            }
            AppStyle.K11 -> {
                (K11UserManager.userLiveData.value?.mobileCountryCode
                    ?: "") to (K11UserManager.userLiveData.value?.mobile ?: "")
            }
            else -> "" to ""
        }
        // The KDP side is built the same way, country code first, with null getters turned into
        // empty strings so both pairs line up for the comparison.
        val kdpData =
            KDPUserManager.getKDPUserCountryCode().orEmpty() to KDPUserManager.getKDPUserPhoneNumber().orEmpty()
        return compareIsSamePhoneNumber(apiData, kdpData)
    }

    /**
     * Circle and Viva differ only in fragment and in the fixed tier put in the bundle; both use
     * replaceFragmentContainer, while the Diamond, Interest, KDP login and tier screens use
     * replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToCircle(endPoint: LoginRegisterEndPoint.Circle) {
        replaceFragmentContainer(
            RegisterCircleALFragment
                .create(
                    RegisterCircleALBundle(
                        email = endPoint.email,
                        tier = RegisterMemberTier.CIRCLE,
                        entryPoint = endPoint.entryPoint
                    )
                )
        )
    }

    /**
     * Reuses the Viva address fragment with tier DIAMOND, passing email and entry point by
     * position in the same order as goToViva.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToDiamond(endPoint: LoginRegisterEndPoint.Diamond) {
        replaceFragmentByTag(
            RegisterVivaDiamondAddressALFragment.create(
                RegisterVivaDiamondALBundle(
                    endPoint.email,
                    RegisterMemberTier.DIAMOND,
                    endPoint.entryPoint
                )
            )
        )
    }

    /**
     * Finishes without calling navigateExitAnimation, unlike goToClose.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.closeWithoutAnimation() {
        finish()
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToInterest(appStyle: AppStyle?, endPoint: LoginRegisterEndPoint.Interest) {
        // Only the AL style has an interest screen; null or any other style leaves the container
        // untouched.
        when (appStyle) {
            AppStyle.AL -> replaceFragmentByTag(
                RegisterInterestALFragment.create(
                    RegisterInterestBundle(selectedTopicList = endPoint.selectedTopicList, entryPoint = endPoint.entryPoint)
                )
            )
            else -> {}
        }
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToKdpLogin(targetBu: AppStyle?, endPoint: LoginRegisterEndPoint) {
        // Computed before the when, so the user managers are read even for targets other than AL,
        // which then do nothing.
        val isSamePhoneNumber = isSamePhoneNumber(targetBu)
        when (targetBu) {
            AppStyle.AL -> {
               // The bind shortcut needs all three: a KDP-bound user per K11UserManager, an
               // endpoint that is not KDPLogin, and matching phone numbers. Through
               // setupMainDefaultContainer the endpoint is always KDPLogin, so only direct callers
               // passing another endpoint can take it.
               if (K11UserManager.isBindedKDPUser() && endPoint !is LoginRegisterEndPoint.KDPLogin && isSamePhoneNumber) {
                   // If the KDP api user is null the let is skipped and control falls through to
                   // mobile login; the return inside let keeps both screens from being shown.
                   KDPUserManager.userLiveData.value?.apiUser?.let {
                       with(KDPALRoutine) { goToBindALKDP(KDPBindALKDPBundle(it)) }
                       return
                   }
               }
                replaceFragmentByTag(
                    KDPLoginWithMobileALFragment.create(
                        KDPLoginWithMobileALBundle(endPoint = endPoint)
                    )
                )
            }
            else -> {}
        }
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToSelectTier(endPoint: LoginRegisterEndPoint.SelectTier) {
        replaceFragmentByTag(
            RegisterTierALFragment.create(
                RegisterTierALBundle(
                    email = endPoint.email,
                    entryPoint = endPoint.entryPoint
                )
            )
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToViva(endPoint: LoginRegisterEndPoint.Viva) {
        replaceFragmentContainer(
            RegisterVivaDiamondAddressALFragment
                .create(
                    RegisterVivaDiamondALBundle(
                        endPoint.email,
                        RegisterMemberTier.VIVA,
                        endPoint.entryPoint
                    )
                )
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToAnyPage(
        enterStyle: NavigationEnterStyle? = null,
        anyPageAppBundle: AnyPageAppBundle
    ) {
        // The exit animation is requested before routing away here, whereas goToClose requests it
        // after finish().
        navigateExitAnimation(this, enterStyle)
        routeToPage(anyPageAppBundle)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToClose(enterStyle: NavigationEnterStyle? = null) {
         finish()
        navigateExitAnimation(this, enterStyle)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.setupMainDefaultContainer(appStyle: AppStyle?, endPoint: LoginRegisterEndPoint) {
        // Each endpoint subtype maps to one screen; the KDPLogin case uses the endpoint's own
        // targetBu rather than appStyle, and subtypes not listed reach else and show nothing.
        when (endPoint) {
            is LoginRegisterEndPoint.Interest -> {
                goToInterest(appStyle, endPoint)
            }
            is LoginRegisterEndPoint.SelectTier -> {
                goToSelectTier(endPoint)
            }
            is LoginRegisterEndPoint.Circle -> {
                goToCircle(endPoint)
            }
            is LoginRegisterEndPoint.Viva -> {
                goToViva(endPoint)
            }
            is LoginRegisterEndPoint.Diamond -> {
                goToDiamond(endPoint)
            }
            is LoginRegisterEndPoint.KDPLogin -> {
                goToKdpLogin(endPoint.targetBu, endPoint)
            }
            else -> {}
        }
    }

    // The function forms the screens call, with the activity first.
    @JvmName("goToCloseOf") fun goToClose(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, enterStyle: NavigationEnterStyle? = null) = activity.goToClose(enterStyle)
    @JvmName("setupMainDefaultContainerOf") fun setupMainDefaultContainer(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, appStyle: AppStyle?, endPoint: LoginRegisterEndPoint) =
        activity.setupMainDefaultContainer(appStyle, endPoint)
}
