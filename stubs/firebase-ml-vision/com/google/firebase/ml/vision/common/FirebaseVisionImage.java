// Stand-in for ML Kit for Firebase's FirebaseVisionImage (com.google.firebase:firebase-ml-vision,
// not served by Maven Central): the picture to read.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public final class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
