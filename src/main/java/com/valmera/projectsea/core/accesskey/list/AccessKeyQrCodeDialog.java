/*
 * Full-screen activity that shows a QR code image loaded from a file path passed in the intent,
 * with a fade-and-slide enter and exit animation in place of a dialog transition. onCreate binds
 * the views and calls init, which hides the background and loads the bitmap off the main thread.
 * The enter animation starts from onWindowFocusChanged after a 250 ms delay. Back press runs
 * finishWithAnimation, which cancels a pending enter delay, plays the reverse animation and only
 * then sets the result and finishes. Subscriptions go into the inherited disposableManager.
 */
package com.valmera.projectsea.core.accesskey.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AccessKeyQrCodeDialog extends BaseAppCompatActivity {

    @BindView(R.id.lo_access_key_qr_code_dialog_background)
    public FrameLayout backgroundLayout;
    @BindView(R.id.lo_access_key_qr_code_dialog_content)
    public LinearLayout contentLayout;
    @BindView(R.id.iv_access_key_qr_code_dialog_qr_code)
    public ImageView qrCodeView;
    @BindView(R.id.tv_access_key_qr_code_dialog_message)
    public TextView messageView;

    public Context context;

    public String qrCodeFilePath;

    /**
     * Set in onPause and never cleared here, so once the screen has been paused, regaining focus
     * no longer replays the enter animation.
     */
    public boolean wasPaused = false;

    /**
     * Kept so finishWithAnimation can cancel the delayed enter animation if the user backs out
     * within the first 250 ms.
     */
    private Disposable enterAnimationDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_qr_code_dialog);
        context = this;
        ButterKnife.bind(this);

        // Null when the intent carries no such extra.
        qrCodeFilePath = getIntent().getStringExtra("qr_code_file_path");

        init();
    }

    public final void playEnterAnimation() {
        // The timer emits once, after 250 ms, on the main thread. doOnSubscribe stores the
        // disposable before the delay starts, so disposing it in finishWithAnimation stops the
        // enter animation from ever starting.
        Observable.timer(250, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> {
            enterAnimationDisposable = d;
            disposableManager.add(d);
        }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                AnimatorSet animatorSet = new AnimatorSet();
                // Background and content fade from 0 to 1 together while the content rises from 50
                // dp below its place to 0, over 250 ms at constant speed.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, LayoutUtil.dpToPx(50f), 0f)
                );
                animatorSet.setDuration(250);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
            }
        });
    }

    /**
     * cancelled picks the result code: false gives RESULT_OK and true gives RESULT_CANCELED. Back
     * press passes true.
     */
    public final void finishWithAnimation(boolean cancelled) {
        if (enterAnimationDisposable != null) {
            enterAnimationDisposable.dispose();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Mirror of the enter animation: both layers fade out and the content drops 50 dp.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0f, LayoutUtil.dpToPx(50f))
        );
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The result and finish wait for the end callback, so the exit animation is seen before
        // the activity closes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                // Replaces the default closing transition with the system fade pair.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    public final void init() {
        // Background starts invisible and is faded in by playEnterAnimation.
        backgroundLayout.setAlpha(0);

        // subscribeOn applies to the source wherever it sits in the chain, so getBmpFromStorage
        // runs on an io thread and the bitmap arrives on the main thread. On any error the image
        // view is hidden rather than left empty.
        disposableManager.add(Observable.fromCallable(() -> ImageUtil.getBmpFromStorage(context, qrCodeFilePath)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(bmp -> {
            qrCodeView.setVisibility(View.VISIBLE);
            qrCodeView.setImageBitmap(bmp);
        }, e -> {
            qrCodeView.setVisibility(View.GONE);
        }));

        // The message text is looked up by resource key through ResUtil.
        messageView.setText(ResUtil.getString("my_access_key_lbl_qr_code_pop_up_message"));
    }

    @Override
    public void onBackPressed() {
        finishWithAnimation(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only play the enter animation until the dialog has been paused once
        if (hasFocus && !wasPaused) {
            playEnterAnimation();
        }
    }
}
