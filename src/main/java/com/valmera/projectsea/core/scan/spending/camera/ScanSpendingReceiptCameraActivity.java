/*
 * Shows a live camera preview for photographing a receipt, or lets the user pick one from the
 * gallery, then stores the image path on the PendingSpending passed in the intent and hands it to
 * ScanSpendingHelper.submitReceipt. onCreate binds views, reads the extras and builds the
 * Fotoapparat camera in init; the camera is started in onResume, or in requestCameraPermission
 * when permission is already held, and stopped in onPause. A captured photo is first written to a
 * file; if it carries a rotation it is rotated and cropped to the focus frame on an io thread and
 * saved over that file before onComplete. A gallery pick is decoded, rotated and saved the same
 * way, but without cropping. Both paths disable the capture and album buttons until onResume
 * enables them again.
 */
package com.valmera.projectsea.core.scan.spending.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.ImageUtilKt;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.selector.AspectRatioSelectorsKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.JpegQualitySelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.view.CameraView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import kotlin.Unit;

import unnamed.ScanSpendingHelper;

public class ScanSpendingReceiptCameraActivity extends BaseAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public Context context;
    public ScanSpendingHelper receiptPresenter;
    public PendingSpending pendingSpending;
    public Fotoapparat fotoapparat;
    /**
     * When false, onComplete clears the bank slip path, payment type and payment method before
     * submitting; it defaults to true if the intent has no "rescan" extra.
     */
    public boolean rescan;
    @BindView(R.id.btn_scan_spending_camera_back)
    ImageView backButton;
    @BindView(R.id.tv_scan_spending_camera_header)
    TextView headerView;
    @BindView(R.id.btn_scan_spending_camera_info)
    ImageView infoButton;
    @BindView(R.id.lo_scan_spending_camera)
    FrameLayout rootView;
    @BindView(R.id.cv_scan_spending_camera)
    CameraView cameraView;
    @BindView(R.id.v_scan_spending_camera_receipt_overlay)
    View receiptOverlayView;
    @BindView(R.id.v_scan_spending_camera_bank_slip_overlay)
    View bankSlipOverlayView;
    @BindView(R.id.v_scan_spending_camera_bank_slip_focus_outer)
    View focusOuterView;
    @BindView(R.id.v_scan_spending_camera_bank_slip_focus_inner)
    View focusInnerView;
    @BindView(R.id.tv_scan_spending_camera_title)
    TextView titleView;
    @BindView(R.id.tv_scan_spending_camera_description1)
    TextView description1View;
    @BindView(R.id.tv_scan_spending_camera_description2)
    TextView description2View;
    @BindView(R.id.ib_scan_spending_camera_take_picture)
    ImageView cameraButton;
    @BindView(R.id.ib_scan_spending_camera_album)
    ImageView albumButton;
    @BindView(R.id.lo_scan_spending_camera_loading)
    View loadingView;

    /**
     * Static accessor used by the info button's anonymous listener to reach the helper.
     */
    public static ScanSpendingHelper getPresenter(ScanSpendingReceiptCameraActivity activity) {
        return activity.receiptPresenter;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_camera);
        this.context = this;
        ButterKnife.bind(this);
        DIYDebug.log("Using " + this.getClass().getSimpleName());
        // init switches on this object's scan type, so the intent must carry a "pending_spending"
        // extra.
        this.pendingSpending = (PendingSpending)this.getIntent().getSerializableExtra("pending_spending");
        this.rescan = this.getIntent().getBooleanExtra("rescan", true);
        MySharedPreferences.setScanSpendingReceiptFailCount(0);
        this.init();
        // 0 is PERMISSION_GRANTED; when permission is missing, the request is posted to run 300 ms
        // later instead of during onCreate.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            (new Handler()).postDelayed(() -> {
                this.requestCameraPermissionDelayed();
            }, 300L);
        }

    }

    /**
     * Must run after ButterKnife.bind, because every step below touches a bound view.
     */
    private void init() {
        this.receiptPresenter = new ScanSpendingHelper(this.context);
        ResUtil.loadImage(this.backButton, "K11oneapp_gen_back_white");
        this.backButton.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View v) {
                ScanSpendingReceiptCameraActivity.this.onBackPressed();
            }
        });
        this.headerView.setText(ResUtil.getString("register_spending_lbl_header"));
        ResUtil.loadImage(this.infoButton, "K11oneapp_gen_info_white30");
        this.infoButton.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View v) {
               ScanSpendingReceiptCameraActivity.getPresenter(ScanSpendingReceiptCameraActivity.this).showInfo(true);
            }
        });
        // Receipt mode: both overlays and the inner focus frame are hidden and only the outer
        // focus frame stays visible.
        this.receiptOverlayView.setVisibility(View.GONE);
        this.bankSlipOverlayView.setVisibility(View.GONE);
        this.focusOuterView.setVisibility(View.VISIBLE);
        this.focusInnerView.setVisibility(View.GONE);
        this.titleView.setText(ResUtil.getString("new_scan_receipt_lbl_title"));
        this.description1View.setText(ResUtil.getString("new_scan_receipt_lbl_description"));
        this.description2View.setVisibility(View.GONE);
        ResUtil.loadImage(this.cameraButton, "K11oneapp_gen_scan_btn");
        ResUtil.loadImage(this.albumButton, "K11oneapp_gen_camera_album_white");
        // Only POINT_REGISTRATION shows the album button; the two parking types hide it. A type
        // not listed keeps the layout's default visibility.
        switch(this.pendingSpending.getScanSpendingType()) {
            case FREE_PARKING:
                this.albumButton.setVisibility(View.GONE);
                break;
            case POINT_REGISTRATION_AND_FREE_PARKING:
                this.albumButton.setVisibility(View.GONE);
                break;
            case POINT_REGISTRATION:
                this.albumButton.setVisibility(View.VISIBLE);
        }

        // Lens order is back, external, front; focus prefers continuous picture, then auto, then
        // fixed; flash is auto, else off. The preview takes the highest wide-ratio resolution,
        // falling back to standard ratio, and photos use the highest resolution at JPEG quality
        // 70. build() does not start the camera.
        this.fotoapparat = Fotoapparat.with(this.context).into(this.cameraView).lensPosition(SelectorsKt.firstAvailable(LensPositionSelectorsKt.back(), LensPositionSelectorsKt.external(), LensPositionSelectorsKt.front())).focusMode(SelectorsKt.firstAvailable(FocusModeSelectorsKt.continuousFocusPicture(), FocusModeSelectorsKt.autoFocus(), FocusModeSelectorsKt.fixed())).flash(SelectorsKt.firstAvailable(FlashSelectorsKt.autoFlash(), FlashSelectorsKt.off())).previewResolution(SelectorsKt.firstAvailable((kotlin.jvm.functions.Function1) AspectRatioSelectorsKt.wideRatio(ResolutionSelectorsKt.highestResolution()), (kotlin.jvm.functions.Function1) AspectRatioSelectorsKt.standardRatio(ResolutionSelectorsKt.highestResolution()))).photoResolution(ResolutionSelectorsKt.highestResolution()).jpegQuality(JpegQualitySelectorsKt.manualJpegQuality(70)).build();
    }

    /**
     * Common end of the camera and album paths: the given path replaces receiptPath, then the
     * spending is submitted with a null third argument.
     */
    private void onComplete(String photoPath) {
        this.pendingSpending.setReceiptPath(photoPath);
        if (!this.rescan) {
            this.pendingSpending.setBankSlipPath(null);
            this.pendingSpending.setSpendingPaymentType(null);
            this.pendingSpending.setPaymentMethod(null);
        }

        this.receiptPresenter.submitReceipt(this.pendingSpending, this.rescan, null);
    }

    /**
     * Checks in order: already granted starts the camera; a rationale case or the very first ask
     * (a flag kept in preferences and cleared here) requests permission with code 1; otherwise a
     * reminder dialog is shown, and onActivityResult handles REMINDER_CAMERA_PERMISSION by opening
     * the permission settings page.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            if (this.fotoapparat != null) {
                this.fotoapparat.start();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        } else if (MySharedPreferences.isFirstAskForCameraPermission()) {
            MySharedPreferences.setFirstAskForCameraPermission(false);
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        } else {
            AppFlowController.openReminderDialog(this.context, Constants.REMINDER_CAMERA_PERMISSION, ResUtil.getString("common_reminder_title"), ResUtil.getString("common_pop_up_lbl_camera_permission_request"), ResUtil.getString("common_pop_up_btn_open_system_setting"), ResUtil.getString("common_pop_up_btn_permission_request_cancel"));
        }

    }

    /**
     * The photo's rotationDegrees is negated before it is passed to getRotatedBmp, together with
     * the screen width.
     */
    public final Bitmap rotatePhoto(BitmapPhoto photo) throws Exception {
        return ImageUtil.getRotatedBmp(photo.bitmap, LayoutUtil.getScreenWidth(this.context), -photo.rotationDegrees);
    }

    @OnClick({R.id.ib_scan_spending_camera_take_picture})
    public void clickTakePhoto() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            // Both buttons stay disabled while this capture is in flight, which blocks a second
            // capture or album pick; only onResume enables them again.
            this.cameraButton.setEnabled(false);
            this.albumButton.setEnabled(false);
            if (this.fotoapparat != null) {
                // Timestamped name in the external pictures dir; if the photo has a non-zero
                // rotation, this same file is overwritten by the rotated and cropped bitmap.
                File file = new File(SystemUtil.getExternalPicsDir(), "receipt_" + System.currentTimeMillis() + ".jpg");
                PhotoResult photoResult = this.fotoapparat.autoFocus().takePicture();
                // The bitmap is requested only after the file write finishes, so every later
                // fallback can submit this file's path; the null returns satisfy the Kotlin
                // callbacks' Unit result.
                photoResult.saveToFile(file).whenAvailable((saved) -> {
                    photoResult.toBitmap().whenAvailable((photo) -> {
                        return this.onPhotoTaken(file, photo);
                    });
                    return null;
                });
            }
        } else {
            this.requestCameraPermission();
        }

    }

    // Crops the bitmap to the focus frame margins shown over the camera preview.
    private Bitmap cropToFrame(Bitmap bitmap) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        // Scales relate screen pixels to bitmap pixels, so the fixed dp margins of the frame can
        // be turned into bitmap pixels by dividing by them.
        float scaleWidth = (float)LayoutUtil.getScreenWidth(this.context) / (float)bitmap.getWidth();
        float scaleHeight = (float)this.rootView.getHeight() / (float)bitmap.getHeight();
        float cropX = LayoutUtil.dpToPx(25.0F) / scaleWidth;
        float cropWidth = (float)bitmap.getWidth() - cropX - cropX;
        float cropY = LayoutUtil.dpToPx(28.0F) / scaleHeight;
        // Example: a 1000x2000 bitmap, screen width 500 and root height 1000 give scales of 0.5.
        // If 25, 28 and 37 dp are 50, 56 and 74 px, then cropX is 100, cropWidth is 800, cropY is
        // 112 and cropHeight is 2000-112-148=1740; the int casts truncate.
        float cropHeight = (float)bitmap.getHeight() - cropY - LayoutUtil.dpToPx(37.0F) / scaleHeight;
        return Bitmap.createBitmap(bitmap, (int)cropX, (int)cropY, (int)cropWidth, (int)cropHeight);
    }

    private String cropAndSave(Bitmap bitmap, File file) throws Exception {
        return ImageUtil.saveBmpToFile(this.cropToFrame(bitmap), file);
    }

    public static String saveBitmap(Bitmap bitmap, File file) throws Exception {
        return ImageUtil.saveBmpToFile(bitmap, file);
    }

    /**
     * A null bitmap becomes an error item, so the subscriber's error handler runs. Otherwise the
     * save runs on an io thread and its result arrives on the main thread.
     */
    public static ObservableSource<String> saveBitmapAsync(File file, Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            return Observable.fromCallable(() -> {
                return saveBitmap(bitmap, file);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        } else {
            DIYDebug.log("Get photo album rotated bitmap fail...");
            return Observable.error(new Exception("Get photo album rotated bitmap fail..."));
        }
    }

    /**
     * Same shape as saveBitmapAsync, but it goes through cropAndSave, so only camera photos are
     * cropped to the frame.
     */
    public final ObservableSource<String> saveRotatedBitmap(File file, Bitmap rotatedBitmap) throws Exception {
        if (rotatedBitmap != null) {
            return Observable.fromCallable(() -> {
                return this.cropAndSave(rotatedBitmap, file);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        } else {
            DIYDebug.log("Get rotated bitmap fail...");
            return Observable.error(new Exception("Get rotated bitmap fail..."));
        }
    }

    /**
     * Prefers the path returned by saveBmpToFile; if that is null, it falls back to the target
     * file's absolute path.
     */
    public final void onSaveSuccess(File file, String photoPath) throws Exception {
        if (!ObjectUtil.isNull(photoPath)) {
            this.onComplete(photoPath);
        } else {
            this.onComplete(file.getAbsolutePath());
        }

    }

    /**
     * A failure anywhere in the rotate, crop and save chain still submits the path of the file
     * that saveToFile wrote first.
     */
    public final void onSaveError(File file, Throwable throwable) throws Exception {
        this.onComplete(file.getAbsolutePath());
    }

    /**
     * A null photo or a zero rotation submits the saved file as it is, with no crop. Returns null
     * as Kotlin Unit for the whenAvailable callback.
     */
    public final Unit onPhotoTaken(File file, BitmapPhoto photo) {
        if (photo != null && photo.rotationDegrees != 0) {
            this.disposableManager.add(Observable.fromCallable(() -> {
                return this.rotatePhoto(photo);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap((rotatedBitmap) -> {
                return this.saveRotatedBitmap(file, rotatedBitmap);
            }).subscribe((photoPath) -> {
                this.onSaveSuccess(file, photoPath);
            }, (throwable) -> {
                this.onSaveError(file, throwable);
            }));
        } else {
            this.onComplete(file.getAbsolutePath());
        }

        return null;
    }

    /**
     * try-with-resources closes the stream once decoding ends; a null decode result ends the chain
     * in onAlbumSaveError.
     */
    public final Bitmap decodeAlbumBitmap(Intent data) throws Exception {
        try (InputStream stream = this.context.getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(stream);
        }
    }

    /**
     * Unlike camera photos, the degree read from the image URI is used as it is, not negated.
     */
    public final Bitmap rotateAlbumBitmap(Intent data, Bitmap bitmap) throws Exception {
        float degree = ImageUtilKt.getRotationDegree(this.context, data.getData());
        return ImageUtil.getRotatedBmp(bitmap, LayoutUtil.getScreenWidth(this.context), degree);
    }

    /**
     * Null input becomes an error item; otherwise the rotation runs on an io thread, with its
     * result delivered on the main thread.
     */
    public final ObservableSource<Bitmap> rotateAlbumBitmapAsync(Intent data, Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            return Observable.fromCallable(() -> {
                return this.rotateAlbumBitmap(data, bitmap);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        } else {
            DIYDebug.log("Get photo album bitmap fail...");
            return Observable.error(new Exception("Get photo album bitmap fail..."));
        }
    }

    /**
     * The loader shown by onActivityResult is hidden before submitting; the path choice matches
     * onSaveSuccess.
     */
    public final void onAlbumSaved(File file, String photoPath) throws Exception {
        this.loadingView.setVisibility(View.GONE);
        if (!ObjectUtil.isNull(photoPath)) {
            this.onComplete(photoPath);
        } else {
            this.onComplete(file.getAbsolutePath());
        }

    }

    /**
     * Hides the loader only; the target file was never written, so nothing is submitted.
     */
    public final void onAlbumSaveError(File file, Throwable throwable) throws Exception {
        this.loadingView.setVisibility(View.GONE);
        DIYDebug.log("Save photo album bitmap fail: " + throwable);
    }

    /**
     * Decode, rotate and save run as chained Observables on io threads, so a failure or null at
     * any step ends in onAlbumSaveError. Missing data or a missing URI just hides the loader.
     */
    private void loadAlbumImage(Intent data) {
        if (data != null && data.getData() != null) {
            File file = new File(SystemUtil.getExternalPicsDir(), "receipt_" + System.currentTimeMillis() + ".jpg");
            this.disposableManager.add(Observable.fromCallable(() -> {
                return this.decodeAlbumBitmap(data);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap((bitmap) -> {
                return this.rotateAlbumBitmapAsync(data, bitmap);
            }).flatMap((bitmap) -> {
                return saveBitmapAsync(file, bitmap);
            }).subscribe((photoPath) -> {
                this.onAlbumSaved(file, photoPath);
            }, (throwable) -> {
                this.onAlbumSaveError(file, throwable);
            }));
        } else {
            this.loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Named target for the delayed post in onCreate.
     */
    public final void requestCameraPermissionDelayed() {
        this.requestCameraPermission();
    }

    @OnClick({R.id.ib_scan_spending_camera_album})
    public void clickAlbum() {
        this.cameraButton.setEnabled(false);
        this.albumButton.setEnabled(false);
        String[] mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        this.startActivityForResult(Intent.createChooser(intent, ""), 2);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: the permission reminder dialog and the album pick (2); a
        // cancelled pick does nothing here.
        if (requestCode == Constants.REMINDER_CAMERA_PERMISSION) {
            if (resultCode == RESULT_OK) {
                AppFlowController.openPage((Activity)this.context, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.loadAlbumImage(data);
        }

    }

    /**
     * Only logs problems with request 1; starting the camera is left to onResume and
     * requestCameraPermission.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (permissions.length != 1 || grantResults.length != 1) {
                DIYDebug.log("Error on requesting camera permission");
            }

            if (grantResults.length > 0 && grantResults[0] != 0) {
                DIYDebug.log("Camera permission denied");
            }
        }

    }

    /**
     * Releases the camera whenever the screen leaves the foreground; onResume starts it again if
     * permission is held.
     */
    public void onPause() {
        if (this.fotoapparat != null) {
            this.fotoapparat.stop();
        }

        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Re-enables the buttons disabled by clickTakePhoto or clickAlbum, so returning from the
        // picker or another screen allows a new attempt.
        this.cameraButton.setEnabled(true);
        this.albumButton.setEnabled(true);
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && this.fotoapparat != null) {
            this.fotoapparat.start();
        }

        // A screen_view event is logged on every resume, with the fields set by fillScreenBundle.
        this.getAnalyticsTracker().logEvent("screen_view", (b) -> {
            return fillScreenBundle(b);
        });
    }

    /**
     * Returns null as Kotlin Unit for the analytics lambda.
     */
    private static Unit fillScreenBundle(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-reg-spend");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-reg-spend-merchant-slip");
        return null;
    }

    /**
     * The slide-down transition is applied after the activity finishes; any exception from
     * super.onBackPressed is caught and only printed.
     */
    public void onBackPressed() {
        try {
            super.onBackPressed();
            this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
