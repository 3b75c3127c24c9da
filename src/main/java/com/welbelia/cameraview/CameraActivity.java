/*
 * Runs a full-screen JCameraView that takes a single photo and returns its saved file path to the
 * calling activity. onCreate restricts the view to capture-only and wires its listeners. A
 * successful capture saves the bitmap and finishes with RESULT_OK and a "path" extra. A camera
 * error finishes with result code 103. The left button finishes without a result. onPause and
 * onResume pass the lifecycle on to the view.
 */
package com.welbelia.cameraview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.DeviceUtil;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.newworld.R;

public class CameraActivity extends AppCompatActivity {

    private JCameraView jCameraView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already full screen when the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_camera);
        jCameraView = findViewById(R.id.jcameraview);

        //设置只能录像或只能拍照或两种都可以（默认两种都可以）
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        // 无标识语
        jCameraView.setTip("");
        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Intent intent = new Intent();
                // Returns 103 with an empty intent, so the caller can tell a camera error apart
                // from RESULT_OK and from a plain cancel.
                setResult(103,intent);
                finish();
            }
            @Override
            public void AudioPermissionError() {

            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap(CameraActivity.this, "JCamera", bitmap);
                Intent intent = new Intent();
                // The caller reads the saved file location from the "path" extra.
                intent.putExtra("path",path);
                setResult(RESULT_OK,intent);
                finish();
            }
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {


            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {

            }
        });
        DeviceUtil.getDeviceModel();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Immersive full screen: hide status and navigation bars
        View decorView = getWindow().getDecorView();
        // Applied in onStart, so the bars are hidden again each time the activity becomes visible.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | 0x00001000;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view gets its pause and resume calls from these overrides and has no other link to
        // the activity lifecycle.
        jCameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
    }
}
