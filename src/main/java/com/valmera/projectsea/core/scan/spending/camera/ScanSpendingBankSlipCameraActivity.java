/*
 * Runs a camera screen for photographing a bank slip or picking one from the gallery, then hands
 * the saved image to a spending-submission helper. onCreate reads the pending spending and rescan
 * flag, then init lays out the focus band and builds the Fotoapparat camera. onResume checks
 * camera permission and starts the preview, and onPause stops it. A capture or album pick decodes,
 * rotates, saves and optionally crops the image on io threads, with results delivered on the main
 * thread, and stores the full image path in bankSlipPath. onComplete copies that path into the
 * pending spending and submits it, with a second path argument from camera captures and null from
 * the album.
 */
package com.valmera.projectsea.core.scan.spending.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import com.valmera.projectsea.common.api.BaseObserver;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import unnamed.ScanSpendingHelper;

/**
 * 註冊消費 - 掃描收據/銀行單 - 進入相機畫面
 */
public class ScanSpendingBankSlipCameraActivity extends BaseAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Spending record read from the "pending_spending" extra; its scan type shapes the layout in
     * init, its OCR flag decides whether a capture is cropped, and it is the object submitted; it
     * must be non-null before init runs.
     */
    PendingSpending pendingSpending;
    /**
     * Read from the "rescan" extra with a default of true; it is forwarded on submit and picks the
     * back-navigation animation.
     */
    private boolean rescan;

    private ScanSpendingHelper scanHelper;

    private Context hostContext;

    // UI
    @BindView(R.id.lo_scan_spending_camera)
    FrameLayout rootView;

    @BindView(R.id.btn_scan_spending_camera_back)
    ImageView backButton;

    @BindView(R.id.tv_scan_spending_camera_header)
    TextView headerView;

    @BindView(R.id.btn_scan_spending_camera_info)
    ImageView infoButton;

    @BindView(R.id.cv_scan_spending_camera)
    CameraView cameraView;
    /**
     * Built once in init; started in onResume only when camera permission is granted and stopped
     * in onPause, so the preview runs only while the screen is in front.
     */
    private Fotoapparat camera;

    @BindView(R.id.v_scan_spending_camera_receipt_overlay)
    View receiptOverlayView;

    @BindView(R.id.v_scan_spending_camera_bank_slip_overlay)
    View bankSlipOverlayView;

    @BindView(R.id.v_scan_spending_camera_bank_slip_focus_inner)
    View focusInnerView;

    @BindView(R.id.v_scan_spending_camera_bank_slip_focus_outer)
    View focusOuterView;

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
     * Pixel distance from the root layout's bottom to the bottom of the inner focus band; it is
     * set after layout and reused by cropBankSlip to map the band onto the photo.
     */
    private int focusOffset;

    /**
     * Path of the full saved image, from the camera or the album, that onComplete writes into
     * pendingSpending; the Rx chains assign it on the main thread.
     */
    private String bankSlipPath;

    /**
     * Set once the user comes back from the permission reminder dialog, so onResume doesn't reopen
     * that dialog on every resume.
     */
    private boolean permissionRequested = false;

    /**
     * Views are bound before init because init configures them, and the extras are read before
     * init because it switches on pendingSpending's scan type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_camera);

        hostContext = this;

        ButterKnife.bind(this);
        DIYDebug.log("Using " + getClass().getSimpleName());

        Intent intent = getIntent();
        pendingSpending = (PendingSpending) intent.getSerializableExtra("pending_spending");
        rescan = intent.getBooleanExtra("rescan", true);

        // 重置數據
        MySharedPreferences.setScanSpendingBankSlipFailCount(0);

        init();

        // 如果是初次引導，顯示教學版
        if (MySharedPreferences.isFirstOpenScanSpendingTutorialBankSlip()) {
            // The flag is cleared before the tutorial is shown, so it appears only on the first
            // opening; the 150 ms timer delivers on the main thread, so the tutorial opens after
            // creation has finished.
            MySharedPreferences.setFirstOpenScanSpendingTutorialBankSlip(false);
            Observable.timer(150, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            super.onNext(aLong);
                            scanHelper.showTutorial(false);
                        }
                    });
        }
    }

    /**
     * Capture and album buttons, disabled on click, are re-enabled here when the screen returns.
     * If permission is granted, the camera starts. If the system says a rationale applies, it asks
     * again with request code 1. On the very first ask it records the ask and requests. Otherwise,
     * unless the user already came back from it, it opens a reminder dialog whose result arrives
     * in onActivityResult under REMINDER_CAMERA_PERMISSION.
     */
    @Override
    public void onResume() {
        super.onResume();

        cameraButton.setEnabled(true);
        albumButton.setEnabled(true);

        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) { // Check 相機權限
            if (camera != null) {
                camera.start();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // 請求相機權限
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA }, 1);
        } else {
            // 初次詢問權限
            if (MySharedPreferences.isFirstAskForCameraPermission()) {
                MySharedPreferences.setFirstAskForCameraPermission(false);
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA }, 1);
            } else if (!permissionRequested) {
                // 未再跳出詢問視窗 且沒有權限
                // 提示引導用户去設定開啟權限
                AppFlowController.openReminderDialog(
                        hostContext,
                        Constants.REMINDER_CAMERA_PERMISSION,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("common_pop_up_lbl_camera_permission_request"),
                        ResUtil.getString("common_pop_up_btn_open_system_setting"),
                        ResUtil.getString("common_pop_up_btn_permission_request_cancel"));
            }
        }

        // google tracking
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            // Screen-view event parameters; the lambda returns null to satisfy the Kotlin callback
            // type.
            bundle.putString("screen_category_pageid", "k11-reg-spend");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-reg-spend-bank-slip");
            return null;
        });
    }

    /**
     * Request code 1 is the camera permission request; its outcome is only logged here, and the
     * camera itself is only started from onResume.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (permissions.length != 1 || grantResults.length != 1) {
                    // if it's an error, ignore
                    DIYDebug.log("Error on requesting camera permission");
                }
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // if camera access denied
                    DIYDebug.log("Camera permission denied");
                }
                break;
        }
    }

    /**
     * The camera is stopped before super.onPause, mirroring its start in onResume.
     */
    @Override
    public void onPause() {
        if (camera != null) {
            camera.stop();
        }
        super.onPause();
    }

    /**
     * Sets up the header, texts and icons, sizes the focus band once layout is known, then builds
     * the camera. Each firstAvailable takes the first option the device supports. The lens order
     * is back, external, then front. Focus prefers continuous picture, then auto, then fixed.
     * Flash is auto, else off. Preview uses the highest resolution at a wide ratio, else a
     * standard ratio. Photos use the highest resolution at JPEG quality 70.
     */
    private void init() {
        scanHelper = new ScanSpendingHelper(hostContext);

        // Back button
        ResUtil.loadImage(backButton, "K11oneapp_gen_back_white");
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        // 註冊消費 Title
        headerView.setText(ResUtil.getString("register_spending_lbl_header"));

        // Info button
        ResUtil.loadImage(infoButton, "K11oneapp_gen_info_white30");
        infoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scanHelper.showTutorial(false);
            }
        });

        // Overlay
        receiptOverlayView.setVisibility(View.GONE);
        bankSlipOverlayView.setVisibility(View.GONE);
        focusOuterView.setVisibility(View.VISIBLE);

        // Title
        titleView.setText(ResUtil.getString("new_scan_bank_slip_lbl_title"));

        // Description
        description1View.setText(ResUtil.getString("new_scan_bank_slip_lbl_description1"));
        description2View.setText(ResUtil.getString("new_scan_bank_slip_lbl_description2"));

        // Buttons
        ResUtil.loadImage(cameraButton, "K11oneapp_gen_scan_btn");
        ResUtil.loadImage(albumButton, "K11oneapp_gen_camera_album_white");

        // Posted because rootView has no height until layout. The band's bottom sits at 670/1820
        // of the root height minus 70 dp. For example, a 1820 px root at 3 px per dp gives 670 −
        // 210 = 460 px, and the second description sits 90 dp (270 px) higher, at 730 px.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // Focus
                focusOffset = (rootView.getHeight() * 670 / 1820) - LayoutUtil.dpToPx(70);
                ((FrameLayout.LayoutParams) focusInnerView.getLayoutParams()).bottomMargin = focusOffset;
                ((FrameLayout.LayoutParams) description2View.getLayoutParams()).bottomMargin = focusOffset + LayoutUtil.dpToPx(90);
            }
        });

        // Point registration shows the album button and hides the inner band and its description;
        // the two parking types do the reverse. Any other type leaves the layout's own visibility.
        switch (pendingSpending.getScanSpendingType()) {
            case POINT_REGISTRATION:
                // 積分
                // Album button
                albumButton.setVisibility(View.VISIBLE);

                // Focus
                focusInnerView.setVisibility(View.INVISIBLE);
                description2View.setVisibility(View.INVISIBLE);
                break;
            case FREE_PARKING:
            case POINT_REGISTRATION_AND_FREE_PARKING:
                // 泊車
                // Album button
                albumButton.setVisibility(View.GONE);

                // Focus
                focusInnerView.setVisibility(View.VISIBLE);
                description2View.setVisibility(View.VISIBLE);
                break;
        }

        // Fotoapparat
        camera = Fotoapparat.with(hostContext)
                .into(cameraView)
                .lensPosition(SelectorsKt.firstAvailable(
                        LensPositionSelectorsKt.back(),
                        LensPositionSelectorsKt.external(),
                        LensPositionSelectorsKt.front()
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
                .previewResolution(SelectorsKt.firstAvailable(
                        (kotlin.jvm.functions.Function1) AspectRatioSelectorsKt.wideRatio(ResolutionSelectorsKt.highestResolution()),
                        (kotlin.jvm.functions.Function1) AspectRatioSelectorsKt.standardRatio(ResolutionSelectorsKt.highestResolution())
                ))
                .photoResolution(ResolutionSelectorsKt.highestResolution())
                .jpegQuality(JpegQualitySelectorsKt.manualJpegQuality(70))
                .build();
    }

    /**
     * Buttons stay disabled until the next onResume, so only one capture runs at a time. After
     * autofocus the raw photo is saved to picFile, and the bitmap's reported rotation then picks
     * the branch. Rotated: the image is turned upright, saved over picFile as bankSlipPath, and
     * with OCR cropped into croppedFile. Upright: bankSlipPath is picFile. Every outcome,
     * including failure, calls onComplete.
     */
    @OnClick(R.id.ib_scan_spending_camera_take_picture)
    public void clickTakePhoto() {
        cameraButton.setEnabled(false);
        albumButton.setEnabled(false);

        if (camera != null) { // 拍照
            // Both names carry a millisecond timestamp so successive captures don't reuse files;
            // both live in the external pictures directory.
            File picFile = new File(SystemUtil.getExternalPicsDir(), "bankslip_" + System.currentTimeMillis() + ".jpg");
            File croppedFile = new File(SystemUtil.getExternalPicsDir(), "bankslip_cropped_" + System.currentTimeMillis() + ".jpg");
            PhotoResult photoResult = camera.autoFocus().takePicture();
            // The bitmap is taken once the raw capture is written, so the rotated save below
            // can't be overwritten by it and the unrotated path points at a written file.
            photoResult.saveToFile(picFile).whenAvailable(saved -> {
                photoResult.toBitmap().whenAvailable(bitmapPhoto -> {
                    // The image is rotated by the negative of the reported degrees, so a reported
                    // 90 applies −90. Each observeOn(main)/subscribeOn(io) pair runs its callable
                    // on an io thread and delivers on the main thread, so the flatMap bodies and
                    // bankSlipPath writes run on the main thread. disposableManager holds the
                    // subscription.
                    if (bitmapPhoto != null && bitmapPhoto.rotationDegrees != 0) {
                        // 如果沒轉正 背景執行緒裁剪轉正圖片
                        disposableManager.add(Observable.fromCallable(() -> ImageUtil.getRotatedBmp(bitmapPhoto.bitmap, LayoutUtil.getScreenWidth(hostContext), -bitmapPhoto.rotationDegrees))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .flatMap(rotatedBmp -> {
                                    if (rotatedBmp != null) {
                                        return Observable.fromCallable(() -> ImageUtil.saveBmpToFile(rotatedBmp, picFile))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .flatMap(path -> {
                                                    // When saveBmpToFile returns no path, bankSlipPath
                                                    // falls back to picFile's path.
                                                    if (!ObjectUtil.isNull(path)) {
                                                        bankSlipPath = path;
                                                    } else {
                                                        bankSlipPath = picFile.getAbsolutePath();
                                                    }

                                                    // With OCR the rotated bitmap is cropped to the
                                                    // focus band, and the value emitted is the cropped
                                                    // file's path rather than the full image path.
                                                    if (pendingSpending.isPerformOcr()) {
                                                        // 執行OCR return原圖 執行緒裁剪圖片
                                                        return Observable.fromCallable(() -> saveCroppedBankSlip(rotatedBmp, croppedFile))
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribeOn(Schedulers.io());
                                                    } else {
                                                        // 直接return
                                                        return Observable.just(path);
                                                    }
                                                });
                                    } else {
                                        DIYDebug.log("Get rotated bitmap fail...");
                                        // Throwing inside flatMap becomes an onError, which the
                                        // error consumer below handles by submitting croppedFile's
                                        // path.
                                        throw new Exception("Get rotated bitmap fail...");
                                    }
                                })
                                .subscribe(path -> {
                                    // 完成
                                    if (!ObjectUtil.isNull(path)) {
                                        // A null emission falls back to croppedFile's path.
                                        onComplete(path);
                                    } else {
                                        onComplete(croppedFile.getAbsolutePath());
                                    }
                                }, throwable -> {
                                    // 報錯
                                    onComplete(croppedFile.getAbsolutePath());
                                })
                        );
                    } else {
                        // 圖片正常 直接完成直接完成
                        bankSlipPath = picFile.getAbsolutePath();
                        // With OCR, the photo is cropped to croppedFile on a background thread.
                        // bankSlipPath takes the raw capture file.
                        if (bitmapPhoto != null && pendingSpending.isPerformOcr()) {
                            // Same crop as the rotated branch but on the bitmap as captured;
                            // without a bitmap or without OCR it goes straight to onComplete with
                            // croppedFile's path.
                            disposableManager.add(Observable.fromCallable(() -> saveCroppedBankSlip(bitmapPhoto.bitmap, croppedFile))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(path -> onComplete(path), throwable -> onComplete(croppedFile.getAbsolutePath())));
                        } else {
                            onComplete(croppedFile.getAbsolutePath());
                        }
                    }
                    // Both whenAvailable callbacks return null to satisfy their Kotlin function
                    // type.
                    return null;
                });
                return null;
            });
        }
    }

    /**
     * Crops the bitmap to the focus band and returns the path saveBmpToFile reports for
     * croppedFile. Callers run it on an io thread, and its exceptions reach their Rx error
     * handlers.
     */
    private String saveCroppedBankSlip(Bitmap bitmap, File croppedFile) throws Exception {
        Bitmap croppedPic = cropBankSlip(bitmap);
        return ImageUtil.saveBmpToFile(croppedPic, croppedFile);
    }

    /**
     * Maps the UI focus band onto the photo using separate width and height scale factors. It
     * trims 63 dp from each side and keeps the 70 dp band ending focusOffset above the root's
     * bottom. At 3 px per dp, a 1080 px screen and a 3000 px wide picture give ratio 0.36, startX
     * 189 / 0.36 = 525 and width 1950. A 1820 px root and a 4000 px high picture give ratio 0.455,
     * startY (1820 − 460 − 210) / 0.455 ≈ 2527 and height ≈ 461.
     */
    private Bitmap cropBankSlip(Bitmap bitmap) {
        /*
         * 相機預覽比例 / 拍攝圖片比例 不相同，
         * 需要將UI的座標換算到圖片上
         * 圖片寬/高 : UI寬/高 = 預覽圖片長度 : UI 長度
         * 圖片長度 = 圖片寬 * 預覽圖片長度 / UI寬
         */

        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();

        float widthRatio = (float) LayoutUtil.getScreenWidth(hostContext) / (float) picWidth;
        float heightRatio = (float) rootView.getHeight() / (float) picHeight;

        float startX = LayoutUtil.dpToPx(63) / widthRatio;
        float endX = picWidth - startX;
        float croppedWidth = endX - startX;

        float startY = (rootView.getHeight() - focusOffset - LayoutUtil.dpToPx(70)) / heightRatio;
        float croppedHeight = picHeight - startY - (focusOffset / heightRatio);

        return Bitmap.createBitmap(bitmap, (int) startX, (int) startY, (int) croppedWidth, (int) croppedHeight);
    }

    /**
     * Request code 2 marks the picker result in onActivityResult. EXTRA_MIME_TYPES narrows the
     * generic image type to PNG and JPEG, and the chooser has an empty title. Buttons stay
     * disabled until the next onResume.
     */
    @OnClick(R.id.ib_scan_spending_camera_album)
    public void clickAlbum() {
        cameraButton.setEnabled(false);
        albumButton.setEnabled(false);

        String[] pickTypes = {"image/png", "image/jpg", "image/jpeg"};
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, pickTypes);
        startActivityForResult(Intent.createChooser(intent, ""), 2);
    }

    /**
     * A reminder dialog result marks the dialog answered and, on OK, opens the app permission
     * settings page. An OK album result shows the loading overlay and processes the chosen image;
     * a cancel does nothing, so the buttons stay disabled until onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REMINDER_CAMERA_PERMISSION) { // APP 設定-權限設定
            permissionRequested = true;

            if (resultCode == RESULT_OK) {
                AppFlowController.openPage((Activity) hostContext, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null);
            }
        } else if (requestCode == 2) { // 相簿
            if (resultCode == RESULT_OK) {
                loadingView.setVisibility(View.VISIBLE);
                processAlbumIntent(data);
            }
        }
    }

    /**
     * Decodes the picked image on io, rotates it by the degree ImageUtilKt reports for its URI,
     * saves it to picFile, then records the path and submits. This route always passes null to
     * onComplete, so no cropped path is sent. On error, bankSlipPath keeps whatever value it
     * already had. A missing URI only hides the loading overlay, without submitting.
     */
    private void processAlbumIntent(Intent data) {
        if (data != null && data.getData() != null) {
            File picFile = new File(SystemUtil.getExternalPicsDir(), "bankslip_" + System.currentTimeMillis() + ".jpg");
            disposableManager.add(Observable.fromCallable(() -> { // 取得圖片
                        // try-with-resources closes the content stream after decoding;
                        // decodeStream returns null for unreadable data, and the next step turns
                        // that into an error.
                        try (InputStream stream = hostContext.getContentResolver().openInputStream(data.getData())) {
                            return BitmapFactory.decodeStream(stream);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(bitmap -> { // 圖片轉正
                        if (bitmap != null) {
                            return Observable.fromCallable(() -> {
                                        float rotationDegrees = ImageUtilKt.getRotationDegree(hostContext, data.getData());
                                        return ImageUtil.getRotatedBmp(bitmap, LayoutUtil.getScreenWidth(hostContext), rotationDegrees);
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io());
                        } else {
                            DIYDebug.log("Get photo album bitmap fail...");
                            throw new Exception("Get photo album bitmap fail...");
                        }
                    })
                    .flatMap(rotatedPic -> { // 圖片儲存
                        if (rotatedPic != null) {
                            return Observable.fromCallable(() -> ImageUtil.saveBmpToFile(rotatedPic, picFile))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io());
                        } else {
                            DIYDebug.log("Get photo album rotated bitmap fail...");
                            throw new Exception("Get photo album rotated bitmap fail...");
                        }
                    })
                    .subscribe(path -> {
                        // 完成
                        loadingView.setVisibility(View.GONE);

                        if (!ObjectUtil.isNull(path)) {
                            bankSlipPath = path;
                        } else {
                            bankSlipPath = picFile.getAbsolutePath();
                        }

                        if (!ObjectUtil.isNull(path)) {
                            onComplete(null);
                        } else {
                            onComplete(null);
                        }
                    }, throwable -> {
                        // 報錯
                        loadingView.setVisibility(View.GONE);
                        onComplete(null);
                    })
            );
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the latest bankSlipPath into pendingSpending, then hands it, the rescan flag and the
     * given path or null to scanHelper.
     */
    private void onComplete(String ocrResult) {
        pendingSpending.setBankSlipPath(bankSlipPath);
        scanHelper.submitSpending(pendingSpending, rescan, ocrResult);
    }

    /**
     * rescan picks a slide-down transition and otherwise a slide-right one; exceptions from back
     * navigation are caught and printed rather than crashing.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            if (rescan) {
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
