/*
 * Groups the screen changes of the AL login/register flow as extension functions on the
 * login-register activity. Form screens are built from their bundles with each fragment's create
 * factory and handed to replaceFragmentByTag with an enter style, and going back goes through
 * popFragment. Pickers are bottom-sheet dialogs shown on the calling fragment's child fragment
 * manager instead. Because the extensions are members of an object, callers can reach them only
 * inside its scope, so four of them also have plain forms that take the activity as the first
 * argument.
 */
package com.valmera.projectsea.loginregister.al

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALBundle
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALFragment
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestALFragment
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle
import com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle
import com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALFragment
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALFragment
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondALBundle
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondAddressALFragment
import com.valmera.projectsea.loginregister.base.BaseRoutine
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding

/**
 * The [LoginRegisterALRoutine] includes all routes relevant to the entire login/register flow.
 * If you want locate to a certain screen, you could call:
 * ```
 * val activity = this@XFragment.requireActivity()
 * val status = activity as? BaseBindingActivity<ActivityLoginRegisterBinding> ?: return
 * status.goToFormTier(bundle = bundle)
 * ```
 */
object LoginRegisterALRoutine : BaseRoutine() {

    /**
     * The activity receiver is not used here: the dialog belongs to the given fragment, so it
     * lives and goes with that fragment rather than with the activity.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle,
    ) {
        // A null tag is allowed, but the dialog then can't be found again with findFragmentByTag.
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppTwicePickerBundle,
    ) {
        // Same as the single picker, but for a bundle with two choice columns.
        OneAppTwicePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.backFromRegisterForm() {
        // There is no check of what is on top, so calling this from a screen outside the register
        // form also pops that screen.
        popFragment()
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToALFormSuccess(bundle: RegisterSuccessALBundle) {
        // Unlike the other form steps, the enter style is fixed and can't be changed by the
        // caller.
        replaceFragmentByTag(fragment = RegisterSuccessALFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToFormTier(
        bundle: RegisterTierALBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    ) {
        // Callers that omit enterStyle get LeftInLeftOut, the same default used by the circle and
        // VivaDiamond steps.
        replaceFragmentByTag(fragment = RegisterTierALFragment.create(bundle), enterStyle = enterStyle)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToRegisterCircle(
        bundle: RegisterCircleALBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    ) {
        replaceFragmentByTag(fragment = RegisterCircleALFragment.create(bundle), enterStyle = enterStyle)
    }

    /**
     * enterStyle defaults to null here, not LeftInLeftOut, and the null is passed on unchanged to
     * replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToRegisterInterest(
        bundle: RegisterInterestBundle,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        replaceFragmentByTag(fragment = RegisterInterestALFragment.create(bundle), enterStyle = enterStyle)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToRegisterVivaDiamond(
        bundle: RegisterVivaDiamondALBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    ) {
        replaceFragmentByTag(fragment = RegisterVivaDiamondAddressALFragment.create(bundle), enterStyle = enterStyle)
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoDayMonthPicker(
        fragment: Fragment,
        bundle: OneAppDayMonthPickerBundle,
    ) {
        // Shown the same way as the other pickers, on the fragment's child manager with no tag.
        OneAppDayMonthPickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    // The function forms the screens call, with the activity first.
    @JvmName("gotoPickerOf") fun gotoPicker(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, fragment: Fragment, bundle: OneAppSinglePickerBundle) = activity.gotoPicker(fragment, bundle)
    @JvmName("gotoPickerOf2") fun gotoPicker(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, fragment: Fragment, bundle: OneAppTwicePickerBundle) = activity.gotoPicker(fragment, bundle)
    @JvmName("goToALFormSuccessOf") fun goToALFormSuccess(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, bundle: RegisterSuccessALBundle) = activity.goToALFormSuccess(bundle)
    /**
     * Keeps the null default for enterStyle, so leaving it out here matches leaving it out on the
     * extension.
     */
    @JvmName("goToRegisterInterestOf") fun goToRegisterInterest(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, bundle: RegisterInterestBundle, enterStyle: NavigationEnterStyle? = null) =
        activity.goToRegisterInterest(bundle, enterStyle)
}
