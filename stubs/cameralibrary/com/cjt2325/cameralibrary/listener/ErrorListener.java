// Stand-in for CJT2325's CameraView (com.cjt2325.cameralibrary), not on Maven Central.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
