/*
 * Renders text as a square QR code bitmap for display. The text is encoded with ZXing's
 * QRCodeWriter into a bit matrix, and each module is painted into an ARGB_8888 bitmap pixel by
 * pixel. An empty or null text gives null, and so does any text ZXing cannot encode.
 */
package com.welbelia.utils.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes for the access pages.
 */
public class QrHelper {
    /**
     * Width and height of the bitmap in pixels; the encoder scales the code to fill this square.
     */
    private static final int SIZE = 400;

    /**
     * A black-on-white QR code of the text, or null when the text is empty or can't be encoded.
     */
    public static Bitmap createQrBitmap(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text be encoded; MARGIN is the quiet zone around the code, in
            // modules.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Pixels are stored row by row, so the point at x = 3, y = 2 lands at index 2
                    // * 400 + 3 = 803.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
