/*
 * Shows an express-ticket reminder as a translucent dialog-like activity whose texts and button
 * labels come from the launching intent's extras. The background starts invisible and, the first
 * time the window gains focus without the activity having paused, fades and slides in after a
 * short delay. Both buttons and the back key run the reverse animation and only then finish. The
 * primary button returns RESULT_OK, while the negative button and back return RESULT_CANCELED.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TakeExpressTicketSuccessReminderDialog extends BaseAppCompatActivity {

    @BindView(R.id.lo_reminder_dialog_background)
    FrameLayout backgroundLayout;
    @BindView(R.id.lo_reminder_dialog_content)
    LinearLayout contentLayout;
    @BindView(R.id.tv_reminder_dialog_title)
    TextView titleView;
    @BindView(R.id.tv_reminder_dialog_message)
    TextView messageView;
    @BindView(R.id.tv_reminder_dialog_express_ticket_title)
    TextView expressTicketTitleView;
    @BindView(R.id.tv_reminder_dialog_express_ticket)
    TextView expressTicketView;
    @BindView(R.id.tv_reminder_dialog_my_ticket_title)
    TextView myTicketTitleView;
    @BindView(R.id.tv_reminder_dialog_my_ticket)
    TextView myTicketView;
    @BindView(R.id.btn_reminder_dialog_primary_action)
    Button primaryButton;
    @BindView(R.id.btn_reminder_dialog_negative_action)
    Button negativeButton;

    /**
     * Set in onPause; while true, gaining focus no longer triggers the entrance animation.
     */
    public boolean paused = false;

    /**
     * Ensures the entrance animation plays at most once, since window focus can be gained many
     * times.
     */
    private boolean animatedIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_express_ticket_success_reminder_dialog);

        ButterKnife.bind(this);

        // Hidden until animateIn fades it to full opacity, so the dialog does not flash before
        // animating.
        backgroundLayout.setAlpha(0f);

        Bundle bundle = getIntent().getExtras();

        // Title and message are hidden entirely when the extra is absent, rather than shown empty.
        if (!ObjectUtil.isNull(bundle.getString("title"))) {
            titleView.setText(bundle.getString("title"));
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!ObjectUtil.isNull(bundle.getString("message"))) {
            messageView.setText(bundle.getString("message"));
        } else {
            messageView.setVisibility(View.GONE);
        }

        expressTicketTitleView.setText(ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_express_ticket"));

        // Ticket rows stay visible and show "-" when no value is supplied, unlike the title and
        // message.
        if (!ObjectUtil.isNull(bundle.getString("express_ticket"))) {
            expressTicketView.setText(bundle.getString("express_ticket"));
        } else {
            expressTicketView.setText("-");
        }

        myTicketTitleView.setText(ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_my_ticket"));

        if (!ObjectUtil.isNull(bundle.getString("my_ticket"))) {
            myTicketView.setText(bundle.getString("my_ticket"));
        } else {
            myTicketView.setText("-");
        }

        // The button is hidden when no label is given, but its click listener is still attached
        // below.
        if (!ObjectUtil.isNull(bundle.getString("primary_button_text"))) {
            primaryButton.setText(bundle.getString("primary_button_text"));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        primaryButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // false selects RESULT_OK once the exit animation ends.
                dismiss(TakeExpressTicketSuccessReminderDialog.this, false);
            }
        });

        // OR-ing keeps the button's existing paint flags and only adds underlining.
        negativeButton.setPaintFlags(negativeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (!ObjectUtil.isNull(bundle.getString("negative_button_text"))) {
            negativeButton.setText(bundle.getString("negative_button_text"));
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        negativeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss(TakeExpressTicketSuccessReminderDialog.this, true);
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

        // All three checks are needed: focus means the window is shown, not paused rules out a
        // return from the background, and animatedIn blocks repeats.
        if (hasFocus && !paused && !animatedIn) {
            animatedIn = true;
            animateIn();
        }
    }

    @Override
    public void onBackPressed() {
        dismissWithAnimation(true);
    }

    private void animateIn() {
        // Emits once after 250 ms and is observed on the main thread, so the animator starts on
        // the UI thread. The dialog is fully shown about 500 ms after focus: a 250 ms wait plus a
        // 250 ms animation.
        Observable.timer(250L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long o) {
                super.onNext(o);

                AnimatorSet animatorSet = new AnimatorSet();
                // The background and content fade from 0 to 1 while the content rises from 50 dp
                // below its resting position to 0.
                animatorSet.playTogether(ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 0f, 1f), ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0f, 1f), ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, LayoutUtil.dpToPx(50.0F), 0f));
                animatorSet.setDuration(250L);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
            }
        });
    }

    /**
     * Static entry point that lets code holding the dialog request the same animated close as the
     * buttons.
     */
    public static void dismiss(TakeExpressTicketSuccessReminderDialog dialog, boolean negativeAction) {
        dialog.dismissWithAnimation(negativeAction);
    }

    private void dismissWithAnimation(boolean negativeAction) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Mirror of the entrance: everything fades from 1 to 0 and the content drops 50 dp over
        // 250 ms.
        animatorSet.playTogether(ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 1f, 0f), ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1f, 0f), ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0f, LayoutUtil.dpToPx(50.0F)));
        animatorSet.setDuration(250L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // The end callback arrives on a later frame, so a listener added right after start still
        // receives it.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The result is set just before finish, so the caller sees OK for the primary
                // action and CANCELED for the negative action or back.
                if (!negativeAction) {
                    setResult(Activity.RESULT_OK);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }

                finish();
                // Replaces the default exit transition with a fade, matching the fade-out that
                // just ran.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
