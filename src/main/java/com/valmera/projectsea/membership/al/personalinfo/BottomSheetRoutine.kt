/*
 * Swaps the pages of the edit bottom sheet inside its fcContainer through the sheet's child
 * fragment manager, so every page lives under the sheet. setupMainDefaultContainer picks the first
 * page from the bundle's endpoint. The later helpers move on to the confirm, OTP, pending and
 * success pages, forwarding the request key, pin id and ALPreFillEditAuthInfo they are given.
 * Prefill values come from whatever user ALUserManager's live data holds at the moment of the
 * call. Each transaction uses replace with no back stack entry, so a new page supersedes the
 * previous one instead of stacking on it.
 */
package com.valmera.projectsea.membership.al.personalinfo

import com.valmera.projectsea.base.bundle.membership.EditBottomSheetEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.ConfirmUpdateNumberALBundle
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.ConfirmUpdateNumberALFragment
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.ConfirmUpdateNumberALWithOneLoginBundle
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.ConfirmUpdateNumberALWithOneLoginFragment
import com.valmera.projectsea.membership.al.personalinfo.editemail.EditEmailALFragment
import com.valmera.projectsea.membership.al.personalinfo.editemail.EditUserEmailALBundle
import com.valmera.projectsea.membership.al.personalinfo.editmobile.EditMobileALFragment
import com.valmera.projectsea.membership.al.personalinfo.editmobile.EditUserMobileALBundle
import com.valmera.projectsea.membership.al.personalinfo.fail.EditPendingALFragment
import com.valmera.projectsea.membership.al.personalinfo.otp.ALSMSBundle
import com.valmera.projectsea.membership.al.personalinfo.otp.EditOtpALFragment
import com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALBundle
import com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALFragment
import com.valmera.projectsea.membership.databinding.FragmentEditBottomSheetBinding

/**
 * Holds the routes as extension functions on the sheet fragment, plus plain-function forms at the
 * end that take the sheet as their first argument.
 */
object BottomSheetRoutine {

    /**
     * Reads the current user once, at call time; if the live data has no value yet, email stays
     * null and the page opens unfilled. Unlike the later routes, this one sets no enter animation.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToEditEmailPage(requestKey: String) {
        val existingUserInfo = ALUserManager.getUserLiveData().value
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.fcContainer.id,
                EditEmailALFragment.create(EditUserEmailALBundle(requestKey, ALPreFillEditAuthInfo(email = existingUserInfo?.email, editType = EditType.EMAIL))),
                EditEmailALFragment::class.java.simpleName,
            )
            .commit()
    }

    /**
     * Mirrors goToEditEmailPage for the phone number: country code and mobile come from the
     * current user, or stay null when no user is loaded.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToEditMobilePage(requestKey: String) {
        val existingUserInfo = ALUserManager.getUserLiveData().value
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.fcContainer.id,
                EditMobileALFragment.create(EditUserMobileALBundle(requestKey, ALPreFillEditAuthInfo(countryCode = existingUserInfo?.countryCode, phone = existingUserInfo?.mobile, editType = EditType.MOBILE))),
                EditMobileALFragment::class.java.simpleName,
            )
            .commit()
    }

    /**
     * Goes through the sheet's own dismissBottomSheet, so the whole sheet closes, not just the
     * current page.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToCloseDialog() {
        dismissBottomSheet()
    }

    /**
     * The auth info and pin id are passed into the confirm bundle as given; this route does not
     * re-read the user from ALUserManager.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToConfirmUpdateNumberPage(requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo) {
        childFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.FadeInFadeOut)
            .replace(binding.fcContainer.id, ConfirmUpdateNumberALFragment.create(ConfirmUpdateNumberALBundle(requestKey, alLoginAuthInfo, pinId)), ConfirmUpdateNumberALFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Same transaction as goToConfirmUpdateNumberPage, but opens the one-login confirm page with
     * its own bundle type.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToConfirmUpdateNumberWithOneLoginPage(requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo) {
        childFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.FadeInFadeOut)
            .replace(binding.fcContainer.id, ConfirmUpdateNumberALWithOneLoginFragment.create(ConfirmUpdateNumberALWithOneLoginBundle(requestKey, alLoginAuthInfo, pinId)), ConfirmUpdateNumberALWithOneLoginFragment::class.java.simpleName)
            .commit()
    }

    /**
     * isOriginalBindedKDP reaches ALSMSBundle unchanged, null included; setupMainDefaultContainer
     * passes null in both of its verify branches.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToOTPPage(requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo, isOriginalBindedKDP: Boolean?) {
        childFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.FadeInFadeOut)
            .replace(binding.fcContainer.id, EditOtpALFragment.create(ALSMSBundle(requestKey, alLoginAuthInfo, pinId, isOriginalBindedKDP)), EditOtpALFragment::class.java.simpleName)
            .commit()
    }

    /**
     * The pending page is created without arguments, so neither the request key nor the auth info
     * is carried forward from here.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToPendingPage() {
        childFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.FadeInFadeOut)
            .replace(binding.fcContainer.id, EditPendingALFragment.create(), EditPendingALFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Only the edit type reaches the success page, through EditSuccessALBundle.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.goToSuccessPage(editType: EditType) {
        childFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.FadeInFadeOut)
            .replace(binding.fcContainer.id, EditSuccessALFragment.create(EditSuccessALBundle(editType = editType)), EditSuccessALFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Chooses the sheet's first page. Mobile and Email open the edit forms. VerifyEmail and
     * VerifyMobile go straight to the OTP page with the endpoint's pinId and the current user's
     * contact details. Any other endpoint adds no fragment and leaves the container empty.
     */
    fun BaseBottomFragment<FragmentEditBottomSheetBinding>.setupMainDefaultContainer(bundle: EditBottomSheetBundle) {

        // Read once here and shared by both verify branches; a null value leaves every prefill
        // field null.
        val existingUserInfo = ALUserManager.getUserLiveData().value

        when (val endPoint = bundle.endPoint) {
            is EditBottomSheetEndPoint.Mobile,
            -> goToEditMobilePage(bundle.REQUEST_KEY)

            is EditBottomSheetEndPoint.Email,
            -> goToEditEmailPage(bundle.REQUEST_KEY)

            is EditBottomSheetEndPoint.VerifyEmail,
            -> {
                // The cast matches the branch just taken: this line runs only when endPoint is
                // VerifyEmail, and endPoint is a val of the same bundle.
                val pinId = (bundle.endPoint as EditBottomSheetEndPoint.VerifyEmail).pinId
                goToOTPPage(
                    requestKey = bundle.REQUEST_KEY,
                    pinId = pinId,
                    alLoginAuthInfo = ALPreFillEditAuthInfo(
                        email = existingUserInfo?.email,
                        editType = EditType.EMAIL,
                    ),
                    isOriginalBindedKDP = null,
                )
            }

            is EditBottomSheetEndPoint.VerifyMobile,
            -> {
                // Same reasoning as the email branch: the cast matches the VerifyMobile check that
                // selected this branch, and pinId comes from that endpoint.
                val pinId = (bundle.endPoint as EditBottomSheetEndPoint.VerifyMobile).pinId
                goToOTPPage(
                    requestKey = bundle.REQUEST_KEY,
                    pinId = pinId,
                    alLoginAuthInfo = ALPreFillEditAuthInfo(
                        countryCode = existingUserInfo?.countryCode,
                        phone = existingUserInfo?.mobile,
                        editType = EditType.MOBILE,
                    ),
                    isOriginalBindedKDP = null,
                )
            }

            else -> {}
        }
    }

    // The function forms the screens call (the sheet as first argument).
    @JvmName("goToCloseDialogOf") fun goToCloseDialog(f: BaseBottomFragment<FragmentEditBottomSheetBinding>) = f.goToCloseDialog()
    @JvmName("goToConfirmUpdateNumberPageOf") fun goToConfirmUpdateNumberPage(f: BaseBottomFragment<FragmentEditBottomSheetBinding>, requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo) = f.goToConfirmUpdateNumberPage(requestKey, pinId, alLoginAuthInfo)
    @JvmName("goToConfirmUpdateNumberWithOneLoginPageOf") fun goToConfirmUpdateNumberWithOneLoginPage(f: BaseBottomFragment<FragmentEditBottomSheetBinding>, requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo) = f.goToConfirmUpdateNumberWithOneLoginPage(requestKey, pinId, alLoginAuthInfo)
    @JvmName("goToOTPPageOf") fun goToOTPPage(f: BaseBottomFragment<FragmentEditBottomSheetBinding>, requestKey: String, pinId: Int, alLoginAuthInfo: ALPreFillEditAuthInfo, isOriginalBindedKDP: Boolean?) = f.goToOTPPage(requestKey, pinId, alLoginAuthInfo, isOriginalBindedKDP)
    @JvmName("goToPendingPageOf") fun goToPendingPage(f: BaseBottomFragment<FragmentEditBottomSheetBinding>) = f.goToPendingPage()
    @JvmName("goToSuccessPageOf") fun goToSuccessPage(f: BaseBottomFragment<FragmentEditBottomSheetBinding>, editType: EditType) = f.goToSuccessPage(editType)
    /**
     * Lets a caller choose the first page while holding the sheet only as an ordinary argument,
     * with no extension receiver in scope.
     */
    @JvmName("setupMainDefaultContainerOf") fun setupMainDefaultContainer(f: BaseBottomFragment<FragmentEditBottomSheetBinding>, bundle: EditBottomSheetBundle) = f.setupMainDefaultContainer(bundle)
}
