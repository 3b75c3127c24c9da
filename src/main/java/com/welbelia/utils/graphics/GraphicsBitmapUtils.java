package com.welbelia.utils.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap operations.
 */
public class GraphicsBitmapUtils {

    /** A copy of the bitmap turned clockwise by the given degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
