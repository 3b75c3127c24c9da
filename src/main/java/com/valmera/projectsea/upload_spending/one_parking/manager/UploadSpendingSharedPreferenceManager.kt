/*
 * Stores per-user screen flags in MySharedPreferences: three "don't show again" tutorial flags and
 * a terms-shown flag, each read and written straight through its own key with false as the
 * default. afterLoginSuccessAction compares the member id saved at the last login with the current
 * user's accountNo. When they differ, it resets all four flags to false and saves the new id, so
 * one account's choices don't carry over to another. The reset only happens if that method is
 * called after each login.
 */
package com.valmera.projectsea.upload_spending.one_parking.manager

import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.K11UserManager
import timber.log.Timber

object UploadSpendingSharedPreferenceManager {

    private const val KEY_ESLIP_TUTORIAL_DONT_AGAIN: String = "KEY_ESLIP_TUTORIAL_DONT_AGAIN"
    private const val KEY_INTRO_TUTORIAL_DONT_AGAIN: String = "KEY_INTRO_TUTORIAL_DONT_AGAIN"
    private const val KEY_SCREENSHOT_TUTORIAL_DONT_AGAIN: String = "KEY_SCREENSHOT_TUTORIAL_DONT_AGAIN"

    /**
     * Holds the accountNo whose flags are currently stored; it reads as "" until the first login
     * writes it.
     */
    private const val KEY_STORED_K11_MEMBER_ID: String = "KEY_STORED_K11_MEMBER_ID"

    private const val KEY_TERM_IS_SHOWN: String = "KEY_TERM_IS_SHOWN"

    fun afterLoginSuccessAction() {
        val storedMemberId = MySharedPreferences.getString(
            KEY_STORED_K11_MEMBER_ID,
            ""
        )
        // A missing user or accountNo becomes "", so with nothing stored yet ("" == "") no reset
        // happens.
        val currentLoggedInMemberId = K11UserManager.getUserData()?.accountNo.orEmpty()
        Timber.d("afterLoginSuccessAction: $storedMemberId $currentLoggedInMemberId")
        // Example: stored "A1" and current "B2" reset every flag, while a repeated login as "A1"
        // leaves them untouched.
        if (currentLoggedInMemberId != storedMemberId) {
            termIsShown = false
            isParkingV3FreeParkingIntroTutorialDontShow = false
            isParkingV3FreeParkingEslipTutorialDontShow = false
            isParkingV3FreeParkingScreenshotTutorialDontShow = false
            // The id is saved only after the flags are cleared, so the next call with the same
            // account skips the reset.
            MySharedPreferences.setString(KEY_STORED_K11_MEMBER_ID, currentLoggedInMemberId)
        }
    }

    var isParkingV3FreeParkingIntroTutorialDontShow: Boolean
        /**
         * JvmName gives Java callers getIsParking…/setIsParking… names instead of Kotlin's default
         * isParking…/setParking… for an "is" property.
         */
        @JvmName("getIsParkingV3FreeParkingIntroTutorialDontShow")
        get() = MySharedPreferences.getBoolean(KEY_INTRO_TUTORIAL_DONT_AGAIN, false)
        @JvmName("setIsParkingV3FreeParkingIntroTutorialDontShow")
        set(dontShow) = MySharedPreferences.setBoolean(KEY_INTRO_TUTORIAL_DONT_AGAIN, dontShow)

    var isParkingV3FreeParkingEslipTutorialDontShow: Boolean
        @JvmName("getIsParkingV3FreeParkingEslipTutorialDontShow")
        get() = MySharedPreferences.getBoolean(KEY_ESLIP_TUTORIAL_DONT_AGAIN, false)
        @JvmName("setIsParkingV3FreeParkingEslipTutorialDontShow")
        set(dontShow) = MySharedPreferences.setBoolean(KEY_ESLIP_TUTORIAL_DONT_AGAIN, dontShow)

    var isParkingV3FreeParkingScreenshotTutorialDontShow: Boolean
        @JvmName("getIsParkingV3FreeParkingScreenshotTutorialDontShow")
        get() = MySharedPreferences.getBoolean(KEY_SCREENSHOT_TUTORIAL_DONT_AGAIN, false)
        @JvmName("setIsParkingV3FreeParkingScreenshotTutorialDontShow")
        set(dontShow) = MySharedPreferences.setBoolean(KEY_SCREENSHOT_TUTORIAL_DONT_AGAIN, dontShow)

    /**
     * Has no JvmName, so Java sees the default getTermIsShown/setTermIsShown.
     */
    var termIsShown: Boolean
        get() = MySharedPreferences.getBoolean(KEY_TERM_IS_SHOWN, false)
        set(isShow) = MySharedPreferences.setBoolean(KEY_TERM_IS_SHOWN, isShow)
}
