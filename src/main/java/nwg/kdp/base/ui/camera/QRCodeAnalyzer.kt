/*
 * Sends live camera frames or a picked image file to one ML Kit barcode scanner that only looks
 * for QR codes. Each decoded raw value goes to the listener. analyze handles CameraX frames and
 * closes each frame only once its scan task has finished. analyzeUri scans an image loaded from a
 * Uri. The companion builds an ImageAnalysis use case that runs this analyzer on the given
 * executor.
 */
package nwg.kdp.base.ui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException
import java.util.concurrent.ExecutorService

class QRCodeAnalyzer(private val qrCodeListener: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image != null) {
            // Passing the frame's rotation lets the scanner read codes from a sideways or
            // upside-down frame as if it were upright.
            val inputImage =
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            val task = scanner.process(inputImage)

            // The listener is called once per detected barcode, so a frame with two QR codes gives
            // two calls. A barcode with a null rawValue is reported as an empty string.
            val handleResults: (List<Barcode>) -> Unit = { barcodes ->
                barcodes.forEach { barcode ->
                    qrCodeListener(barcode.rawValue ?: "")
                }
            }
            task.addOnSuccessListener(handleResults::invoke)
                .addOnFailureListener {
                    // Scan failures are ignored
                }.addOnCompleteListener {
                    // The complete listener runs after either success or failure, so the frame
                    // stays open until ML Kit has finished reading it. CameraX sends no next frame
                    // to the analyzer until this one is closed.
                    imageProxy.close()
                }
        }
    }

    @Throws(IOException::class)
    fun analyzeUri(context: Context, uri: Uri) {
        // fromFilePath throws IOException if the Uri cannot be read, and the exception reaches the
        // caller. Unlike analyze, this path registers no failure listener.
        val image = InputImage.fromFilePath(context, uri)
        scanner.process(image).addOnSuccessListener { barcodes ->
            barcodes.forEach { barcode ->
                qrCodeListener(barcode.rawValue ?: "")
            }
        }
    }


    companion object {
        fun createQRCodeAnalyzer(
            executor: ExecutorService,
            qrCodeListener: (String) -> Unit
        ): ImageAnalysis {
            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(
                executor,
                QRCodeAnalyzer { qrCode -> qrCodeListener(qrCode) }
            )
            return imageAnalysis
        }
    }
}
