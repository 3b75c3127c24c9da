/*
 * Drives an offline key QR screen for one of two key kinds carried in the bundle, ACX or AST, with
 * ACX taking precedence when both are set. The ACX path looks the key up in cached key info and
 * hands generation to KeyACXHelper, restarting it through a loop that cancels and waits two
 * seconds. The AST path fetches server time, generates a code through KeyASTHelper and then arms a
 * rotation timer that reloads the key when the period ends. Each code string goes to generateCode,
 * and the view then calls generateQRCode to render the bitmap; failures or a missing cache entry
 * fire hideQRCode.
 */
package com.valmera.projectsea.key_app.offlinekey.qrcode

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.key_app.accesskey.model.QRCodeACXParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeALASTParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeASTParam
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.helper.KeyASTHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class OfflineKeyQRCodeViewModel(
    val app: Application,
    rxSchedulerProvider: SchedulerProvider,
    val bundle: OfflineKeyQRCodeBundle,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(app, rxSchedulerProvider) {

    private val logTag = "OfflineKeyQRCode"

    private val mutableModel = MutableLiveData<OfflineKeyQRCodeDisplayModel>()
    val model: LiveData<OfflineKeyQRCodeDisplayModel> = mutableModel

    private val mutableGenerateCode = MutableLiveData<String>()
    val generateCode: LiveData<String> = mutableGenerateCode

    private val mutableQrCodeBitmap = MutableLiveData<Bitmap>()
    val qrCodeBitmap: LiveData<Bitmap> = mutableQrCodeBitmap

    val hideQRCode = SingleUnitLiveData()

    /**
     * Only the param matching the bundle's key kind is ever set; each also holds the coroutine job
     * that must be cancelled on background or clear.
     */
    private var acxParam: QRCodeACXParam? = null
    private var astParam: QRCodeASTParam? = null


    /**
     * Helper callbacks are switched to Main because LiveData.value may only be set on the main
     * thread; a failure cancels the ACX QR before hiding the code.
     */
    private fun startAcxQRGeneration() {
        KeyACXHelper.startQRCodeGeneration(
            app = app,
            acxId = acxParam?.id,
            acxActionCode = acxParam?.actionCode,
            updateQrCodeMessage = {
                viewModelScope.launch(Dispatchers.Main) {
                    mutableGenerateCode.value = it
                }
            },
            generateQRCodeAgain = {
                startAcxLoop()
            },
            onFailQRCodeByACX = {
                viewModelScope.launch(Dispatchers.Main) {
                    ACX_VirtualCard.ACX_cancelQR()
                    hideQRCode.call()
                }
            }
        )
    }

    /**
     * Cancelling the previous job first keeps at most one pending restart; if acxParam is null the
     * safe-call assignment skips the launch entirely.
     */
    private fun startAcxLoop() {
        acxParam?.jobLoop?.cancel()
        acxParam?.jobLoop = null
        acxParam?.jobLoop = viewModelScope.launch() {
            ACX_VirtualCard.ACX_cancelQR()
            delay(2000)
            startAcxQRGeneration()
        }
    }

    /**
     * Requires loadAstKey to have set astParam first, or the !! throws. The timestamp is stamped
     * before the server time is fetched, so backFromBackground measures elapsed time from the
     * moment generation was requested.
     */
    private fun startAstQRGeneration() {
        val param = astParam!!
        param.timestampLastUpdateQRCode = getCurrentTimestamp()
        viewModelScope.launch {
            val referenceTimeMs = serverTimeUseCase.getServerTimestamp()
            val referenceTime = Date(referenceTimeMs)
            KeyASTHelper.startQRCodeGeneration(
                param.astCardId ?: "",
                param.astQrcodeKey ?: "",
                param.secSystemParaRotationTime,
                referenceTime,
                param.secSystemParaRotationTime,
                updateQrCodeMessage = {
                    viewModelScope.launch(Dispatchers.Main) {
                        mutableGenerateCode.value = it
                        // Every new code restarts the full rotation period, so rotation is timed
                        // from the latest code rather than from a fixed schedule.
                        startAstRotationTimer(param.secSystemParaRotationTime)
                    }
                },
                onFailQRCodeByAST = {
                    viewModelScope.launch(Dispatchers.Main) {
                        hideQRCode.call()
                    }
                })
        }
    }

    /**
     * A zero or negative period skips the delay and reloads at once, which backFromBackground can
     * produce when little time remains.
     */
    private fun startAstRotationTimer(secRotationTime: Long) {
        cancelRotationTimer()
        if (bundle.ast == null) return
        astParam?.jobTimerRotation = viewModelScope.launch (Dispatchers.Main) {
            if (secRotationTime > 0) delay(secRotationTime * 1000)

            loadAstKey(bundle.ast)
        }
    }

    private fun cancelRotationTimer() {
        astParam?.jobTimerRotation?.cancel()
        astParam?.jobTimerRotation = null
    }

    /**
     * With a 30 s period and 12 s spent in background, secTimeDiff is 12 and the timer is rearmed
     * for 18 s; after 45 s the key reloads immediately. Integer division truncates, so 12.9 s
     * counts as 12.
     */
    fun backFromBackground() {
        // Only AST keys rotate; ACX screens need nothing on resume.
        if (bundle.acx == null && bundle.ast != null) {
            val param = astParam!!
            val timestampLastUpdateQRCode = param.timestampLastUpdateQRCode
            if (timestampLastUpdateQRCode == null) {
                Timber.d("$logTag backFromBackground ALAST: last update null")
                loadAstKey(bundle.ast)
            } else {
                val secTimeDiff = (getCurrentTimestamp() - timestampLastUpdateQRCode) / 1000
                if (secTimeDiff >= param.secSystemParaRotationTime) {
                    Timber.d(
                        "$logTag backFromBackground ALAST: Rotate Yes - secTimeDiff " +
                                "${param.secSystemParaRotationTime} $secTimeDiff"
                    )
                    loadAstKey(bundle.ast)
                } else {
                    Timber.d(
                        "$logTag backFromBackground ALAST: Rotate No - secTimeDiff  $secTimeDiff"
                    )
                    startAstRotationTimer(param.secSystemParaRotationTime - secTimeDiff)
                }
            }
        }
    }

    /**
     * Only the AST timer is stopped here; an ACX loop keeps running.
     */
    fun enterBackground() {
        Timber.d("$logTag enterBackground")
        cancelRotationTimer()
    }

    /**
     * An empty code is ignored. The bitmap is built on IO, so postValue is used, and a null result
     * leaves the previous bitmap showing.
     */
    fun generateQRCode(
        width: Int,
        generateCode: String
    ) {
        if (generateCode.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val bitmap = generateQRCodeBitmap(generateCode, width)
                if (bitmap != null) {
                    mutableQrCodeBitmap.postValue(bitmap)
                }
            }
        }
    }

    fun init() {
        if (bundle.acx != null) {
            loadAcxKey(bundle.acx)
        } else if (bundle.ast != null) {
            loadAstKey(bundle.ast)
        }
    }

    /**
     * The display model is set before the cache lookup, so names appear even when the key is then
     * hidden.
     */
    private fun loadAcxKey(acx: OneAppAcx) {
        mutableModel.value = OfflineKeyQRCodeDisplayModel(
            estateName = bundle.estateName,
            flatName = bundle.flatName ?: ""
        )

        // The first cached entry whose acx matches the key id wins; no match hides the QR.
        val cachedAcxListItem = ALKeyAppDataManager.cachedACXKeyInfo.firstOrNull {
            it.acx == acx.id
        }
        if (cachedAcxListItem != null) {
            acxParam = QRCodeACXParam(
                id = cachedAcxListItem.acx,
                actionCode = cachedAcxListItem.activeCode
            )
            startAcxQRGeneration()
        } else {
            hideQRCode.call()
        }
    }

    /**
     * Each call builds a fresh astParam, clearing timestampLastUpdateQRCode and dropping the
     * reference to any earlier timer job.
     */
    private fun loadAstKey(astMember: MultiFlatLockAstMember) {
        val astUnitList = KeyASTHelper.getAstUnitList(
            estateCode = astMember.estateCode ?: "",
            units = astMember.unitIds
        )

        mutableModel.value = OfflineKeyQRCodeDisplayModel(
            estateName = bundle.estateName,
            flatName = KeyASTHelper.getFlatNameDisplay(astUnitList)
        )

        astParam = QRCodeALASTParam(
            astCardId = astMember.cardId,
            astQrcodeKey = astMember.qrcodeKey
        )
        startAstQRGeneration()
    }

    /**
     * Cleanup follows the same ACX-before-AST precedence as init, so only the active key kind's
     * work is cancelled.
     */
    override fun onCleared() {
        if (bundle.acx != null) {
            ACX_VirtualCard.ACX_cancelQR()
            acxParam?.jobLoop?.cancel()
            acxParam?.jobLoop = null
        } else if (bundle.ast != null) {
            cancelRotationTimer()
        }

        super.onCleared()
    }
}
