/*
 * Feeds each CameraX analysis frame to an ML Kit barcode scanner limited to QR codes and passes
 * every decoded payload to the listener given at construction. Scanning runs asynchronously, and
 * the frame is closed only when that scan finishes, whether it succeeded or failed.
 */
package com.valmera.projectsea.core.scan.spending.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QRCodeAnalyzer(private val qrCodeListener: (qrContent: String) -> Unit) :
    ImageAnalysis.Analyzer {

    private val barcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        barcodeScanner.process(image)
            .addOnSuccessListener { barcodes -> barcodes.forEach {
                // Each QR code found in one frame produces its own listener call, and a code
                // without a raw value arrives as an empty string.
                qrCodeListener(it.rawValue ?: "")
            } }
            .addOnFailureListener { }
            .addOnCompleteListener { imageProxy.close() }
    }

}
