/*
 * Encodes a string into a square QR code bitmap on the IO dispatcher, so callers may suspend from
 * the main thread. The hints request UTF-8 text, no quiet-zone margin and error-correction level
 * H.
 */
package nwg.kdp.base.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.EnumMap

object QrCodeUtil {
    suspend fun encodeToQrCode(data: String, width: Int): Bitmap? = withContext(Dispatchers.IO) {
        val multiFormatWriter = MultiFormatWriter()
        val hints: MutableMap<EncodeHintType, Any?> = EnumMap(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

        try {
            // The width is used for both dimensions, so the bitmap is always square.
            val bitMatrix: BitMatrix = multiFormatWriter.encode(data, BarcodeFormat.QR_CODE, width, width, hints)
            val barcodeEncoder = BarcodeEncoder()
            barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
