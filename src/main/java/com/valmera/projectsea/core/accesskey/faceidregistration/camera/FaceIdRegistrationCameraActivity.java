/*
 * Camera screen that takes up to three face photos for one access key. A capture is saved to a
 * timestamped file. When the camera reports a rotation, a rotated copy is written to the same
 * path, and the path goes to a confirmation screen. The uploaded count starts from an intent extra
 * and grows only when an upload-success broadcast carries this screen's code. At three it ticks
 * the last image, sends a success broadcast and opens the success screen after 150 ms. The camera
 * is built in init(), started in onResume when permission is granted and stopped in onPause.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.camera;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.FaceIdRegistrationCameraNavigator;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.JpegQualitySelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.view.CameraView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Implements the permission callback so the result of request code 1 arrives in
 * onRequestPermissionsResult.
 */
public class FaceIdRegistrationCameraActivity extends BaseAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.lo_access_key_face_id_registration_camera_overlay_center)
    public View centerView;
    @BindView(R.id.iv_access_key_face_id_registration_camera_image1)
    public ImageView image1ImageView;
    @BindView(R.id.tv_access_key_face_id_registration_camera_image1)
    public TextView image1TextView;
    @BindView(R.id.iv_access_key_face_id_registration_camera_image2)
    public ImageView image2ImageView;
    @BindView(R.id.tv_access_key_face_id_registration_camera_image2)
    public TextView image2TextView;
    @BindView(R.id.lo_access_key_face_id_registration_camera_image2)
    public View image2View;
    @BindView(R.id.iv_access_key_face_id_registration_camera_image3)
    public ImageView image3ImageView;
    @BindView(R.id.tv_access_key_face_id_registration_camera_image3)
    public TextView image3TextView;
    @BindView(R.id.lo_access_key_face_id_registration_camera_image3)
    public View image3View;
    @BindView(R.id.tv_access_key_face_id_registration_camera_description)
    public TextView descriptionView;
    /**
     * Preview surface that init() attaches the camera to.
     */
    @BindView(R.id.cv_access_key_face_id_registration_camera)
    public CameraView cameraView;
    /**
     * Face guide frame, resized in init() to fit the screen height.
     */
    @BindView(R.id.iv_access_key_face_id_registration_camera_frame)
    public ImageView frameView;

    public Context context;
    public FaceIdRegistrationCameraNavigator navigator;
    public Fotoapparat fotoapparat;
    public String code;
    /**
     * Starts from the "uploaded_image_count" extra, which defaults to -1. Values 1 and 2 tick
     * images and 3 or more completes the flow; 0 and -1 change nothing.
     */
    public int uploadedImageCount;
    public boolean isFromMyAccessKey;
    /**
     * Registered in onCreate and removed in onDestroy, so counts arrive only while the activity
     * exists, including while the confirmation screen covers it.
     */
    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no intent or no action are ignored, so the switch never runs on a
            // null string.
            if (intent == null || ObjectUtil.isNull(intent.getAction())) {
                return;
            }

            switch (intent.getAction()) {
                case "upload_access_key_face_id_success_filter":
                    String uploadedImageCode = intent.getStringExtra("code");
                    // Uploads for other access keys are ignored, so only this key's photos move
                    // the count on.
                    if (code.equals(uploadedImageCode)) {
                        uploadedImageCount++;
                        updateImageStatus();
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.btn_access_key_face_id_registration_camera_take_photo)
    public void clickTakePhoto() {
        // The camera is built in init(), so a tap before that does nothing.
        if (fotoapparat != null) {
            // A timestamp in the file name keeps each capture in its own file in the external
            // pictures folder.
            File path = new File(SystemUtil.getExternalPicsDir(), "access_key_face_id_" + System.currentTimeMillis() + ".jpg");
            PhotoResult photoResult = fotoapparat.autoFocus().takePicture();
            // The bitmap step runs only after the file is saved, so the unrotated file on disk is
            // always there to fall back on.
            photoResult.saveToFile(path).whenAvailable((saved) -> {

            photoResult.toBitmap()
                    .whenAvailable((bitmapPhoto) -> {
                        // With no bitmap or no rotation, the saved file is sent as it is.
                        if (bitmapPhoto == null || bitmapPhoto.rotationDegrees == 0) {
                            uploadImage(path.getAbsolutePath());
                        } else {
                            // The negated rotation undoes the camera's rotation; for example, 90
                            // becomes -90. Work runs on the io scheduler and the result comes back
                            // on the main thread, and the subscription is held in
                            // disposableManager.
                            disposableManager.add(Observable.fromCallable(() -> ImageUtil.getRotatedBmp(bitmapPhoto.bitmap, LayoutUtil.getScreenWidth(context), -bitmapPhoto.rotationDegrees))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .flatMap((bitmap -> {
                                        // The rotated bitmap is written to the same path as the
                                        // original capture.
                                        if (bitmap != null) {
                                            return Observable.fromCallable(() -> ImageUtil.saveBmpToFile(bitmap, path))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io());
                                        }
                                        DIYDebug.log("Get rotated bitmap fail...");
                                        // The error goes to the throwable handler, which uploads
                                        // the original file.
                                        return Observable.error(new Exception("Get rotated bitmap fail..."));
                                    }))
                                    .subscribe((filePath) -> {
                                        // An empty result path also falls back to the original
                                        // file.
                                        if (!ObjectUtil.isNull(filePath)) {
                                            uploadImage(filePath);
                                        } else {
                                            uploadImage(path.getAbsolutePath());
                                        }
                                    }, throwable -> uploadImage(path.getAbsolutePath())));
                        }

                        // whenAvailable takes a Kotlin function returning Unit, so the Java lambda
                        // has to return null.
                        return null;
                    });
                return null;
            });
        }
    }

    public final void updateImageStatus() {
        // Three or more uploads show the last tick and finish the flow; returning here skips the
        // partial ticks below.
        if (uploadedImageCount >= 3) {
            image3ImageView.setImageResource(R.drawable.face_id_icon_tick);
            onComplete();
            return;
        }
        // For example, a count of 2 ticks images 2 and 1 and fully shows rows 2 and 3, while a
        // count of 1 ticks image 1 and shows row 2.
        switch (uploadedImageCount) {
            case 2:
                image2ImageView.setImageResource(R.drawable.face_id_icon_tick);
                image3View.setAlpha(1.0f);
                // falls through: the first image is done as well
            case 1:
                image1ImageView.setImageResource(R.drawable.face_id_icon_tick);
                image2View.setAlpha(1.0f);
            // Counts 0 and -1 leave the starting state as it is.
            default:
                break;
        }
    }

    public final void onComplete() {
        // Carries the code so listeners can tell which key finished; setPackage keeps the
        // broadcast inside this app.
        Intent intent = new Intent("access_key_face_id_registration_success_filter");
        intent.putExtra("code", code);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        // A 150 ms delay runs before the success screen opens on the main thread.
        Observable.timer(150, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        navigator.openSuccess(isFromMyAccessKey);
                    }
                });
    }

    public final void init() {
        // The navigator must exist before updateImageStatus below, because a starting count of 3
        // calls onComplete, which uses it.
        navigator = new FaceIdRegistrationCameraNavigator(context);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(ResUtil.getColor(R.color.background));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("key_face_recognition_registration_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // Applies the count passed in the intent, and completes at once if it is already 3 or
        // more.
        updateImageStatus();

        image1TextView.setText(ResUtil.getString("key_face_recognition_registration_lbl_image1"));
        image2TextView.setText(ResUtil.getString("key_face_recognition_registration_lbl_image2"));
        image3TextView.setText(ResUtil.getString("key_face_recognition_registration_lbl_image3"));
        descriptionView.setText(ResUtil.getString("key_face_recognition_registration_lbl_camera_instruction"));

        // Frame height is half the screen height.
        frameView.getLayoutParams().height = LayoutUtil.getScreenHeight(context) / 2;
        // Width keeps a 283:402 ratio, and the multiplication runs before the integer division.
        // For example, at height 960 and 3 px per dp, 960 * 849 / 1206 = 675.
        frameView.getLayoutParams().width = frameView.getLayoutParams().height * LayoutUtil.dpToPx(283) / LayoutUtil.dpToPx(402);

        // Each firstAvailable picks the first option the device supports: the front lens before
        // external and back, continuous focus before auto and fixed, and auto flash before off.
        // Photos use the highest resolution at JPEG quality 70.
        fotoapparat = Fotoapparat.with(context)
                .into(cameraView)
                .lensPosition(SelectorsKt.firstAvailable(
                        LensPositionSelectorsKt.front(),
                        LensPositionSelectorsKt.external(),
                        LensPositionSelectorsKt.back()
                ))
                .focusMode(SelectorsKt.firstAvailable(
                        FocusModeSelectorsKt.continuousFocusPicture(),
                        FocusModeSelectorsKt.autoFocus(),
                        FocusModeSelectorsKt.fixed()
                ))
                .flash(SelectorsKt.firstAvailable(
                        FlashSelectorsKt.autoFlash(),
                        FlashSelectorsKt.off()
                ))
                .photoResolution(ResolutionSelectorsKt.highestResolution())
                .jpegQuality(JpegQualitySelectorsKt.manualJpegQuality(70))
                .build();
    }

    public final void uploadImage(String imagePath) {
        // Only opens the confirmation screen; the count moves on later, when that upload's success
        // broadcast arrives.
        navigator.openConfirmation(code, imagePath);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_face_id_registration_camera);

        context = this;
        ButterKnife.bind(this);

        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        // -1 is used when the extra is missing, and updateImageStatus treats it like 0.
        uploadedImageCount = intent.getIntExtra("uploaded_image_count", -1);
        isFromMyAccessKey = intent.getBooleanExtra("from_my_access_key", false);

        // init() runs before the receiver is registered, so the navigator and views exist before
        // any broadcast can update them.
        init();

        // Not exported, so only broadcasts from inside the app reach the receiver.
        ContextCompat.registerReceiver(this, uploadReceiver, new IntentFilter("upload_access_key_face_id_success_filter"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws, and this catch logs the
            // error so destroy can still finish.
            unregisterReceiver(uploadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Stopping here pairs with the start in onResume, which frees the camera while the screen
        // is hidden.
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (permissions.length != 1 || grantResults.length != 1) {
                    DIYDebug.log("Error on requesting camera permission");
                }

                // A denial is only logged, and this callback never starts the camera; starting it
                // is left to onResume.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DIYDebug.log("Camera permission denied");
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (fotoapparat != null) {
                fotoapparat.start();
            }
        } else {
            // The request is repeated only when the system advises showing a rationale, or on the
            // very first ask. After that the flag is cleared, so a screen whose permission was
            // refused with no rationale never asks again and the camera stays off.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                if (MySharedPreferences.isFirstAskForCameraPermission()) {
                    MySharedPreferences.setFirstAskForCameraPermission(false);
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            }
        }
    }
}
