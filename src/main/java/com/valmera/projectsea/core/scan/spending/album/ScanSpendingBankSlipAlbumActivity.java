/*
 * Lets the user pick a bank slip image from the photo album, turns it into a JPEG file on external
 * storage and passes its path, inside the pending spending record, to the presenter for
 * submission. The upload button starts a picker under request code 2. onActivityResult then shows
 * the loading view and hands the result to an RxJava chain that decodes, rotates and saves the
 * image off the main thread. Both the success and the error callbacks dismiss the loading view,
 * set a bank slip path and call submitBankSlip, so the presenter is reached whichever way the
 * chain ends.
 */
package com.valmera.projectsea.core.scan.spending.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.ImageUtilKt;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import unnamed.BankSlipPresenter;

public class ScanSpendingBankSlipAlbumActivity extends BaseAppCompatActivity {

    @BindView(R.id.btn_scan_spending_bank_slip_album_back)
    ImageView backButton;
    @BindView(R.id.tv_scan_spending_bank_slip_album_header)
    TextView headerView;
    @BindView(R.id.iv_scan_spending_bank_slip_album_icon)
    ImageView iconView;
    @BindView(R.id.tv_scan_spending_bank_slip_album_title)
    TextView titleView;
    @BindView(R.id.tv_scan_spending_bank_slip_album_description)
    TextView descriptionView;
    @BindView(R.id.btn_scan_spending_bank_slip_album_upload)
    Button uploadButton;
    @BindView(R.id.btn_scan_spending_bank_slip_album_info)
    ImageView infoButton;
    /**
     * Created in init rather than bound; onActivityResult and every callback of the image chain
     * use it, so init must have run before any picker result arrives.
     */
    private LoadingController loadingController;

    private Context activityContext;
    /**
     * Built in init with this activity as context; it handles the info button and receives every
     * submission.
     */
    private BankSlipPresenter presenter;
    /**
     * Read from the launching intent in onCreate; the image chain writes the saved file path into
     * it just before it is submitted.
     */
    private PendingSpending pendingSpending;
    /**
     * Defaults to true when the intent has no extra; it chooses the back transition and is
     * forwarded with each submission.
     */
    private boolean rescan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_bank_slip_album);
        activityContext = this;
        // Binding must happen before init, which reads the bound views.
        ButterKnife.bind(this);
        pendingSpending = (PendingSpending) getIntent().getSerializableExtra("pending_spending");
        rescan = getIntent().getBooleanExtra("rescan", true);
        // Resets the stored failure count to zero each time this screen is created.
        MySharedPreferences.setScanSpendingBankSlipFailCount(0);
        // init
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the album picker logs another screen view.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "k11-reg-spend");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-reg-spend-mp-screenshot");
            return null;
        });
    }

    @OnClick(R.id.btn_scan_spending_bank_slip_album_upload)
    public void clickUpload() {
        String[] mimetypes = {"image/png", "image/jpg", "image/jpeg"};
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, ""), 2);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, and the override then replaces the exit
        // animation: slide down when rescanning, slide right otherwise.
        super.onBackPressed();
        if (rescan) {
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2: {
                // A cancelled pick falls through without showing the loading view, so nothing has
                // to be dismissed.
                if (resultCode == RESULT_OK) {
                    // Shown here and dismissed either by handlePickedImage when no image URI came
                    // back or by one of the chain callbacks.
                    loadingController.show();
                    handlePickedImage(data);
                }
                break;
            }
        }
    }

    private void init() {
        presenter = new BankSlipPresenter(activityContext);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ResUtil.loadImage(backButton, "K11oneapp_k11_back");
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        headerView.setText(ResUtil.getString("register_spending_lbl_header"));
        ResUtil.loadImage(infoButton, "K11oneapp_gen_info_darkgrey");
        infoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.showInfo();
            }
        });
        ResUtil.loadImage(iconView, "K11oneapp_k11_upload");
        titleView.setText(ResUtil.getString("upload_e_wallet_bank_slip_lbl_heading"));
        descriptionView.setText(ResUtil.getString("upload_e_wallet_bank_slip_lbl_description"));
        uploadButton.setText(ResUtil.getString("upload_e_wallet_bank_slip_btn_upload"));
    }

    private void handlePickedImage(@Nullable Intent data) {
        if (data != null && data.getData() != null) {
            // The target path is fixed before the chain starts so both callbacks can fall back to
            // it; the millisecond timestamp keeps names distinct between picks.
            File file = new File(SystemUtil.getExternalPicsDir(), "bankslip_" + System.currentTimeMillis() + ".jpg");
            // subscribeOn puts decoding on the io scheduler and observeOn moves each result to the
            // main thread; each flatMap stage subscribes its own io work and emits back on the
            // main thread, so the subscribe callbacks update views on the main thread.
            disposableManager.add(Observable.fromCallable(() -> decodeBitmapFromIntent(data))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(bitmap -> rotateBitmapAsync(data, bitmap))
                    .flatMap(bitmap -> saveBitmapAsync(file, bitmap))
                    .subscribe(
                            s -> onBankSlipSaved(file, s),
                            throwable -> onBankSlipError(file, throwable)
                    ));
        } else {
            // No image URI came back, so only the loading view shown in onActivityResult is closed
            // and nothing is submitted.
            loadingController.dismiss();
        }
    }

    private Bitmap decodeBitmapFromIntent(Intent intent) throws Exception {
        // try-with-resources closes the content stream after decoding, also when decodeStream
        // throws.
        try (InputStream is = activityContext.getContentResolver().openInputStream(intent.getData())) {
            return BitmapFactory.decodeStream(is);
        }
    }

    private ObservableSource<Bitmap> rotateBitmapAsync(Intent data, Bitmap bitmap) throws Exception {
        // A null bitmap becomes an error, which skips rotation and saving and routes the chain to
        // onBankSlipError.
        if (bitmap != null) {
            return Observable.fromCallable(() -> rotateBitmap(data, bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        DIYDebug.log("Get photo album bitmap fail...");
        return Observable.error(new Exception("Get photo album bitmap fail..."));
    }

    private Bitmap rotateBitmap(Intent intent, Bitmap bitmap) throws Exception {
        // The rotation is read from the picked image's URI and applied together with the screen
        // width in pixels.
        float degree = ImageUtilKt.getRotationDegree(activityContext, intent.getData());
        return ImageUtil.getRotatedBmp(bitmap, LayoutUtil.getScreenWidth(activityContext), degree);
    }

    private static ObservableSource<String> saveBitmapAsync(File file, Bitmap bitmap) throws Exception {
        // Same guard as the rotation step: a null rotated bitmap ends the chain with an error.
        if (bitmap != null) {
            return Observable.fromCallable(() -> saveBitmapToFile(bitmap, file))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        DIYDebug.log("Get photo album rotated bitmap fail...");
        return Observable.error(new Exception("Get photo album rotated bitmap fail..."));
    }

    private static String saveBitmapToFile(Bitmap bitmap, File file) throws Exception {
        // Returns the path reported by ImageUtil; onBankSlipSaved falls back to the target file
        // when it is null.
        return ImageUtil.saveBmpToFile(bitmap, file);
    }

    private void onBankSlipSaved(File file, String path) throws Exception {
        loadingController.dismiss();
        // Prefers the path returned by the save step; when ObjectUtil.isNull reports it missing,
        // the precomputed target file path is used instead.
        if (!ObjectUtil.isNull(path)) {
            pendingSpending.setBankSlipPath(path);
        } else {
            pendingSpending.setBankSlipPath(file.getAbsolutePath());
        }
        presenter.submitBankSlip(pendingSpending, rescan);
    }

    private void onBankSlipError(File file, Throwable throwable) throws Exception {
        loadingController.dismiss();
        // A failure in decoding, rotating or saving still submits, using the planned file path,
        // rather than stopping the flow.
        pendingSpending.setBankSlipPath(file.getAbsolutePath());
        presenter.submitBankSlip(pendingSpending, rescan);
    }
}
