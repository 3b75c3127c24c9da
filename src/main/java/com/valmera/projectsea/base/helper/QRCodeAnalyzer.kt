/*
 * Reads QR codes from camera frames and from image files with one ML Kit scanner limited to the QR
 * format. Each decoded raw value, or an empty string if it has none, goes to the listener given at
 * construction. analyze handles a frame synchronously and always closes it, while analyzeUri
 * returns at once and delivers results later through a success callback.
 */
package com.valmera.projectsea.base.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.tasks.await

class QRCodeAnalyzer(private val qrCodeListener: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // runBlocking holds the analysis thread until the scan ends, so the frame is closed
            // only after ML Kit has finished reading it.
            runBlocking {
                supervisorScope {
                    try {
                        val result = scanner.process(image).await()
                        result.forEach { qrCode ->
                            qrCodeListener(qrCode.rawValue.orEmpty())
                        }
                    } catch (e: Exception) {
                        // Scan failures are ignored; the frame is still closed below
                    } finally {
                        try {
                            // Closing releases the frame back to CameraX and runs whether the scan
                            // succeeded or threw.
                            imageProxy.close()
                        } catch (e: Throwable) {
                            OneAppCrashlyticsLogger.logThrowable(e)
                        }
                    }
                }
            }
        } ?: imageProxy.close()
    }

    fun analyzeUri(context: Context, uri: Uri) {
        val image = InputImage.fromFilePath(context, uri)
        // No failure listener is attached, so a file that fails to scan never reaches the
        // listener.
        scanner.process(image).addOnSuccessListener { barcodes ->
            barcodes.forEach { qrCode ->
                qrCodeListener(qrCode.rawValue.orEmpty())
            }
        }
    }
}
