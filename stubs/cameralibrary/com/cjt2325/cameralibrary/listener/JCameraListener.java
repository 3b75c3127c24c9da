// Stand-in for CJT2325's CameraView (com.cjt2325.cameralibrary), not on Maven Central.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
