/*
 * Holds app-wide lock-control state behind a singleton and forwards lock commands to the shared
 * Os50ServiceSendCmdUtils instance. Each forwarding command method first runs init if it has not
 * finished, so callers need not call init themselves. The fingerprint scan methods write the
 * finger index into the shared LockModel, then keep a LockActionRouter until clearLockActionRouter
 * drops it. Two helpers map lock names to lock types and lock types back to name prefixes.
 */
package com.valmera.projectsea.key_app.general.helper

import android.app.Application
import android.content.Context
import com.clj.fastble.data.BleDevice
import com.velnevia.lib.base.utils.AppUtil
import com.velnevia.lib.base.utils.ContextHolder
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.http.HttpConstants
import com.velnevia.lib.common.service.Os50ServiceSendCmdUtils
import com.velnevia.lib.common.utils.LockActionRouter
import com.velnevia.lib.common.utils.LockUtil
import org.koin.java.KoinJavaComponent

object KeyArtisLockHelper {

    /**
     * The Application is resolved from Koin only when application is first read, which happens in
     * init.
     */
    private val applicationLazy: Lazy<Application> =
        KoinJavaComponent.inject(Application::class.java)
    private val application: Application by applicationLazy

    /**
     * Set only after all three setup calls return, so later init calls skip setup.
     */
    private var initialized: Boolean = false

    /**
     * Does not run init, so the domain can be set before or after setup.
     */
    fun setArtisLockDomain(domain: String) {
        HttpConstants.setDomain(domain)
    }

    /**
     * Keeps the current router referenced until clearLockActionRouter runs or a later scan call
     * replaces it.
     */
    private var lockActionRouter: LockActionRouter? = null

    fun init() {
        if (!initialized) {
            HttpConstants.initBaseUrl()
            ContextHolder.init(application)
            AppUtil.initApp(application)
            initialized = true
        }
    }

    fun scanAndAddFingerPrint(context: Context, index: String) {
        // The index goes into the shared LockModel before the router is built; a later scan call
        // overwrites it.
        LockModel.getInstance().fingerindex = index
        lockActionRouter = LockActionRouter(context, LockUtil.LockAction.AddFingerprint)
    }

    fun scanAndDeleteFingerPrint(context: Context, index: String) {
        LockModel.getInstance().fingerindex = index
        lockActionRouter = LockActionRouter(context, LockUtil.LockAction.DeleteFingerprint)
    }

    fun scanBleDevice(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendBleScanCmd(context)
    }

    fun connectBleDevice(context: Context, bleDevice: BleDevice?) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendBleConnectCmd(context, bleDevice)
    }

    fun disconnectBleDevice(context: Context, bleDevice: BleDevice?) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendBleDisconnectCmd(context, bleDevice)
    }

    fun getTypeByLockName(lockName: String): LockUtil.LockType {

        // An empty name gives None. ADOS_ is tested first, so a name holding both markers, such as
        // ADOS_ALOCK-1, maps to Adel.
        if (lockName.isEmpty()) return LockUtil.LockType.None

        return if (lockName.contains("ADOS_")) {
            LockUtil.LockType.Adel
        } else if (lockName.contains("ALOCK-")) {
            LockUtil.LockType.River
        } else {
            LockUtil.LockType.Unknown
        }
    }

    // Returns the lock name prefix for the device's lock type
    fun getLockNameByDevice(bleDevice: BleDevice?): String {
        // None, Unknown and Adel all yield ADOS_, so only River yields ALOCK-.
        return when (LockUtil.getLockType(bleDevice)) {
            LockUtil.LockType.None -> "ADOS_"
            LockUtil.LockType.Unknown -> "ADOS_"
            LockUtil.LockType.Adel -> "ADOS_"
            LockUtil.LockType.River -> "ALOCK-"
        }
    }

    fun getStaticKey(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendBleGetStaticKeyCmd(context)
    }

    fun updateStaticKey(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().updateStaticKey(context)
    }

    fun sendAddAuthCode(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendAddAuthcode(context)
    }

    fun setWorkMode(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendBleSetWorkModeCmd(context)
    }

    fun addFingerPrint(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().sendAddFingerPrintCmd(context)
    }

    fun deleteFingerPrint(context: Context) {
        if (!initialized) init()
        Os50ServiceSendCmdUtils.getInstance().deleteFingerprint(context)
    }

    /**
     * Drops only the router reference; the finger index stays in LockModel.
     */
    fun clearLockActionRouter() {
        lockActionRouter = null
    }
}
