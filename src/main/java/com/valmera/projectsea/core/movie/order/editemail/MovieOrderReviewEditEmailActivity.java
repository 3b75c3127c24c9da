/*
 * Shows an email edit panel and returns the result to its caller. onCreate binds views, fills in
 * any email passed in the starting intent and wires the two buttons. The first time the window
 * gains focus without a pause, animateIn fades and slides the content in after a short delay.
 * Confirm, cancel and back all go through animateOut, which hides the keyboard and plays the
 * reverse animation. When that ends, it sets the result (the trimmed email with RESULT_OK, or
 * RESULT_CANCELED) and finishes. afterInput enables the confirm button only while the trimmed text
 * is a valid email.
 */
package com.valmera.projectsea.core.movie.order.editemail;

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

/**
 * 電影訂單確認編輯 e-mail 頁面
 */
public class MovieOrderReviewEditEmailActivity extends BaseAppCompatActivity {
  // presentation layer
  public boolean paused = false;
  /**
   * Window focus can be gained many times; this flag makes the entrance animation play at most
   * once.
   */
  private boolean animatedIn = false;

  // view injection
  @BindView(R.id.lo_movie_order_review_edit_email_background)
  public FrameLayout backgroundLayout;
  @BindView(R.id.lo_movie_order_review_edit_email_content)
  public LinearLayout contentLayout;
  @BindView(R.id.tv_movie_order_review_edit_email_title)
  public TextView titleView;
  @BindView(R.id.et_movie_order_review_edit_email_email)
  public EditText emailEditText;
  @BindView(R.id.btn_movie_order_review_edit_email_primary_action)
  public Button primaryButton;
  @BindView(R.id.btn_movie_order_review_edit_email_negative_action)
  public Button negativeButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.movie_order_review_edit_email);

    // bind view
    ButterKnife.bind(this);
    // The background starts fully transparent so that animateIn can fade it from 0 to 1.
    backgroundLayout.setAlpha(0);
    titleView.setText(ResUtil.getString("movie_order_review_edit_email_lbl_title"));
    primaryButton.setText(ResUtil.getString("common_confirm"));
    negativeButton.setText(ResUtil.getString("common_cancel"));
    negativeButton.setPaintFlags(negativeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // get data
    Bundle extras = getIntent().getExtras();
    // extras is used without a null check, so the starting intent must carry a bundle. Setting the
    // text runs the bound TextWatcher, so afterInput sets the confirm button's state for this
    // initial value, disabled when it is empty.
    if (!ObjectUtil.isNull(extras.getString("email"))) {
      emailEditText.setText(extras.getString("email"));
    } else {
      emailEditText.setText("");
    }

    // init listener
    primaryButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Confirm passes false, so animateOut returns RESULT_OK with the email.
        dismiss(MovieOrderReviewEditEmailActivity.this, false);
      }
    });
    negativeButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        dismiss(MovieOrderReviewEditEmailActivity.this, true);
      }
    });
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // paused is set in onPause and never cleared, so after any pause the entrance animation will
    // not start on a later focus.
    if (hasFocus && !paused && !animatedIn) {
      animatedIn = true;
      animateIn();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    paused = true;
  }

  @Override
  public void onBackPressed() {
    // super is not called; the back press counts as a cancel, and the activity finishes only when
    // the exit animation ends.
    animateOut(true);
  }

  /**
   * Dismiss
   */
  public static void dismiss(MovieOrderReviewEditEmailActivity activity, boolean isCancel) {
    // Forwards to animateOut; isCancel chooses between the OK result with the email and a
    // cancelled result.
    activity.animateOut(isCancel);
  }

  /**
   * Event
   * After text changed
   */
  @OnTextChanged(value = R.id.et_movie_order_review_edit_email_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void afterInput(Editable editable) {
    // disable / enable primary button
    if (editable.toString().trim().length() <= 0 || !DataUtil.isValidEmail(editable.toString().trim()))
      ButtonController.disable(primaryButton, true);
    else ButtonController.enable(primaryButton, true);
  }

  /**
   * Animate in
   */
  public final void animateIn() {
    // set view animate in
    Observable.timer(250L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<Long>() {
          @Override
          public void onNext(Long parameter) {
            // observeOn puts this callback on the main thread, which the animators need because
            // they change views; the 250 ms wait runs on the io scheduler.
            super.onNext(parameter);

            // Fades the background and content in from 0 and slides the content up from 50 dp
            // below its place, all together over 250 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, LayoutUtil.dpToPx(50.0F), 0f)
            );
            animatorSet.setDuration(250L);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
          }
        });
  }

  /**
   * Animate out
   */
  public final void animateOut(final boolean isCancel) {
    // hide keyboard
    SystemUtil.hideKeyboard(emailEditText);

    // set view animate out
    AnimatorSet animatorSet = new AnimatorSet();
    // The reverse of animateIn: both layouts fade out and the content drops 50 dp.
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(backgroundLayout, View.ALPHA, 1f, 0f),
        ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1f, 0f),
        ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0f, LayoutUtil.dpToPx(50.0F))
    );
    animatorSet.setDuration(250L);
    animatorSet.setInterpolator(new LinearInterpolator());
    // The listener is added right after start and still sees the end, because a 250 ms animation
    // cannot finish within this call.
    animatorSet.start();

    // animation end listener
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // result
        if (!isCancel) {
          Intent intent = new Intent();
          // Trimmed, matching the trimmed text that afterInput validated.
          intent.putExtra("email", emailEditText.getText().toString().trim());
          setResult(Activity.RESULT_OK, intent);
        } else setResult(Activity.RESULT_CANCELED);

        // activity finish
        finish();
        // Replaces the default exit transition with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });
  }
}
