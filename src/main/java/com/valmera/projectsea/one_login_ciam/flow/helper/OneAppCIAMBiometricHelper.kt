package com.valmera.projectsea.one_login_ciam.flow.helper

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openBiometricSettingPage
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.oursky.authgear.BiometricOptions
import com.oursky.authgear.OnAuthenticateBiometricListener
import com.oursky.authgear.OnEnableBiometricListener
import com.oursky.authgear.UserInfo
import timber.log.Timber

/**
 * Helper class for Authgear Biometric operations
 * Provides a centralized way to manage biometric authentication
 */
object OneAppCIAMBiometricHelper {

    /**
     * Check if biometric hardware is supported on the device
     * @return true if biometric is supported, false otherwise
     */
    fun isBiometricHardwareSupported(application: Application): Boolean {
        // This reads only system feature flags. A device with a sensor but no enrolled biometric
        // still counts as supported.
        val supportedType = getSupportedBiometricType(application)
        return supportedType != BiometricType.NONE
    }

    /**
     * Enable biometric authentication for the current user
     * @param activity FragmentActivity for biometric prompt
     * @param needInformListenerAfterSettingDialog if true, the listener will be called with false when the
     *        setting dialog is shown (BiometricManager: NONE_ENROLLED or SECURITY_UPDATE_REQUIRED)
     * @param listener Callback with true if biometric was enabled successfully, false otherwise
     */
    fun enableBiometric(
        activity: FragmentActivity,
        listener: (Boolean) -> Unit,
        needInformListenerAfterSettingDialog: Boolean = true
    ) {
        // Exceptions thrown synchronously before or during the enable call are reported as
        // listener(false) rather than propagated.
        try {

            // With needInformListenerAfterSettingDialog false, the listener is never called on
            // this path. The caller gets no callback when biometrics are unavailable or when the
            // settings dialog is shown instead.
            if (!checkBiometricAvailable(activity)) {
                if (needInformListenerAfterSettingDialog) {
                    listener(false)
                }
                return
            }

            val authgearInstance = OneAppCIAMHelper.getAuthgearInstance()

            if (authgearInstance != null) {
                val biometricOptions = BiometricOptions(
                    activity,
                    getAppString("v6_one_login_enable_biometric_popup_title"),
                    "",
                    "",
                    getAppString("v6_one_login_enable_biometric_popup_opt_cancel"),
                    32783,
                    true,
                )

                authgearInstance.enableBiometric(biometricOptions, object : OnEnableBiometricListener {
                    override fun onEnabled() {
                        Timber.d("OneAppCIAMBiometricHelper: Biometric enabled successfully")
                        // Greetings are captured only after Authgear reports success, so a failed
                        // enable leaves the stored names unchanged.
                        storeBiometricDisplayNames()
                        // Enabling removes the current user from the shown set and disabling adds
                        // them back. The set therefore holds users who saw the popup or who later
                        // turned biometrics off, and neither group is offered the popup again.
                        unmarkPopupShownForUser()
                        listener(true)
                    }

                    override fun onFailed(throwable: Throwable) {
                        Timber.e("OneAppCIAMBiometricHelper: Failed to enable biometric login - ${throwable.message}")
                        OneAppCrashlyticsLogger.logThrowable(throwable)
                        listener(false)
                    }
                })
            } else {
                Timber.w("OneAppCIAMBiometricHelper: Cannot enable biometric - Authgear instance is null")
                listener(false)
            }
        } catch (e: Exception) {
            Timber.e("OneAppCIAMBiometricHelper: Exception while enabling biometric - ${e.message}")
            OneAppCrashlyticsLogger.logThrowable(e)
            listener(false)
        }
    }

    /**
     * Authenticate using biometric
     * @param activity FragmentActivity for biometric prompt
     * @param listener Callback with UserInfo if authentication is successful, or error otherwise
     */
    fun authenticateBiometric(
        activity: FragmentActivity,
        listener: OnAuthenticateBiometricListener
    ) {
        // Exceptions thrown synchronously are passed to onAuthenticationFailed, so callers handle
        // every failure through the listener.
        try{

            val authgearInstance = OneAppCIAMHelper.getAuthgearInstance()

            if (authgearInstance != null) {
                // These options match those used for enabling except for the title string.
                val biometricOptions = BiometricOptions(
                    activity,
                    getAppString("v6_biometric_authentic_loc_reason"),
                    "",
                    "",
                    getAppString("v6_one_login_enable_biometric_popup_opt_cancel"),
                    32783,
                    true,
                )

                authgearInstance.authenticateBiometric(biometricOptions, object : OnAuthenticateBiometricListener {
                    override fun onAuthenticated(userInfo: UserInfo) {
                        Timber.d("OneAppCIAMBiometricHelper: Biometric authentication successful")
                        listener.onAuthenticated(userInfo)
                    }

                    override fun onAuthenticationFailed(throwable: Throwable) {
                        Timber.e("OneAppCIAMBiometricHelper: Biometric authentication failed - ${throwable.message}")
                        OneAppCrashlyticsLogger.logThrowable(throwable)
                        listener.onAuthenticationFailed(throwable)
                    }
                })
            } else {
                Timber.w("OneAppCIAMBiometricHelper: Cannot authenticate biometric - Authgear instance is null")
                // A null instance is reported through the listener instead of being thrown, which
                // keeps failure on the same callback path.
                listener.onAuthenticationFailed(Exception("Authgear instance is null"))
            }

        } catch (e: Exception) {
            Timber.e("OneAppCIAMBiometricHelper: Exception while authenticating biometric - ${e.message}")
            OneAppCrashlyticsLogger.logThrowable(e)
            listener.onAuthenticationFailed(e)
        }
    }

    /**
     * Disable biometric authentication for the current user
     * @return true if biometric was disabled successfully, false otherwise
     */
    fun disableBiometric(): Boolean {
        // Returns true only when an instance exists and disableBiometric did not throw.
        return try {
            val authgearInstance = OneAppCIAMHelper.getAuthgearInstance()

            if (authgearInstance != null) {
                // After disabling, stored display names are cleared and the user is marked as
                // shown, so the enable popup does not reappear for this member ID.
                authgearInstance.disableBiometric()
                Timber.d("OneAppCIAMBiometricHelper: Biometric disabled successfully")
                // Clear stored biometric display names
                clearBiometricDisplayNames()
                // Mark the popup as shown for the current user
                markPopupShownForUser()
                true
            } else {
                Timber.w("OneAppCIAMBiometricHelper: Cannot disable biometric - Authgear instance is null")
                false
            }
        } catch (e: Exception) {
            Timber.e("OneAppCIAMBiometricHelper: Failed to disable biometric login - ${e.message}")
            OneAppCrashlyticsLogger.logThrowable(e)
            false
        }
    }

    /**
     * Check if biometric is enabled in Authgear SDK
     * @param application the application that has the info to enable biometric. Used authgear check device biometrics supports
     * @return true if biometric is enabled, false otherwise
     */
    fun isBiometricEnabledInAuthgear(application: Application): Boolean {
        return try {
            val authgearInstance = OneAppCIAMHelper.getAuthgearInstance()
            // The result of this call is not used. If it throws, the catch below turns that into
            // false, just as a null instance does.
            authgearInstance?.checkBiometricSupported(application, BiometricManager.Authenticators.BIOMETRIC_STRONG)
            // With no Authgear instance this yields false.
            authgearInstance?.isBiometricEnabled ?: false
        } catch (e: Exception) {
            Timber.d("OneAppCIAMBiometricHelper: Error checking biometric enabled status - ${e.message}")
            OneAppCrashlyticsLogger.logThrowable(e)
            false
        }
    }

    /**
     * BOTH is reported only when fingerprint and face features are both present.
     */
    fun getSupportedBiometricType(application: Application): BiometricType {
        val packageManager = application.packageManager
        val hasFingerprint = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        // FEATURE_FACE is only queried from API 29 (Q). On older versions face is treated as
        // absent even if the device has it.
        val hasFace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
        } else {
            false
        }
        return when {
            hasFingerprint && hasFace -> BiometricType.BOTH
            hasFingerprint -> BiometricType.FINGERPRINT
            hasFace -> BiometricType.FACE
            else -> BiometricType.NONE
        }
    }

    /**
     * Returns true both on success and on unexpected error codes. It returns false only when the
     * user must fix settings first.
     */
    fun checkBiometricAvailable(activity: FragmentActivity): Boolean {
        val appStyle = AppStyle.styleByAppApplication

        val dialogTitle = getAppString("v4_gen_settings_home_enableBiometricAuthentication_popup_title")
        val dialogMessage = getAppString("v4_gen_settings_home_enableBiometricAuthentication_popup_msg_notSetUp")
        val positiveButtonText = getAppString("v4_gen_settings_home_enableBiometricAuthentication_popup_opt_goToSettings")
        val negativeButtonText = getAppString("v4_gen_settings_home_enableBiometricAuthentication_popup_opt_cancel")

        val biometricManager = BiometricManager.from(activity)
        
        // Check for strong biometric authentication
        val authenticators = androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
        
        // Only BIOMETRIC_STRONG is checked, so sensors below that class produce an error code here
        // rather than BIOMETRIC_SUCCESS.
        val canAuthenticate = biometricManager.canAuthenticate(authenticators)

        when (canAuthenticate) {
            androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS -> {
                // Biometric hardware is available
                Timber.d("OneAppCIAMBiometricHelper: Biometric authentication is available")
                return true
            }
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                // The user has to fix the biometric setup in the system settings first
                showBiometricSettingsDialog(activity, null, appStyle, dialogTitle, dialogMessage, positiveButtonText, negativeButtonText)
            }
            else -> {
                // For other error codes, allow fallback to passcode
                Timber.d("OneAppCIAMBiometricHelper: Biometric hardware not available (error code: $canAuthenticate), but device credentials are available - allowing fallback to passcode")
                return true
            }
        }
        // Only NONE_ENROLLED and SECURITY_UPDATE_REQUIRED reach this line, after the settings
        // dialog has been requested. Every other result has already returned true.
        return false
    }

    /**
     * Show dialog when biometric settings need to be configured
     */
    fun showBiometricSettingsDialog(
        activity: FragmentActivity,
        dialogManager: DialogManagerInterface?,
        appStyle: AppStyle,
        dialogTitle: String,
        dialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        // An explicit dialogManager takes priority. Otherwise a DialogUtil is built only for an
        // AppCompatActivity, and any other activity gets no dialog.
        val dmi = dialogManager ?: (activity as? AppCompatActivity)?.let {
            DialogUtil(it)
        }

        dmi?.showDoubleButtonDialog(
            appStyle = appStyle,
            dialogTitle = dialogTitle,
            dialogBodySpannableStringBuilder = dialogMessage,
            rightButtonLabel = positiveButtonText,
            leftButtonLabel = negativeButtonText,
            onLeftButtonClickListener = {
                activity.openBiometricSettingPage()
            },
            onRightButtonClickListener = {

            }
        )

        // Reaching here means nothing was shown. The failure is only logged and no callback is
        // made.
        if (dmi == null) {
            Timber.w("OneAppCIAMBiometricHelper: Cannot show dialog - activity is not AppCompatActivity or dialogManager is null")
        }
    }

    fun getAlDisplayGreeting(): String {
        return if (ALUserManager.isLogin()) {
            // A null value or one that is not an ALUser gives "".
            val alUser = ALUserManager.getUserLiveData().value as? ALUser
            alUser?.displayGreeting ?: ""
        } else ""
    }

    fun getK11DisplayGreeting(): String {
        return if (K11UserManager.isLogin()) {
            // A null value or one that is not a K11User gives "".
            val k11User = K11UserManager.getUserLiveData().value as? K11User
            k11User?.displayGreeting ?: ""
        } else ""
    }

    /**
     * Get the biometric popup shown user IDs set from SharedPreferences
     * @return Set of userIDs that have seen the popup
     */
    private fun getBiometricPopupShownUserIds(): MutableSet<String> {
        val savedIds = MySharedPreferences.getString("key_biometric_popup_shown_user_ids", "")
        // The empty check matters because splitting "" yields a single empty entry, not an empty
        // set.
        return if (savedIds.isNotEmpty()) {
            // IDs are stored as one string joined by ";". For example, the set {"a", "b"} is
            // stored as "a;b" and read back as the same two entries. An ID that itself contains
            // ";" would come back as separate pieces.
            savedIds.split(";").toMutableSet()
        } else {
            mutableSetOf()
        }
    }

    /**
     * Save the biometric popup shown user IDs set to SharedPreferences
     * @param userIds Set of userIDs that have seen the popup
     */
    private fun saveBiometricPopupShownUserIds(userIds: Set<String>) {
        // An empty set is written as "", which the reader above turns back into an empty set.
        val value = if (userIds.isNotEmpty()) userIds.joinToString(";") else ""
        MySharedPreferences.setString("key_biometric_popup_shown_user_ids", value)
    }

    /**
     * Check if the current user has already seen the biometric popup
     * @return true if current user has seen the popup, false otherwise
     */
    private fun hasUserSeenBiometricPopup(): Boolean {
        val currentUserId = getCurrentUserId()
        // An empty member ID never counts as seen. Mark and unmark also skip it, so a user without
        // an ID can be offered the popup every time.
        if (currentUserId.isEmpty()) {
            return false
        }
        return getBiometricPopupShownUserIds().contains(currentUserId)
    }

    /**
     * Mark that the current user has seen the biometric popup
     */
    private fun markPopupShownForUser() {
        val currentUserId = getCurrentUserId()
        if (currentUserId.isEmpty()) {
            return
        }
        val userIds = getBiometricPopupShownUserIds()
        if (!userIds.contains(currentUserId)) {
            userIds.add(currentUserId)
            saveBiometricPopupShownUserIds(userIds)
        }
    }

    /**
     * Unmark that the current user has seen the biometric popup
     * This allows the popup to be shown again
     */
    private fun unmarkPopupShownForUser() {
        val currentUserId = getCurrentUserId()
        if (currentUserId.isEmpty()) {
            return
        }
        val userIds = getBiometricPopupShownUserIds()
        // Only remove if it exists, and save once
        if (userIds.remove(currentUserId)) {
            saveBiometricPopupShownUserIds(userIds)
        }
    }

    /**
     * Get the current user ID from OneLoginUserManager
     * @return userID or empty string if not available
     */
    private fun getCurrentUserId(): String {
        // A null memberId becomes "", which all the popup-tracking functions treat as no user.
        return OneLoginUserManager.ciamUserData.memberId ?: ""
    }

    /**
     * Show the biometric enable popup for the currently logged-in user
     * This function handles all checks:
     * - Verify user is logged in
     * - Verify biometric is not already enabled
     * - Verify device supports biometric
     * - Mark popup as shown to avoid showing again
     * - Show a button dialog with confirm and cancel buttons
     *
     * @param activity FragmentActivity for biometric prompt
     * @param appStyle AppStyle for dialog styling
     * @param onDismiss Callback when popup is dismissed (confirmed or cancelled)
     */
    fun showEnableBiometricPopup(
        activity: FragmentActivity,
        appStyle: AppStyle,
        onDismiss: () -> Unit
    ) {
        // Check if user is logged in
        if (!OneLoginUserManager.isLogin()) {
            // Every early exit calls onDismiss exactly once, so the caller's flow continues
            // whichever check stops the popup.
            Timber.d("OneAppCIAMBiometricHelper: User is not logged in, skipping biometric popup")
            onDismiss()
            return
        }

        // Check if user has already seen the popup
        if (hasUserSeenBiometricPopup()) {
            Timber.d("OneAppCIAMBiometricHelper: UserID already saw the popup, skipping biometric popup")
            onDismiss()
            return
        }

        // Check if biometric hardware is supported
        if (!isBiometricHardwareSupported(activity.application)) {
            Timber.d("OneAppCIAMBiometricHelper: Device does not support biometric hardware, skipping biometric popup")
            onDismiss()
            return
        }

        // Check if biometric is already enabled
        if (isBiometricEnabledInAuthgear(activity.application)) {
            Timber.d("OneAppCIAMBiometricHelper: Biometric is already enabled, skipping biometric popup")
            onDismiss()
            return
        }

        // Mark that user has seen the popup
        markPopupShownForUser()

        // Show a button dialog with confirm and cancel buttons
        val dialogTitle = getAppString("v6_one_login_enable_biometric_popup_title")
        val dialogMessage = getAppString("v6_one_login_enable_biometric_popup_msg")
        val positiveButtonText = getAppString("v6_one_login_enable_biometric_popup_opt_confirm")
        val negativeButtonText = getAppString("v6_one_login_enable_biometric_popup_opt_cancel")
        val dialogManager = (activity as? AppCompatActivity)?.let {
            DialogUtil(it)
        }
        // The user was already marked as shown before this check, so returning here still
        // suppresses the popup for this member ID on later calls.
        if (dialogManager == null) {
            Timber.w("OneAppCIAMBiometricHelper: Cannot show enable biometric popup - activity is not AppCompatActivity")
            onDismiss()
            return
        }

        dialogManager.showDoubleButtonDialog(
            appStyle = appStyle,
            dialogTitle = dialogTitle,
            dialogBodySpannableStringBuilder = dialogMessage,
            rightButtonLabel = positiveButtonText,
            leftButtonLabel = negativeButtonText,
            onLeftButtonClickListener = {
                // User tapped enable: proceed with enabling biometry
                enableBiometric(activity, { enabled ->
                    dialogManager.dismissCurrentDialog()
                    // The dialog is dismissed before onDismiss runs, whether or not enabling
                    // succeeded.
                    if (enabled) {
                        Timber.d("OneAppCIAMBiometricHelper: Biometric enabled successfully from end-of-flow popup")
                    } else {
                        Timber.d("OneAppCIAMBiometricHelper: Failed to enable biometric from end-of-flow popup")
                    }
                    onDismiss()
                }, needInformListenerAfterSettingDialog = true)
            },
            onRightButtonClickListener = {
                // User tapped skip: close popup silently
                Timber.d("OneAppCIAMBiometricHelper: User skipped enabling biometric")
                onDismiss()
            }
        )
    }

    /**
     * Store the biometric display names in SharedPreferences
     * Stores the K11 greeting in key_biometric_display_name_k11 and the AL greeting in key_biometric_display_name_al
     */
    private fun storeBiometricDisplayNames() {
        val k11Greeting = getK11DisplayGreeting()
        val alGreeting = getAlDisplayGreeting()

        // Empty greetings are not written, so a value stored earlier for that brand is kept. For
        // example, enabling while only the K11 user is logged in leaves any older AL name in
        // place.
        if (k11Greeting.isNotEmpty()) {
            MySharedPreferences.setString("key_biometric_display_name_k11", k11Greeting)
            Timber.d("OneAppCIAMBiometricHelper: Stored K11 biometric display name: $k11Greeting")
        }

        if (alGreeting.isNotEmpty()) {
            MySharedPreferences.setString("key_biometric_display_name_al", alGreeting)
            Timber.d("OneAppCIAMBiometricHelper: Stored AL biometric display name: $alGreeting")
        }
    }

    /**
     * Remove the biometric display name from SharedPreferences
     * Used when biometric is disabled
     */
    private fun clearBiometricDisplayNames() {
        // The keys are overwritten with "" rather than removed, and readers treat "" as no name.
        MySharedPreferences.setString("key_biometric_display_name_k11", "")
        MySharedPreferences.setString("key_biometric_display_name_al", "")
        Timber.d("OneAppCIAMBiometricHelper: Removed biometric display names")
    }

    /**
     * Get the appropriate biometric display name from SharedPreferences based on purpose
     * @param purpose OneLoginPurpose to determine which key to use
     * @return the stored display name or empty string if not found
     */
    fun getBiometricDisplayName(purpose: OneLoginPurpose): String {
        val k11Name = MySharedPreferences.getString("key_biometric_display_name_k11", "")
        val alName = MySharedPreferences.getString("key_biometric_display_name_al", "")

        // NWC prefers the AL name and every other purpose prefers the K11 name. Each falls back to
        // the other name when its own is empty, and returns "" when both are empty.
        return when (purpose) {
            OneLoginPurpose.NWC -> {
                if (alName.isNotEmpty()) alName else k11Name
            }
            else -> {
                if (k11Name.isNotEmpty()) k11Name else alName
            }
        }
    }
}
