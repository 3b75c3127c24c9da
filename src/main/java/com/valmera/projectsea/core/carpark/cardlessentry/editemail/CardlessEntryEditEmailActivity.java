/*
 * Lets the user edit an email address and returns the trimmed text to the caller as the activity
 * result. onCreate binds the views, sets the texts and pre-fills the field from the launching
 * intent's email extra. The first window focus then triggers a delayed fade-and-slide-in. Confirm,
 * cancel and back all go through animateExit, which hides the keyboard, plays the reverse
 * animation, and only sets the result and finishes once it ends.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.editemail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.util.DataUtil;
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

public class CardlessEntryEditEmailActivity extends BaseAppCompatActivity {

    @BindView(R.id.lo_carpark_cardless_entry_edit_email_background)
    FrameLayout backgroundLayout;

    @BindView(R.id.lo_carpark_cardless_entry_edit_email_content)
    LinearLayout contentLayout;

    @BindView(R.id.tv_carpark_cardless_entry_edit_email_title)
    TextView titleView;

    @BindView(R.id.et_carpark_cardless_entry_edit_email_email)
    EditText emailEditText;

    @BindView(R.id.btn_carpark_cardless_entry_edit_email_primary_action)
    Button primaryButton;

    @BindView(R.id.btn_carpark_cardless_entry_edit_email_negative_action)
    Button negativeButton;

    /**
     * Set in onPause and never cleared, so after any pause the enter animation is no longer
     * started.
     */
    public boolean paused = false;

    /**
     * Keeps the enter animation to at most one run, even though window focus can be gained many
     * times.
     */
    private boolean animatedIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_cardless_entry_edit_email);

        ButterKnife.bind(this);

        // The background starts fully transparent so nothing shows before the enter animation
        // fades it in.
        backgroundLayout.setAlpha(0f);

        titleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_edit_email_lbl_title"));
        primaryButton.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_edit_email_btn_confirm"));
        negativeButton.setText(ResUtil.getString("common_cancel"));
        negativeButton.setPaintFlags(negativeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Bundle bundle = getIntent().getExtras();
        // The text watcher is attached during bind, so setting the text here runs afterInput once
        // and sets the confirm button's starting state, an empty field included.
        if (!ObjectUtil.isNull(bundle.getString("email"))) {
            emailEditText.setText(bundle.getString("email"));
        } else {
            emailEditText.setText("");
        }

        primaryButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                animateExit(false);
            }
        });

        negativeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                animateExit(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        animateExit(true);
    }

    @OnTextChanged(value = R.id.et_carpark_cardless_entry_edit_email_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput(Editable editable) {
        // Checks the trimmed text, so surrounding spaces do not matter; an empty or all-space
        // field stays disabled without reaching the email check.
        if (editable.toString().trim().length() > 0 && DataUtil.isValidEmail(editable.toString().trim())) {
            ButtonController.enable(primaryButton, true);
        } else {
            ButtonController.disable(primaryButton, true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !paused && !animatedIn) {
            animatedIn = true;
            playEnterAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    public final void playEnterAnimation() {
        // Waits 250 ms on the io scheduler, then builds and starts the animators on the main
        // thread, where view animations must run.
        Observable.timer(250, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                AnimatorSet animatorSet = new AnimatorSet();
                // The content slides up 50 dp to its resting place while it and the background
                // fade from 0 to 1, all together over 250 ms.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, LayoutUtil.dpToPx(50), 0f)
                );
                animatorSet.setDuration(250);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
            }
        });
    }

    public final void animateExit(boolean cancelled) {
        SystemUtil.hideKeyboard(emailEditText);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0f, LayoutUtil.dpToPx(50))
        );
        animatorSet.setDuration(250);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // The listener is added after start and still catches the end, because the animation
        // advances on later main-thread frames.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Confirm returns the trimmed text under the email extra; cancel and back return
                // RESULT_CANCELED with no data.
                if (!cancelled) {
                    Intent intent = new Intent();
                    intent.putExtra("email", emailEditText.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }

                finish();
                // The fade pair replaces the default closing transition and follows finish so it
                // applies to this exit.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
