/*
 * Routes the membership activity between its screens through extension functions on
 * BaseBindingActivity<ActivityMembershipBinding>. Full screens are swapped into the activity's
 * container with replaceFragmentByTag, or with a hand-built transaction in gotoCIAMChangePassword.
 * Pickers and bottom sheets are instead shown on the calling fragment's child fragment manager.
 * Most screen routes branch on AppStyle: K11 and AL each get their own fragment variant, and any
 * other style, including null, throws. setupMainDefaultContainer picks the first screen from the
 * bundle's end point. The plain functions at the end take the activity as their first argument and
 * delegate to the matching extension.
 */
package com.valmera.projectsea.membership

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALBundle
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALFragment
import com.valmera.projectsea.membership.al.changepassword.MembershipChangePasswordALFragment
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetBundle
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALBundle
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALFragment
import com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerBottomSheetDialog
import com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerBundle
import com.valmera.projectsea.membership.al.profile.MembershipProfileALFragment
import com.valmera.projectsea.membership.base.BaseRoutine
import com.valmera.projectsea.membership.common.update_password.OneLoginUpdatePasswordSuccessFragment
import com.valmera.projectsea.membership.databinding.ActivityMembershipBinding
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11Bundle
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11Fragment
import com.valmera.projectsea.membership.k11.changepassword.MembershipChangePasswordK11Fragment
import com.valmera.projectsea.membership.k11.linkaccount.LinkAccountK11Fragment
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Bundle
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Fragment
import com.valmera.projectsea.membership.k11.profile.MembershipProfileK11Fragment
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulBundle
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulFragment
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetBundle
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetFragment

object MembershipRoutine : BaseRoutine() {

    /**
     * Shown on the fragment's childFragmentManager, so the dialog belongs to that fragment rather
     * than the activity; the null tag means it cannot later be looked up by tag.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)

    }
    fun BaseBindingActivity<ActivityMembershipBinding>.gotoPicker(fragment: Fragment, bundle: OneAppTwicePickerBundle) {
        OneAppTwicePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.gotoPicker(fragment: Fragment, bundle: AgeRangePickerBundle) {
        AgeRangePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    /**
     * Finishes the activity first, then applies the exit animation for the given style; a null
     * style is passed through to navigateExitAnimation unchanged.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.close(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    /**
     * Only K11 and AL have a profile screen here; every other style, including null, throws, so
     * callers must resolve the style before calling.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.goMain(appStyle: AppStyle?) {
        when (appStyle) {
            AppStyle.K11 -> replaceFragmentByTag(MembershipProfileK11Fragment.create())
            AppStyle.AL -> replaceFragmentByTag(MembershipProfileALFragment.create())
            else -> throw Exception("Style is null")
        }
    }

    /**
     * The branch is chosen by the item's own appStyle, and its enterStyle drives the transition;
     * both branches copy the same member and contact fields into a style-specific bundle.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.goToAccountDeletion(account: AccountDeletionItem) {
        when (account.appStyle) {
            AppStyle.K11 -> {
                replaceFragmentByTag(
                    AccountDeletionK11Fragment.create(AccountDeletionK11Bundle(account.memberId, account.firstName, account.lastName, account.mobile, account.email)),
                    account.enterStyle
                )
            }
            AppStyle.AL -> {
                // The AL bundle also carries the display card number, read from the current value
                // of ALUserManager.userLiveData; it falls back to an empty string when no user or
                // member is loaded.
                replaceFragmentByTag(
                    AccountDeletionALFragment.create(
                        AccountDeletionALBundle(
                            account.memberId,
                            ALUserManager.userLiveData.value?.nwcMember?.displayCardNo.orEmpty(),
                            account.firstName,
                            account.lastName,
                            account.mobile,
                            account.email
                        )
                    ),
                    account.enterStyle
                )
            }
            else -> throw Exception("Style is null")
        }
    }

    @Throws(Exception::class)
    fun BaseBindingActivity<ActivityMembershipBinding>.goToLinkSocialAccount(appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) {
        when (appStyle) {
            AppStyle.K11 -> replaceFragmentByTag(
                LinkAccountK11Fragment.create(), enterStyle
            )
            AppStyle.AL -> throw Exception("not setuped")
            else -> throw Exception("Style is null")
        }
    }

    /**
     * Both styles open the same fragment and pass the matched constant rather than the nullable
     * parameter, so the fragment always receives a non-null style.
     */
    @Throws(Exception::class)
    fun BaseBindingActivity<ActivityMembershipBinding>.goToOneLoginUpdatePasswordSuccess(appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) {
        when (appStyle) {
            AppStyle.K11 -> {
                replaceFragmentByTag(OneLoginUpdatePasswordSuccessFragment.create(AppStyle.K11), enterStyle)
            }
            AppStyle.AL -> {
                replaceFragmentByTag(OneLoginUpdatePasswordSuccessFragment.create(AppStyle.AL), enterStyle)
            }
            else -> throw Exception("Style is null")
        }
    }

    /**
     * The mall code is read from getMallCodeByAppApplication at call time. The bundle's
     * navigationEnterStyle is fixed to LeftInLeftOut, independent of the enterStyle used for this
     * transition.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.goToPersonalInfo(appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) {
        when (appStyle) {
            AppStyle.K11 -> replaceFragmentByTag(
                PersonalInfoK11Fragment.create(
                    PersonalInfoK11Bundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                ), enterStyle
            )
            AppStyle.AL -> replaceFragmentByTag(
                PersonalInfoALFragment.create(
                    PersonalInfoALBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                ) , enterStyle
            )
            else -> throw Exception("Style is null")
        }
    }

    /**
     * Unlike the other routes, this does not replace a fragment in this container; it hands a
     * WebViewBundle tagged PageCode.WEBVIEW to routeToPage.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.goToWebView(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.gotoAccountDeletionReasonBottomSheet(fragment: Fragment, bundle: AccountDeletionReasonBottomSheetBundle) {
        AccountDeletionReasonBottomSheetFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    /**
     * There is no style branch; the style only travels inside the bundle, so any AppStyle is
     * accepted.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.gotoAccountDeletionSuccessful(appStyle: AppStyle, enterStyle: NavigationEnterStyle? = null) {
        replaceFragmentByTag(AccountDeletionSuccessfulFragment.create(AccountDeletionSuccessfulBundle(appStyle)), enterStyle)
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.gotoBirthdayPicker(fragment: Fragment, bundle: OneAppTwiceBirthdayPickerBundle) {
        OneAppTwiceBirthdayPickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    /**
     * The caller supplies the fragment and the back-stack name. The fragment replaces the
     * container under its simple class name as the tag, and is pushed onto the back stack under
     * idFragment, so Back returns to the previous screen. commit is asynchronous and throws
     * IllegalStateException if called after the activity's state has been saved.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.gotoCIAMChangePassword(idFragment: String, fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(idFragment)
        }.also {
            it.commit()
        }
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.gotoDayMonthPicker(fragment: Fragment, bundle: OneAppDayMonthPickerBundle) {
        OneAppDayMonthPickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.gotoEditBottomSheet(fragment: Fragment, bundle: EditBottomSheetBundle) {
        EditBottomSheetFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityMembershipBinding>.openChangePassword(appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) {
        when (appStyle) {
            AppStyle.K11 -> {
                replaceFragmentByTag(
                    MembershipChangePasswordK11Fragment.create(), enterStyle
                )
            }
            AppStyle.AL -> {
                replaceFragmentByTag(
                    MembershipChangePasswordALFragment.create(), enterStyle
                )
            }
            else -> throw Exception("Style is null")
        }
    }

    /**
     * For Main, the bundle's appStyle picks the profile screen. For AccountDeletion, the item's
     * own appStyle is used instead of the bundle's. Any other end point adds no fragment here.
     */
    fun BaseBindingActivity<ActivityMembershipBinding>.setupMainDefaultContainer(bundle: MembershipBundle) {
        when (val endPoint = bundle.endPoint) {
            is MembershipEndPoint.Main -> {
                goMain(
                    appStyle = bundle.appStyle
                )
            }
            is MembershipEndPoint.AccountDeletion -> goToAccountDeletion(endPoint.item)
            else -> {
            }
        }
    }

    // The function forms the screens call (the activity as first argument).
    @JvmName("gotoPickerOf") fun gotoPicker(a: BaseBindingActivity<ActivityMembershipBinding>, fragment: Fragment, bundle: OneAppSinglePickerBundle) = a.gotoPicker(fragment, bundle)
    @JvmName("gotoPickerOf2") fun gotoPicker(a: BaseBindingActivity<ActivityMembershipBinding>, fragment: Fragment, bundle: OneAppTwicePickerBundle) = a.gotoPicker(fragment, bundle)
    @JvmName("gotoPickerOf3") fun gotoPicker(a: BaseBindingActivity<ActivityMembershipBinding>, fragment: Fragment, bundle: AgeRangePickerBundle) = a.gotoPicker(fragment, bundle)
    @JvmName("closeOf") fun close(a: BaseBindingActivity<ActivityMembershipBinding>, enterStyle: NavigationEnterStyle?) = a.close(enterStyle)
    @JvmName("goToAccountDeletionOf") fun goToAccountDeletion(a: BaseBindingActivity<ActivityMembershipBinding>, account: AccountDeletionItem) = a.goToAccountDeletion(account)
    /**
     * The null default for enterStyle is repeated here, so callers that omit it get the same
     * behaviour as the extension.
     */
    @JvmName("goToPersonalInfoOf") fun goToPersonalInfo(a: BaseBindingActivity<ActivityMembershipBinding>, appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) = a.goToPersonalInfo(appStyle, enterStyle)
    @JvmName("gotoAccountDeletionReasonBottomSheetOf") fun gotoAccountDeletionReasonBottomSheet(a: BaseBindingActivity<ActivityMembershipBinding>, fragment: Fragment, bundle: AccountDeletionReasonBottomSheetBundle) = a.gotoAccountDeletionReasonBottomSheet(fragment, bundle)
    @JvmName("gotoAccountDeletionSuccessfulOf") fun gotoAccountDeletionSuccessful(a: BaseBindingActivity<ActivityMembershipBinding>, appStyle: AppStyle, enterStyle: NavigationEnterStyle? = null) = a.gotoAccountDeletionSuccessful(appStyle, enterStyle)
    @JvmName("gotoCIAMChangePasswordOf") fun gotoCIAMChangePassword(a: BaseBindingActivity<ActivityMembershipBinding>, idFragment: String, fragment: Fragment) = a.gotoCIAMChangePassword(idFragment, fragment)
    @JvmName("openChangePasswordOf") fun openChangePassword(a: BaseBindingActivity<ActivityMembershipBinding>, appStyle: AppStyle?, enterStyle: NavigationEnterStyle? = null) = a.openChangePassword(appStyle, enterStyle)
    /**
     * An unmatched end point in the bundle leaves the container untouched, as in the extension.
     */
    @JvmName("setupMainDefaultContainerOf") fun setupMainDefaultContainer(a: BaseBindingActivity<ActivityMembershipBinding>, bundle: MembershipBundle) = a.setupMainDefaultContainer(bundle)
}
