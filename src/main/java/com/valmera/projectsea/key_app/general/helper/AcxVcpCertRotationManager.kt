package com.valmera.projectsea.key_app.general.helper

import android.content.Context
import com.valmera.projectsea.api.api.acx.AcxProjectApi
import com.valmera.projectsea.api.api.acx.request.AcxQueryProjectStatusRequest
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.user.ALUserManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.cert.CertificateFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Manages ACX VCP client cert storage and rotation.
 *
 * Fetches the current cert file name and `upd_dt` from the project status API, downloads the cert and
 * persists it to `File/vcp-client.cer`. The disk write is atomic (temp file + rename). A failed update
 * keeps the last-good cert. Calls dedupe by `upd_dt`, so an unchanged and valid cert is not downloaded again.
 */
object AcxVcpCertRotationManager {

    private const val TAG = "AcxVcpCertRotation"

    /** Storage subdirectory under the external files dir. */
    private const val FILE_DIR_NAME = "File"

    private const val CERT_FILE_NAME = "vcp-client.cer"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val refreshing = AtomicBoolean(false)

    private val context: Context by KoinJavaComponent.inject(Context::class.java)
    private val projectApi: AcxProjectApi by KoinJavaComponent.inject(AcxProjectApi::class.java)

    /**
     * Downloads the cert named [webapiSslCer] and applies it, recording [webapiSslCerUpdDt] on success.
     *
     * Caller is responsible for the `upd_dt` dedup checks; this method always downloads the current file.
     */
    suspend fun downloadAndApplyCert(webapiSslCer: String, webapiSslCerUpdDt: String) {
        val response = projectApi.downloadClientCer(fileName = webapiSslCer)
        if (!response.isSuccessful) {
            Timber.d("$TAG download_client_cer http=${response.code()}")
            return
        }
        // use closes the body; a null body logs and aborts without touching the stored cert.
        val bytes = response.body()?.use { body -> body.bytes() }
            ?: run {
                Timber.d("$TAG download_client_cer empty body")
                return
            }
        if (!isValidCertBytes(bytes)) {
            Timber.d("$TAG downloaded file is not a valid PEM/DER cert")
            return
        }
        if (!persistCert(bytes)) {
            Timber.d("$TAG failed to persist cert; keeping last-good / bundled cert")
            return
        }
        // Recorded only after the file is persisted, so a failed download or write is retried on
        // the next refresh.
        MySharedPreferences.acxVcpSslCerUpdDt = webapiSslCerUpdDt
        Timber.d("$TAG applied cert fileName=$webapiSslCer updDt=$webapiSslCerUpdDt")
    }

    /** Ensures the `webapi_ssl_cer` file name carries the `.cer` suffix. */
    fun withCerExtension(webapiSslCer: String): String {
        // Example: " abc " becomes "abc.cer" and "abc.CER" is kept; blank input stays empty, which
        // callers read as a missing name.
        val s = webapiSslCer.trim()
        if (s.isEmpty()) return s
        return if (s.endsWith(".cer", ignoreCase = true)) s else "$s.cer"
    }

    /**
     * Whether refresh should run: the user is logged in and has ACX digital locks.
     */
    fun isRefreshEligible(): Boolean {
        if (!ALUserManager.isLogin()) return false
        return ALKeyAppDataManager.hasAcxDigitalLocks()
    }

    /**
     * Fire-and-forget refresh on the IO scope; skipped while another refresh is running.
     */
    fun refreshAsync() {
        scope.launch {
            if (!isRefreshEligible()) {
                Timber.d("$TAG skip: user is not logged in or do not have ACX locks")
                return@launch
            }
            // Set only after the eligibility check; an overlapping call is dropped rather than
            // queued, and the finally below clears the flag so a failure never blocks later
            // refreshes.
            if (!refreshing.compareAndSet(false, true)) {
                Timber.d("$TAG skip: cert refresh already running")
                return@launch
            }
            try {
                syncCertFromServer()
            } catch (t: Throwable) {
                Timber.e(t, "$TAG refresh failed; keeping last-good / bundled cert")
            } finally {
                refreshing.set(false)
            }
        }
    }

    private suspend fun syncCertFromServer() {
        val resp = projectApi.queryProjectStatus(
            request = AcxQueryProjectStatusRequest()
        )
        val fileName = withCerExtension(resp.data?.webapiSslCer.orEmpty())
        if (fileName.isEmpty()) {
            Timber.d("$TAG missing webapi_ssl_cer")
            return
        }
        val serverUpdDt = resp.data?.webapiSslCerUpdDt.orEmpty()
        // Without upd_dt there is nothing to dedupe on, so the cert is always fetched; an empty
        // value is then stored, so the next refresh downloads again.
        if (serverUpdDt.isEmpty()) {
            downloadAndApplyCert(fileName, serverUpdDt)
            return
        }
        // Dedup needs both a matching upd_dt and a cert file that still parses, so a deleted or
        // corrupted file is downloaded again even when upd_dt is unchanged.
        if (MySharedPreferences.acxVcpSslCerUpdDt == serverUpdDt && isCurrentCertValid()) {
            Timber.d("$TAG cert already up to date updDt=$serverUpdDt")
            return
        }
        downloadAndApplyCert(fileName, serverUpdDt)
    }

    /** Whether the persisted cert on disk is present and parseable as a single X.509 certificate. */
    private fun isCurrentCertValid(): Boolean {
        val file = getCertFile()
        if (!file.exists()) {
            Timber.d("$TAG current cert file does not exist")
            return false
        }
        return try {
            val valid = isValidCertBytes(file.readBytes())
            if (!valid) Timber.d("$TAG current cert file is not a valid PEM/DER cert")
            valid
        } catch (e: Exception) {
            Timber.d("$TAG current cert file unreadable: ${e.message}")
            false
        }
    }

    /** Minimal structural check: rejects JSON payloads and requires the bytes to parse as an X.509 certificate. */
    private fun isValidCertBytes(bytes: ByteArray): Boolean {
        if (bytes.isEmpty()) return false
        // ISO-8859-1 maps every byte to one char, so binary DER decodes without error; leading
        // whitespace is skipped before the JSON check.
        val head = String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).trimStart()
        if (head.startsWith("{") || head.startsWith("[")) return false
        return try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes))
            true
        } catch (e: Exception) {
            Timber.d("$TAG cert parse failed: ${e.message}")
            false
        }
    }

    private fun persistCert(cerBytes: ByteArray): Boolean {
        return try {
            val dest = getCertFile()
            val dir = dest.parentFile ?: return false
            // mkdirs returns false when the directory already exists, so exists() separates that
            // case from a real failure.
            if (!dir.mkdirs() && !dir.exists()) return false
            writeCertAtomically(dest, cerBytes)
            true
        } catch (e: Exception) {
            Timber.e(e, "$TAG persistCert")
            false
        }
    }

    fun getCertFile(): File = File(File(context.getExternalFilesDir(null), FILE_DIR_NAME), CERT_FILE_NAME)

    /**
     * Write bundle to a temp file, then rename over [dest] so readers never see a half-written cert.
     * [dest] stays unchanged until the move succeeds.
     */
    private fun writeCertAtomically(dest: File, cerBytes: ByteArray) {
        val parent = dest.parentFile ?: error("missing cert dir")
        // Temp file sits next to the target, so the rename stays on one filesystem, as ATOMIC_MOVE
        // requires.
        val tmp = File(parent, "${dest.name}.tmp")
        try {
            FileOutputStream(tmp).use { out ->
                out.write(cerBytes)
                out.flush()
                // Forces the bytes to storage before the rename, so a crash right after the move
                // cannot leave a partial cert under the real name.
                out.fd.sync()
            }
            if (!atomicMove(tmp, dest)) {
                throw java.io.IOException("atomic replace failed for ${dest.name}")
            }
        } catch (e: Exception) {
            // On any failure the temp file is removed and the exception rethrown; persistCert
            // turns it into false.
            tmp.delete()
            throw e
        }
    }

    /** Atomic replace with [StandardCopyOption.ATOMIC_MOVE]; returns false if the move fails. */
    private fun atomicMove(source: File, target: File): Boolean {
        return try {
            Files.move(
                source.toPath(),
                target.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
            true
        } catch (e: Exception) {
            Timber.e(e, "$TAG atomic move failed")
            false
        }
    }
}
