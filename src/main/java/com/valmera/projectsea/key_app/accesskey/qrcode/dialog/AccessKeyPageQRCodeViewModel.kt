/*
 * Shows an access-key QR code for one of four key types carried in the bundle (ALACX, ALAST,
 * K11Gallagher, K11AST) and keeps it current. init picks the flow. ACX keys use a cached key or
 * reactivate it first, then let KeyACXHelper stream code strings. AST keys fetch server time, then
 * let KeyASTHelper produce a code and rotate it on a timer. Gallagher keys fetch a ready-made
 * base64 image and, if dynamic, refetch it on a timer. Code strings go out through generateCode
 * and become bitmaps in generateQRCode. Timers are paused by enterBackground and resumed or
 * replaced by backFromBackground, which uses the per-type param objects' last-update timestamps.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.convertBase64StrToBitmap
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.key_app.accesskey.model.QRCodeACXParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeALASTParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeASTParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeK11AtelierParam
import com.valmera.projectsea.key_app.accesskey.model.QRCodeKLS83ASTParam
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.helper.KeyASTHelper
import com.valmera.projectsea.key_app.general.model.ACXKeyReactivateResult
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.Date

/**
 * bundle.type decides which flow runs and is read again by every lifecycle method. useCase is used
 * only for the Gallagher image fetch, serverTimeUseCase only for AST generation, and
 * acxKeyReactivateUseCase only when an ACX key is missing or fails.
 */
class AccessKeyPageQRCodeViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: AccessKeyPageQRCodeBundle,
    val useCase: AccessKeyPageQRCodeUseCase,
    private val acxKeyReactivateUseCase: ACXKeyReactivateUseCase,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val logTag = "AccessKeyPageQRCode"

    /**
     * Per-flow state; only the param matching bundle.type is ever assigned. The param holds the
     * rotation period, the last-update timestamp and the running job that background handling and
     * teardown consult.
     */
    private var k11AtelierParam: QRCodeK11AtelierParam? = null
    private var acxParam: QRCodeACXParam? = null
    private var astParam: QRCodeASTParam? = null

    /**
     * True while a code is being fetched or drawn; beforeDismiss reads it to decide whether an ACX
     * generation is still in progress.
     */
    private val loadingFlagLiveData = MutableLiveData<Boolean>()
    fun getLoadingLiveData() = loadingFlagLiveData
    private val displayModelLiveData = MutableLiveData<AccessKeyPageQRCodeDisplayModel>()
    fun getModel(): LiveData<AccessKeyPageQRCodeDisplayModel> = displayModelLiveData
    //Display purpose
    private val generateCodeLiveData = MutableLiveData<String>()
    /**
     * Raw code text from the ACX or AST helpers, before it is turned into an image by
     * generateQRCode.
     */
    val generateCode: LiveData<String> = generateCodeLiveData
    //Display QR code
    private val qrCodeBitmapLiveData = MutableLiveData<Bitmap>()
    val qrCodeBitmap: LiveData<Bitmap> = qrCodeBitmapLiveData
    //Show hide QR code
    private val hideQRCodeLiveData = SingleLiveData<Boolean>()
    fun getHideQRCode(): SingleLiveData<Boolean> = hideQRCodeLiveData
    /**
     * Retry button model, created enabled with its label taken from the app string table.
     */
    private val btnRetryMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_gen_key_list_qrCode_retry_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val btnRetryLiveData: LiveData<OneAppButtonDisplayModel> = btnRetryMutableLiveData
    /**
     * Set true when ACX reactivation fails and reset to false by either retry click.
     */
    val retryLiveData = MutableLiveData<Boolean>()

    /**
     * Can run more than once: a successful ACX reactivation calls it again, which logs the
     * key_qr_access event a second time.
     */
    fun init() {
        when (val type = bundle.type) {
            is AccessKeyPageQRCodeType.ALACX -> {
                analyticsTracker.logEvent("key_qr_access") {
                    putString("location_qrcode", type.estateName)
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                startALACXQRCode(type)
            }
            is AccessKeyPageQRCodeType.ALAST -> {
                analyticsTracker.logEvent("key_qr_access") {
                    putString("location_qrcode", type.estateName)
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                startALASTQRCode(type)
            }
            is AccessKeyPageQRCodeType.K11Gallagher -> {
                analyticsTracker.logEvent("key_qr_access") {
                    putString("location_qrcode", type.site)
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                // Must be created before loadK11QRCode, which dereferences it with !!.
                k11AtelierParam = QRCodeK11AtelierParam()
                loadK11QRCode(type)
            }
            is AccessKeyPageQRCodeType.K11AST -> {
                // Unlike the other three types, no analytics event is logged here.
                startK11ASTQRCode(type)
            }
        }
    }

    /**
     * Schedules the next fetch a full rotation period after the previous fetch ends, whether it
     * succeeded or failed.
     */
    private fun restartGallagherRotation(param: QRCodeK11AtelierParam) {
        startGallagherRotation(param.secSystemParaRotationTime)
    }

    /**
     * An ACX generation is cancelled only while loading is still true, on the IO dispatcher. For
     * AST the loading flag is just cleared, and Gallagher needs nothing here.
     */
    fun beforeDismiss() {
        when (bundle.type) {
            is AccessKeyPageQRCodeType.ALACX -> {
                if (loadingFlagLiveData.value == true) {
                    viewModelScope.launch(Dispatchers.IO) {
                        ACX_VirtualCard.ACX_cancelQR()
                    }
                }
            }
            is AccessKeyPageQRCodeType.ALAST, is AccessKeyPageQRCodeType.K11AST -> {
                loadingFlagLiveData.value = false
            }
            else -> {

            }
        }
    }

    /**
     * Stops both kinds of rotation timer; for a given bundle type at most one of them exists, and
     * cancelling an absent job does nothing.
     */
    fun enterBackground() {
        Timber.d("$logTag enterBackground")
        cancelGallagherRotation()
        cancelASTRotation()
    }

    /**
     * Requires init to have run so the param for the current type exists. ACX has no timer and
     * needs nothing here. For the others, if no code was ever stamped the flow restarts. Otherwise
     * elapsed time decides between regenerating now and waiting out the rest of the period.
     */
    fun backFromBackground() {
        when (bundle.type) {
            is AccessKeyPageQRCodeType.ALAST -> {
                val param = astParam!!
                val last = param.timestampLastUpdateQRCode
                if (last == null) {
                    Timber.d("$logTag backFromBackground ALAST: last update null")
                    startALASTQRCode(bundle.type as AccessKeyPageQRCodeType.ALAST)
                } else {
                    // The division by 1000 treats timestamps as milliseconds. Example: rotation 30
                    // s, last update 12 000 ms ago gives secTimeDiff 12, so a timer for the
                    // remaining 18 s is started.
                    val secTimeDiff = (getCurrentTimestamp() - last) / 1000

                    if (secTimeDiff >= param.secSystemParaRotationTime) {
                        Timber.d("$logTag backFromBackground ALAST: Rotate Yes - secTimeDiff ${param.secSystemParaRotationTime} $secTimeDiff")
                        startALASTQRCode(bundle.type as AccessKeyPageQRCodeType.ALAST)
                    } else {
                        Timber.d("$logTag backFromBackground ALAST: Rotate No - secTimeDiff  $secTimeDiff")
                        startASTRotationTimer(param.secSystemParaRotationTime - secTimeDiff)
                    }
                }
            }
            is AccessKeyPageQRCodeType.ALACX -> {

            }
            is AccessKeyPageQRCodeType.K11AST -> {
                val param = astParam!!
                val last = param.timestampLastUpdateQRCode
                if (last == null) {
                    Timber.d("$logTag backFromBackground K11AST: last update null")
                    startK11ASTQRCode(bundle.type as AccessKeyPageQRCodeType.K11AST)
                } else {
                    val secTimeDiff = (getCurrentTimestamp() - last) / 1000

                    if (secTimeDiff >= param.secSystemParaRotationTime) {
                        Timber.d("$logTag backFromBackground K11AST: Rotate Yes - secTimeDiff ${param.secSystemParaRotationTime} $secTimeDiff")
                        startK11ASTQRCode(bundle.type as AccessKeyPageQRCodeType.K11AST)
                    } else {
                        Timber.d("$logTag backFromBackground K11AST: Rotate No - secTimeDiff  $secTimeDiff")
                        startASTRotationTimer(param.secSystemParaRotationTime - secTimeDiff)
                    }
                }
            }
            is AccessKeyPageQRCodeType.K11Gallagher -> {
                val backType = bundle.type as AccessKeyPageQRCodeType.K11Gallagher
                // Static Gallagher codes never rotate, so returning from background leaves them as
                // they are.
                if (backType.isDynamicQRCode) {
                    val param = k11AtelierParam!!
                    val last = param.timestampLastUpdateQRCode
                    if (last == null) {
                        Timber.d("$logTag backFromBackground K11Gallagher: last update null")
                        loadK11QRCode(backType)
                    } else {
                        val secTimeDiff = (getCurrentTimestamp() - last) / 1000

                        if (secTimeDiff >= param.secSystemParaRotationTime) {
                            Timber.d("$logTag backFromBackground K11Gallagher: Rotate Yes - secTimeDiff ${param.secSystemParaRotationTime} $secTimeDiff")
                            loadK11QRCode(backType)
                        } else {
                            Timber.d("$logTag backFromBackground K11Gallagher: Rotate No - secTimeDiff  $secTimeDiff")
                            startGallagherRotation(param.secSystemParaRotationTime - secTimeDiff)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Looks up the cached ACX key whose id matches the bundle's key. A hit starts generation
     * straight away; a miss goes through reactivation, which on success re-enters init so the
     * cache is searched again.
     */
    private fun startALACXQRCode(item: AccessKeyPageQRCodeType.ALACX) {
        displayModelLiveData.value = AccessKeyPageQRCodeDisplayModel(item.estateName, item.acx.name ?: "")
        loadingFlagLiveData.value = true

        val acxKeyInfo = ALKeyAppDataManager.cachedACXKeyInfo.firstOrNull { acxKeyInfo ->
            acxKeyInfo.acx == item.acx.id
        }
        if (acxKeyInfo != null) {
            acxParam = QRCodeACXParam(
                id = acxKeyInfo.acx,
                actionCode = acxKeyInfo.activeCode
            )
            startACXQRCodeGeneration()
        } else {
            reactivateACXKey(item.acx.id)
        }
    }

    /**
     * Runs on the main dispatcher because it writes LiveData values directly. Success does not
     * build acxParam itself; it relies on init finding the key in the cache afterwards.
     */
    fun reactivateACXKey(acxId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            if (acxId != null) {
                val reactivateResult = acxKeyReactivateUseCase.reactivate(
                    app, acxId
                )

                if (reactivateResult is ACXKeyReactivateResult.Success) {
                    init()
                } else if (reactivateResult is ACXKeyReactivateResult.Fail) {
                    loadingFlagLiveData.value = false
                    retryLiveData.value = true
                    Timber.d("$logTag callReactivateACXKey ${reactivateResult.message}")
                }
            }
        }
    }

    /**
     * Hides the current image and immediately retries through reactivation rather than waiting for
     * the user.
     */
    private fun onFailQRCodeByACX() {
        ACX_VirtualCard.ACX_cancelQR()
        hideQRCodeLiveData.postValue(true)
        onClickRetryQRCodeByACX()
    }

    /**
     * Hides the current image and retries at once with a fresh server-time fetch.
     */
    private fun onFailQRCodeByAST() {
        Timber.d("$logTag onFailQRCodeByAST")
        hideQRCodeLiveData.postValue(true)
        onClickRetryQRCodeByAST()
    }

    fun onClickRetryQRCodeByACX() {
        retryLiveData.value = false
        loadingFlagLiveData.value = true
        // If acxParam was never set the id comes from the bundle; a null id makes
        // reactivateACXKey do nothing, leaving loading on.
        reactivateACXKey(acxParam?.id ?: (bundle.type as? AccessKeyPageQRCodeType.ALACX)?.acx?.id)
    }

    /**
     * Requires astParam to exist, since fetchServerTimeAndGenerate dereferences it with !!.
     */
    fun onClickRetryQRCodeByAST() {
        retryLiveData.value = false
        loadingFlagLiveData.value = true
        fetchServerTimeAndGenerate()
    }

    private fun fetchServerTimeAndGenerate() {
        val param = astParam!!
        // The timestamp is taken before the server-time request, so elapsed-time checks in
        // backFromBackground count from when the request started.
        param.timestampLastUpdateQRCode = getCurrentTimestamp()

        // The server timestamp is wrapped in a Date and passed both as the generation time and,
        // together with the rotation period as buffer, to the AST helper.
        viewModelScope.launch {
            val utc = serverTimeUseCase.getServerTimestamp()
            generateASTQRCode(
                param, Date(utc), param.secSystemParaRotationTime
            )
        }
    }

    /**
     * Restarts the ACX loop: any earlier loop job is cancelled first so only one runs. The new job
     * cancels the active QR, waits 2 s, and starts generation again. Nothing is launched when
     * acxParam is null.
     */
    private fun startACXQRCodeLoop() {
        acxParam?.jobLoop?.cancel()
        acxParam?.jobLoop = null
        acxParam?.let {
            it.jobLoop = viewModelScope.launch {
                ACX_VirtualCard.ACX_cancelQR()
                delay(2000)
                startACXQRCodeGeneration()
            }
        }

    }

    /**
     * Code updates come back to the main dispatcher before they are written to generateCode. A
     * request to generate again goes through the 2 s loop, and a failure cancels the QR and starts
     * the retry path.
     */
    private fun startACXQRCodeGeneration() {
        KeyACXHelper.startQRCodeGeneration(
            app,
            acxId = acxParam?.id,
            acxActionCode = acxParam?.actionCode,
            updateQrCodeMessage = { qrCodeMsg ->
                viewModelScope.launch(Dispatchers.Main) {
                    generateCodeLiveData.value = qrCodeMsg
                }
            },
            generateQRCodeAgain = {
                startACXQRCodeLoop()
            },
            onFailQRCodeByACX = {
                viewModelScope.launch(Dispatchers.Main) {
                    ACX_VirtualCard.ACX_cancelQR()
                    onFailQRCodeByACX()
                }
            }
        )
    }

    /**
     * Empty codes are ignored. The bitmap is built on the IO dispatcher, so results are posted,
     * not set. If no bitmap comes back, nothing is posted and loading stays true.
     */
    fun generateQRCode(width: Int, generateCode: String) {
        if (generateCode.isNotEmpty() == true) {
            viewModelScope.launch(Dispatchers.IO) {
                generateQRCodeBitmap(generateCode, width)?.let { bitmap ->
                    hideQRCodeLiveData.postValue(false)
                    qrCodeBitmapLiveData.postValue(bitmap)
                    loadingFlagLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * The subtitle is the flat name built from the bundle's units. A new param replaces any
     * earlier one, which also drops its last-update timestamp and job reference.
     */
    private fun startALASTQRCode(item: AccessKeyPageQRCodeType.ALAST) {
        Timber.d("$logTag startALAST")
        displayModelLiveData.value = AccessKeyPageQRCodeDisplayModel(
            item.estateName, KeyASTHelper.getFlatNameDisplay(
                item.units
            )
        )
        loadingFlagLiveData.value = true

        astParam = QRCodeALASTParam(item.cardId, item.qrcodeKey)
        fetchServerTimeAndGenerate()
    }

    /**
     * Each successful code starts a fresh rotation timer for one full period, so the code is
     * regenerated about once per rotation period. Failures are handed to onFailQRCodeByAST on the
     * main dispatcher.
     */
    private fun generateASTQRCode(
        param: QRCodeASTParam, serverDate: Date, bufferSeconds: Long
    ) {
        KeyASTHelper.startQRCodeGeneration(
            param.astCardId ?: "",
            param.astQrcodeKey ?: "",
            param.secSystemParaRotationTime,
            serverDate,
            bufferSeconds,
            { qrCodeMsg ->
                Timber.d("$logTag generateQRCodeByAST updateQrCodeMessage")
                viewModelScope.launch(Dispatchers.Main) {
                    generateCodeLiveData.value = qrCodeMsg
                    startASTRotationTimer(param.secSystemParaRotationTime)
                }
            },
            {
                viewModelScope.launch(Dispatchers.Main) {
                    onFailQRCodeByAST()
                }
            }
        )
    }

    /**
     * Any earlier AST timer is cancelled first so only one is pending. A period of zero or less
     * skips the delay and regenerates immediately. When the timer fires it reruns the full start
     * flow, which builds a new param and fetches server time again.
     */
    private fun startASTRotationTimer(secRotationTime: Long) {
        cancelASTRotation()
        when (bundle.type) {
            is AccessKeyPageQRCodeType.ALAST -> {
                astParam?.jobTimerRotation = viewModelScope.launch(Dispatchers.Main) {
                    if (secRotationTime > 0) {
                        delay(secRotationTime * 1000)
                    }
                    startALASTQRCode(bundle.type as AccessKeyPageQRCodeType.ALAST)
                }
            }

            is AccessKeyPageQRCodeType.K11AST -> {
                astParam?.jobTimerRotation = viewModelScope.launch(Dispatchers.Main) {
                    if (secRotationTime > 0) {
                        delay(secRotationTime * 1000)
                    }
                    startK11ASTQRCode(bundle.type as AccessKeyPageQRCodeType.K11AST)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Clears the job reference as well as cancelling it, so a later cancel has nothing left to act
     * on.
     */
    private fun cancelASTRotation() {
        astParam?.jobTimerRotation?.cancel()
        astParam?.jobTimerRotation = null
    }

    /**
     * Same shape as startALASTQRCode, but it uses the K11 param type and shows the site with an
     * empty subtitle.
     */
    private fun startK11ASTQRCode(item: AccessKeyPageQRCodeType.K11AST) {
        Timber.d("$logTag startK11AST")
        displayModelLiveData.value = AccessKeyPageQRCodeDisplayModel(item.site, "")
        loadingFlagLiveData.value = true

        astParam = QRCodeKLS83ASTParam(item.cardId, item.qrcodeKey)
        fetchServerTimeAndGenerate()
    }

    /**
     * Only dynamic Gallagher codes get a timer; for static codes this only cancels any existing
     * job. When the timer fires the image is fetched again.
     */
    private fun startGallagherRotation(secRotationTime: Long) {
        cancelGallagherRotation()
        when (val type = bundle.type) {
            is AccessKeyPageQRCodeType.K11Gallagher -> {
                if (type.isDynamicQRCode) {
                    k11AtelierParam?.jobTimerRotation = viewModelScope.launch(Dispatchers.Main) {
                        if (secRotationTime > 0) {
                            delay(secRotationTime * 1000)
                        }
                        loadK11QRCode(bundle.type as AccessKeyPageQRCodeType.K11Gallagher)
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun cancelGallagherRotation() {
        k11AtelierParam?.jobTimerRotation?.cancel()
        k11AtelierParam?.jobTimerRotation = null
    }

    /**
     * doOnSubscribe turns loading on when the request begins. The success branch stamps the update
     * time, decodes the base64 image and clears loading. The disposable joins compositeDisposable,
     * which this class does not otherwise clear.
     */
    private fun loadK11QRCode(item: AccessKeyPageQRCodeType.K11Gallagher) {
        val param = k11AtelierParam!!
        displayModelLiveData.value = AccessKeyPageQRCodeDisplayModel(item.site, "")
        val disposableTemp = useCase.getK11AccessKeysQRCode(item.invitationCode).compose(
            applySingleSchedulers()
        ).doOnSubscribe {
            loadingFlagLiveData.value = true
        }.doFinally {
            // Runs after success or error, so a dynamic code keeps being refetched once per
            // rotation period even after a failed request.
            restartGallagherRotation(param)
        }.subscribe({
            Timber.d("$logTag getK11AccessKeysQRCode success ${item.invitationCode}\" ${item.isDynamicQRCode}")
            param.timestampLastUpdateQRCode = getCurrentTimestamp()
            val imageQR = convertBase64StrToBitmap(it)
            qrCodeBitmapLiveData.value = imageQR
            loadingFlagLiveData.value = false
        }, {
            Timber.d("$logTag getK11AccessKeysQRCode $it ${item.invitationCode}\" ${item.isDynamicQRCode}")
        })
        compositeDisposable.add(disposableTemp)
    }

    /**
     * ACX teardown cancels the active QR and the 2 s loop job; AST teardown cancels the rotation
     * timer. Nothing extra is done for Gallagher before calling the base class.
     */
    override fun onCleared() {
        when (bundle.type) {
            is AccessKeyPageQRCodeType.ALACX -> {
                ACX_VirtualCard.ACX_cancelQR()

                acxParam?.jobLoop?.cancel()
                acxParam?.jobLoop = null
            }
            is AccessKeyPageQRCodeType.ALAST, is AccessKeyPageQRCodeType.K11AST -> {
                astParam?.jobTimerRotation?.cancel()
                astParam?.jobTimerRotation = null
            }
            else -> {

            }
        }
        super.onCleared()
    }
}
