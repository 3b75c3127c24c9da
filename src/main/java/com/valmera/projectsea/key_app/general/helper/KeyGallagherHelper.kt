/*
 * Wraps a mobile access SDK singleton. It configures the SDK, registers a credential from an
 * invitation code, lists or deletes the stored credentials, and sets up SDK file logging and two
 * notification channels. The shared isInit flag links these steps. init and every credential
 * method call configureMobileAccess first while the flag is false, so callers need no fixed call
 * order, and a failed configure is retried on the next call. Registration is asynchronous: the SDK
 * listener turns its outcome into a GallagherRegisterCredentialStatus for an optional caller
 * callback.
 */
package com.valmera.projectsea.key_app.general.helper

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy

import com.mellarel.security.mobileaccess.BluetoothScanMode
import com.mellarel.security.mobileaccess.DeleteOption
import com.mellarel.security.mobileaccess.MobileAccessProvider
import com.mellarel.security.mobileaccess.MobileCredential
import com.mellarel.security.mobileaccess.RegistrationError
import com.mellarel.security.mobileaccess.RegistrationListener
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector
import com.valmera.projectsea.base.content.LoggerManager
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.utils.getAppString

import java.net.URI
import java.net.URISyntaxException

import org.slf4j.LoggerFactory

import timber.log.Timber

object KeyGallagherHelper {

    /**
     * Set to true only after configureMobileAccess applies every setting, and reset to false if
     * any step throws, so a later call retries the whole configuration.
     */
    var isInit: Boolean = false
    /**
     * Channel IDs used only by configureGallagherNotificationChannels; a channel's ID is how
     * Android finds it again.
     */
    private val unlockChannelId = "com.mellarel.mobileconnectsdksample.UnlockNotificationChannelId"
    private val foregroundChannelId = "com.mellarel.mobileconnectsdksample.ForegroundNotificationChannelId"

    @Throws(URISyntaxException::class)
    fun init(application: Application) {
        // Repeat calls after a successful configure do nothing.
        if (!isInit) {
            configureMobileAccess(application)
        }
    }

    @Throws(URISyntaxException::class)
    fun init(application: Application, invitationCode:String, callBack: ((status: GallagherRegisterCredentialStatus) -> Unit)? = null) {
        if (!isInit) {
            configureMobileAccess(application)
        }

        // Registration runs on every call, even when the SDK was configured earlier, so calling
        // this twice with the same code starts two registrations.
        registerCredential(invitationCode, callBack)
    }

    /**
     * Completion handler for deleteMobileCredential; either argument may be null, and the outcome
     * is only logged.
     */
    private fun logDeleteCompleted(credential: MobileCredential?, error: Throwable?) {
        Timber.d("[DEBUG]: DeleteCompleted - ${credential?.id} ${error?.message}")
    }

    /**
     * Resolves an invitation URI from a fixed host plus the code, then hands it to the SDK. The
     * result arrives later through the listener, not when this returns, and with a null callback
     * it is only logged.
     */
    private fun registerCredential(invitationCode:String, callBack: ((status: GallagherRegisterCredentialStatus) -> Unit)? = null) {
        val invitationUrl = "commandcentre-ap-southeast-2.security.gallagher.cloud"
        try {
            val mobileAccess = MobileAccessProvider.getInstance()
            // Resolves invitation URI with details gained from the invitation code
            val invitationUri: URI = mobileAccess.resolveInvitationUri(invitationUrl, invitationCode)
            mobileAccess.registerCredential(invitationUri, object: RegistrationListener {
                override fun onAuthenticationTypeSelectionRequested(selector: SecondFactorAuthenticationTypeSelector) {
                }

                // If both arguments are null, neither branch runs and the callback is never
                // invoked.
                override fun onRegistrationCompleted(mobileCredential: MobileCredential?, error: RegistrationError?) {
                    // Registration succeeded when a credential came back without an error
                    if ((error == null) && (mobileCredential != null)) {
                        Timber.d("registerCredential onRegistrationCompleted Success!!!")
                        // The invitation code is returned with the new credential ID so the caller
                        // can tell which registration finished.
                        callBack?.invoke(GallagherRegisterCredentialStatus.Success(invitationCode, mobileCredential.id))
                    }
                    // Handle error cases
                    else if (error != null) {
                        // Stays empty for any RegistrationError subtype not matched below, or if a
                        // string lookup returns empty.
                        var errorMsg = ""

                        when(error) {
                            is RegistrationError.InvitationGone -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh004")
                            }
                            is RegistrationError.InvalidResponse -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh002")
                            }
                            is RegistrationError.UserNotEnrolled -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh009")
                            }
                            is RegistrationError.NetworkFailure -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh001")
                            }
                            is RegistrationError.InvitationNotFound -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh005")
                            }
                            is RegistrationError.Unexpected -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh008")
                            }
                            is RegistrationError.UserCancelledRegistration -> {
                                errorMsg = getAppString("v4_gen_k11_gallagher_reg_error_gh003")
                            }
                        }
                        // GH001: Network Failure.  GH002: Invalid Response GH003: User Cancelled Registration GH004: Invitation Gone GH005: Invitation Not Found GH008: Unexpected GH009: User Not Enrolled
                        if (errorMsg.isNotEmpty()) {
                            // No Fail is sent for an unmatched error, so the caller hears nothing
                            // in that case.
                            callBack?.invoke(GallagherRegisterCredentialStatus.Fail(errorMsg))
                        }
                        // Runs for every error, including those that sent no callback.
                        Timber.d("registerCredential onRegistrationCompleted Fail\n$error")
                    }
                }
            })
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            // A bad invitation URI is reported synchronously, using the same message as
            // RegistrationError.Unexpected.
            callBack?.invoke(GallagherRegisterCredentialStatus.Fail(getAppString("v4_gen_k11_gallagher_reg_error_gh008")))
        }
    }

    private fun configureMobileAccess(application: Application) {
        try {
            // configure is given the application and three null arguments; the SDK instance
            // returned here is what getInstance hands out later.
            val mobileAccess = MobileAccessProvider.configure(application, null, null, null)

            // Limits Bluetooth scanning to the foreground, turns off NFC preference and turns off
            // automatic access before the flag is set.
            mobileAccess.setBluetoothBackgroundScanMode(BluetoothScanMode.FOREGROUND_ONLY)
            mobileAccess.setIsNfcPreferred(false)
            mobileAccess.setAutomaticAccessEnabled(false)

            // Inform app that business logic is initialised
            isInit = true
        } catch (e: Exception) {
            e.printStackTrace()
            isInit = false
        }
    }

    /**
     * Reconfigures the process-wide logback context, so a second call discards the previous
     * appender and builds a new one. After this, only the "com.mellarel.security" logger and its
     * children write to files.
     */
    fun configureGallagherLogging(context: Context) {
        val logDir = LoggerManager.getGallagherLogFilesDir(context)
        // The cast only succeeds when logback is the SLF4J binding; otherwise it throws
        // ClassCastException.
        val lc = LoggerFactory.getILoggerFactory() as LoggerContext
        // reset the default context (which may already have been initialized)
        // since we want to reconfigure it
        lc.reset()

        // Nullable so the log level is still applied when no directory is available, though events
        // then have no appender to reach.
        var rfAppender : RollingFileAppender<ILoggingEvent>? = null
        if (logDir != null) {
            // This contextual property holds the directory used in the log file name pattern below.
            lc.putProperty("LOG_DIR", logDir.absolutePath);

            // This encoder allows additional data like date and thread to be added to each line in the logs
            val encoder = PatternLayoutEncoder();
            encoder.setContext(lc);
            // Each line holds a timestamp, the thread, the level padded to five characters, the
            // logger name shortened to 36 characters and the message.
            encoder.setPattern("%d{dd:MM:yy HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
            encoder.start();

            // This rolling file policy determines how often we create new log files (1 minute in this case)
            val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>();
            rollingPolicy.setContext(lc);
            // The minute-resolution date token makes the policy roll to a new file whenever the
            // minute changes. No explicit file name is set, so the active file is also named from
            // this pattern.
            rollingPolicy.setFileNamePattern("${lc.getProperty("LOG_DIR")}/%d{yyyy-MM-dd_HH-mm}.txt");
            rfAppender = RollingFileAppender<ILoggingEvent>();
            rfAppender.setAppend(true);
            rfAppender.setContext(lc);
            rfAppender.encoder = encoder;
            rfAppender.rollingPolicy = rollingPolicy;

            // The policy must know its parent appender before it starts, and the appender is
            // started last because it relies on the started encoder and policy.
            rollingPolicy.setParent(rfAppender);
            rollingPolicy.start();

            rfAppender.start();
        }

        //Set the desired verbosity of logging.
        // available levels are OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL
        val logger : ch.qos.logback.classic.Logger = LoggerFactory.getLogger("com.mellarel.security") as
                ch.qos.logback.classic.Logger

        // Matching ignores case and unknown values fall through to ALL; for example "Warn" gives
        // WARN, while "verbose" or the default "all" gives ALL.
        var level = MySharedPreferences.getString("gallagher_log_level", "all")
        if (level.equals("off", true)) {
            logger.level = Level.OFF
        } else if (level.equals("error", true)) {
            logger.level = Level.ERROR
        } else if (level.equals("warn", true)) {
            logger.level = Level.WARN
        } else if (level.equals("info", true)) {
            logger.level = Level.INFO
        } else if (level.equals("debug", true)) {
            logger.level = Level.DEBUG
        } else if (level.equals("trace", true)) {
            logger.level = Level.TRACE
        } else {
            logger.level = Level.ALL
        }

        // The reset removed the root logger's appenders, so this file receives only events from
        // the "com.mellarel.security" logger and its children.
        rfAppender?.let {
            logger.addAppender(it)
        }
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check the version before
     * calling this.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureGallagherNotificationChannels(context: Context) {

        // Unlock notifications must have a high importance
        val unlockChannel = NotificationChannel(
            unlockChannelId,
            "Unlock Notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        unlockChannel.enableVibration(true)
        unlockChannel.enableLights(true)
        unlockChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        unlockChannel.setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )

        unlockChannel.description = "Unlock Device Notifications"

        // If the service is missing, this throws before either channel is created.
        val notificationManager = context.getSystemService(NotificationManager::class.java)
            ?: throw RuntimeException("Unable to get NotificationManager")
        notificationManager.createNotificationChannel(unlockChannel)


        // Minimum-importance channel for foreground notifications
        notificationManager.createNotificationChannel(
            NotificationChannel(
                foregroundChannelId,
                "Foreground Notification",
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                // Suppresses the launcher badge for the low-priority foreground notifications.
                setShowBadge(false)
                importance = NotificationManager.IMPORTANCE_MIN
                description = "Foreground Notifications"
            }
        )
    }

    /**
     * Returns the IDs of the stored credentials and drops any null IDs. A null SDK instance, a
     * null list or any exception all produce an empty list, so the caller cannot tell a failure
     * from having no credentials.
     */
    fun getMobileCredentials(application: Application): List<String> {
        if (!isInit) {
            configureMobileAccess(application)
        }
        return try {

            MobileAccessProvider.getInstance()?.mobileCredentials?.mapNotNull {
                it.id
            } ?: run {
                listOf()
            }
        } catch (e: Exception) {
            listOf()
        }
    }

    fun getIsRevokedMobileCredentials(application: Application): List<String> {
        if (!isInit) {
            configureMobileAccess(application)
        }
        return try {

            // Keeps the IDs of revoked credentials only; credentials that are not revoked map to
            // null and are dropped.
            MobileAccessProvider.getInstance()?.mobileCredentials?.mapNotNull { mc ->
                if (mc.isRevoked) mc.id else null
            } ?: run {
                listOf()
            }
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Deletes every stored credential whose ID matches, which can be more than one. Deletion is
     * asynchronous; its completion is only logged, and the caller gets no result.
     */
    fun deleteMobileCredential(application: Application, credentialId: String) {
        if (!isInit) {
            configureMobileAccess(application)
        }
        try {

            val mobileAccess = MobileAccessProvider.getInstance()
            val mobileCredentials = mobileAccess?.mobileCredentials?.filter {
                it.id == credentialId
            } ?: run {
                listOf()
            }

            mobileCredentials.forEach { credential ->
                credential?.let {
                    Timber.d("[DEBUG]: Delete - ${it.id}")
                    mobileAccess
                        ?.deleteMobileCredential(it, DeleteOption.DEFAULT) { credential, error ->
                            logDeleteCompleted(credential, error)
                        }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so a failed delete looks the same to the
            // caller as a successful one.
            Timber.d("[DEBUG]: $e")
        }
    }


    /**
     * Result handed to the registration callback: Success carries the code and new credential ID,
     * and Fail carries a localized message.
     */
    sealed class GallagherRegisterCredentialStatus {
        class Success(val invitationCode:String, val credentialId: String): GallagherRegisterCredentialStatus()
        class Fail(val errorMsg:String) : GallagherRegisterCredentialStatus()
    }

}
