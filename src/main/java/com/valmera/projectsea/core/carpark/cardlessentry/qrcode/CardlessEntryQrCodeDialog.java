/*
 * Activity shown as a dialog that displays a stored QR code image with the current user's VIP code
 * below it. onCreate binds the views, reads the image path from the intent and calls init, which
 * hides the background and loads the bitmap off the main thread. When the window gains focus, a
 * delayed fade-and-slide enter animation plays. Back or the close button runs the reverse
 * animation and finishes the activity only when that animation ends.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.qrcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CardlessEntryQrCodeDialog extends BaseAppCompatActivity {

    public boolean paused = false;
    public Context context;
    /**
     * Read from the 'qr_code_file_path' intent extra, so it is null when the extra is absent; it
     * is passed unchanged to ImageUtil.
     */
    public String qrCodeFilePath;
    @BindView(R.id.lo_carpark_cardless_entry_qr_code_dialog_background)
    FrameLayout backgroundLayout;
    @BindView(R.id.lo_carpark_cardless_entry_qr_code_dialog_content)
    LinearLayout contentLayout;
    @BindView(R.id.iv_carpark_cardless_entry_qr_code_dialog_qr_code)
    ImageView qrCodeView;
    @BindView(R.id.tv_carpark_cardless_entry_qr_code_dialog_message)
    TextView messageView;

    @OnClick(R.id.ib_carpark_cardless_entry_qr_code_dialog_close)
    public void clickClose() {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so the activity finishes only when the exit
        // animation ends.
        this.playExitAnimation(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.carpark_cardless_entry_qr_code_dialog);
        this.context = this;
        ButterKnife.bind(this);
        this.qrCodeFilePath = this.getIntent().getStringExtra("qr_code_file_path");
        this.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    // The enter animation only plays until the activity has been paused once.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !this.paused) {
            this.playEnterAnimation();
        }

    }

    private void init() {
        // The background starts fully transparent so the enter animation can fade it in from 0 to
        // 1.
        this.backgroundLayout.setAlpha(0.0F);
        // subscribeOn applies to the source wherever it appears in the chain, so the file read in
        // fromCallable runs on the io scheduler. The bitmap or the error is delivered on the main
        // thread. The subscription is added to disposableManager.
        this.disposableManager.add(Observable.fromCallable(() -> {
            return this.loadQrCodeBitmap();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((bitmap) -> {
            this.showQrCodeBitmap(bitmap);
        }, (t) -> {
            this.onQrCodeLoadError(t);
        }));
        this.messageView.setText(UserController.getInstance().getUser().getVipCode());
    }

    public final Bitmap loadQrCodeBitmap() throws Exception {
        return ImageUtil.getBmpFromStorage(this.context, this.qrCodeFilePath);
    }

    public final void showQrCodeBitmap(Bitmap bitmap) throws Exception {
        this.qrCodeView.setVisibility(View.VISIBLE);
        this.qrCodeView.setImageBitmap(bitmap);
    }

    public final void onQrCodeLoadError(Throwable error) throws Exception {
        // A failed load hides the image view and shows no error, which leaves only the VIP code
        // text.
        this.qrCodeView.setVisibility(View.GONE);
    }

    private void playEnterAnimation() {
        // Waits 250 ms, then runs three animators together on the main thread for 250 ms with
        // linear timing. The background alpha goes from 0 to 1, the content alpha from 0 to 1, and
        // the content translationY from 50 dp to 0, so the content rises into place as it fades
        // in.
        Observable.timer(250L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long id) {
                super.onNext(id);
                AnimatorSet set = new AnimatorSet();
                FrameLayout backgroundLayout = CardlessEntryQrCodeDialog.this.backgroundLayout;
                Property property = View.ALPHA;
                set.playTogether(new Animator[]{ObjectAnimator.ofFloat(backgroundLayout, property, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(CardlessEntryQrCodeDialog.this.contentLayout, property, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(CardlessEntryQrCodeDialog.this.contentLayout, View.TRANSLATION_Y, new float[]{LayoutUtil.dpToPx(50.0F), 0.0F})});
                set.setDuration(250L);
                set.setInterpolator(new LinearInterpolator());
                set.start();
            }
        });
    }

    /**
     * Reverses the enter animation: both layouts fade from 1 to 0 while the content slides 50 dp
     * down over 250 ms. Its only caller, onBackPressed, passes true, so the activity finishes with
     * RESULT_CANCELED.
     */
    private void playExitAnimation(final boolean canceled) {
        AnimatorSet set = new AnimatorSet();
        FrameLayout backgroundLayout = this.backgroundLayout;
        Property property = View.ALPHA;
        set.playTogether(new Animator[]{ObjectAnimator.ofFloat(backgroundLayout, property, new float[]{1.0F, 0.0F}), ObjectAnimator.ofFloat(this.contentLayout, property, new float[]{1.0F, 0.0F}), ObjectAnimator.ofFloat(this.contentLayout, View.TRANSLATION_Y, new float[]{0.0F, LayoutUtil.dpToPx(50.0F)})});
        set.setDuration(250L);
        set.setInterpolator(new LinearInterpolator());
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!canceled) {
                    CardlessEntryQrCodeDialog.this.setResult(RESULT_OK);
                } else {
                    CardlessEntryQrCodeDialog.this.setResult(RESULT_CANCELED);
                }

                // finish runs only after the animation ends, and the fade pair then replaces the
                // default window transition.
                CardlessEntryQrCodeDialog.this.finish();
                CardlessEntryQrCodeDialog.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
