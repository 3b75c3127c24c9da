/*
 * A dialog-style screen where the user types an amount inside a min to max range from the intent
 * and returns it to the caller as an activity result. The entrance fade-and-slide runs once, on
 * the first window focus gain before any pause, after a 250 ms delay. The text watcher rewrites
 * the input and enables the primary button only for in-range amounts. Both buttons and back run
 * one exit animation; its end sets RESULT_OK with "k_dollar" for the primary button, or
 * RESULT_CANCELED otherwise, then finishes.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FOUseKDollarActivity extends BaseAppCompatActivity {
    @BindView(R.id.lo_fo_use_k_dollar_background)
    FrameLayout backgroundLayout;
    @BindView(R.id.lo_fo_use_k_dollar_content)
    LinearLayout contentLayout;
    @BindView(R.id.tv_fo_use_k_dollar_title)
    TextView titleView;
    @BindView(R.id.tv_fo_use_k_dollar_description)
    TextView descriptionView;
    @BindView(R.id.et_fo_use_k_dollar_amount)
    EditText amountEditText;
    @BindView(R.id.btn_fo_use_k_dollar_primary_action)
    Button primaryButton;
    @BindView(R.id.btn_fo_use_k_dollar_negative_action)
    Button negativeButton;

    public Context context;

    /**
     * Set in onPause and never cleared, so if the activity pauses before gaining focus the
     * entrance animation is skipped for good.
     */
    public boolean paused = false;

    /**
     * Keeps the entrance from replaying each time the window regains focus.
     */
    private boolean animatedIn = false;
    /**
     * -1 means no range. While either bound is -1 the description stays unfilled and the watcher
     * never enables the primary button.
     */
    public int minKDollar = -1;
    public int maxKDollar = -1;

    /**
     * Reset to 0 on every edit and returned to the caller as "k_dollar" on the primary path.
     */
    public int selectedAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fo_use_k_dollar);

        context = this;

        ButterKnife.bind(this);

        // Starts transparent so showWithAnimation can fade it in from 0.
        backgroundLayout.setAlpha(0f);

        titleView.setText(ResUtil.getString("fo_cart_use_k_dollars_lbl_title"));

        primaryButton.setText(ResUtil.getString("fo_cart_use_k_dollars_action_button"));
        // Disabled until the watcher sees an amount inside the range.
        ButtonController.disable(primaryButton, true);

        negativeButton.setText(ResUtil.getString("fo_cart_use_k_dollars_cancel_button"));
        negativeButton.setPaintFlags(negativeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so extras present without these keys give
            // bounds of 0, not -1.
            minKDollar = bundle.getInt("min_k_dollar");
            maxKDollar = bundle.getInt("max_k_dollar");
        }

        if (minKDollar != -1 && maxKDollar != -1) {
            descriptionView.setText(String.format(ResUtil.getString("fo_cart_use_k_dollars_lbl_description"),
                    ObjectUtil.convertObjToStr(minKDollar), ObjectUtil.convertObjToStr(maxKDollar)));
        }

        amountEditText.addTextChangedListener(amountWatcher);

        /* Initialize listeners */
        primaryButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passing false selects the RESULT_OK path that returns selectedAmount; true
                // returns RESULT_CANCELED.
                dismissWithAnimation(false);
            }
        });

        negativeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissWithAnimation(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on the first focus gain only, and only if onPause has not happened yet.
        if (hasFocus && !paused && !animatedIn) {
            animatedIn = true;
            showWithAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        dismissWithAnimation(true);
    }

    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher removes itself so its own setText below does not re-enter
            // afterTextChanged, and re-adds itself at the end.
            amountEditText.removeTextChangedListener(amountWatcher);

            selectedAmount = 0;

            if (s.toString().trim().length() > 0) {
                // The text is rewritten through convertStrToInt and back to a string, and the
                // cursor is moved to the end because setText resets the selection.
                amountEditText.setText(ObjectUtil.convertObjToStr(ObjectUtil.convertStrToInt(s.toString().trim())));
                amountEditText.setSelection(amountEditText.getText().toString().length());

                if (minKDollar != -1 && maxKDollar != -1) {
                    selectedAmount = ObjectUtil.convertStrToInt(s.toString().trim());

                    // Both bounds are inclusive: with min 10 and max 500, entries of 10, 250 or
                    // 500 enable the button, while 5 or 501 disable it.
                    if (selectedAmount >= minKDollar && selectedAmount <= maxKDollar) {
                        ButtonController.enable(primaryButton, true);
                    } else {
                        ButtonController.disable(primaryButton, true);
                    }
                }
            } else {
                // Empty or whitespace-only input leaves selectedAmount at 0 and the button
                // disabled.
                ButtonController.disable(primaryButton, true);
            }

            amountEditText.addTextChangedListener(amountWatcher);
        }
    };

    private void showWithAnimation() {
        // The 250 ms timer fires off the main thread, but observeOn delivers onNext on the main
        // thread, where the views can be animated.
        Observable.timer(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long timeLong) {
                        super.onNext(timeLong);

                        AnimatorSet animatorSet = new AnimatorSet();
                        // All three play together: the backdrop fades in, and the content fades in
                        // while rising from 50 dp below its place to 0.
                        animatorSet.playTogether(ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 0, 1),
                                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0, 1),
                                ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, LayoutUtil.dpToPx(50), 0));
                        animatorSet.setDuration(250);
                        animatorSet.setInterpolator(new LinearInterpolator());
                        animatorSet.start();
                    }
                });
    }

    private void dismissWithAnimation(final boolean animated) {
        // Hides the keyboard first so it does not linger over the closing dialog.
        SystemUtil.hideKeyboard(amountEditText);

        AnimatorSet animatorSet = new AnimatorSet();
        // Exact reverse of the entrance: both layers fade out and the content drops 50 dp.
        animatorSet.playTogether(ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, LayoutUtil.dpToPx(50)));
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The parameter's value, not the animation, picks the result: false sends back the
                // entered amount, true cancels.
                if (!animated) {
                    Intent intent = new Intent();
                    intent.putExtra("k_dollar", selectedAmount);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED);
                }

                finish();
                // Applies a fade to the activity close, matching the dialog's own fade-out.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
