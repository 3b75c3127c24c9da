/*
 * Connects UKlubProfileActivity's annotated fields to views in its layout and sends taps on the
 * resend button to clickAction. Construction looks up every required id under the given root and
 * throws if one is missing or has the wrong type; the one-argument form uses the window's decor
 * view as the root. unbind sets each activity field back to null, removes the one click listener
 * and marks the binding cleared, so it may run only once.
 */
package com.valmera.projectsea.core.uklub.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public class UKlubProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public UKlubProfileActivity target;

  /**
   * Only the resend button gets a listener here, so it is the only view kept for unbind; the edit
   * button is wired by the activity itself.
   */
  public View actionButtonView;

  @UiThread
  public UKlubProfileActivity_ViewBinding(UKlubProfileActivity target) {
    // Requires setContentView to have run, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UKlubProfileActivity_ViewBinding(final UKlubProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description appears in the exception message if its lookup fails, naming the
    // field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.uKlubProfileActionBarTitleTextView, "field 'titleView'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.uKlubProfileActionBarRightButtonTextView, "field 'editButton'", TextView.class);
    target.cardFaceView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_profile_cardface, "field 'cardFaceView'", ImageView.class);
    target.cardFaceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_cardface_title, "field 'cardFaceTitleView'", TextView.class);
    target.cardFaceSubtitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_cardface_subtitle, "field 'cardFaceSubtitleView'", TextView.class);
    target.emailTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_email_title, "field 'emailTitleView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_email, "field 'emailView'", TextView.class);
    target.emailUnverifiedView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_email_unverified, "field 'emailUnverifiedView'", TextView.class);
    target.currentStudentTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_current_student_title, "field 'currentStudentTitleView'", TextView.class);
    target.currentStudentView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_current_student, "field 'currentStudentView'", TextView.class);
    target.graduationYearTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_graduation_year_title, "field 'graduationYearTitleView'", TextView.class);
    target.graduationYearView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_graduation_year, "field 'graduationYearView'", TextView.class);
    target.graduationYearUnverifiedView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_graduation_year_unverified, "field 'graduationYearUnverifiedView'", TextView.class);
    target.universityTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_university_title, "field 'universityTitleView'", TextView.class);
    target.universityView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_university, "field 'universityView'", TextView.class);
    target.universityUnverifiedView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_profile_university_unverified, "field 'universityUnverifiedView'", TextView.class);
    // actionView is a plain View, so only its presence is checked, not its type.
    target.actionView = Utils.findRequiredView(source, R.id.uKlubProfileActionButtonOverlay, "field 'actionView'");
    // One lookup both fills actionButton, once castView has checked that it is a Button, and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.uKlubProfileActionButton, "field 'actionButton' and method 'clickAction'");
    target.actionButton = Utils.castView(view, R.id.uKlubProfileActionButton, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener drops a tap that arrives before its posted re-enable runs. A double
    // tap thus starts only one clickAction, with one showLoading and one
    // presenter.resendVerificationEmail() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.uKlubProfileLoadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UKlubProfileActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null, so the activity holds no views from
    // the old layout.
    target.titleView = null;
    target.editButton = null;
    target.cardFaceView = null;
    target.cardFaceTitleView = null;
    target.cardFaceSubtitleView = null;
    target.emailTitleView = null;
    target.emailView = null;
    target.emailUnverifiedView = null;
    target.currentStudentTitleView = null;
    target.currentStudentView = null;
    target.graduationYearTitleView = null;
    target.graduationYearView = null;
    target.graduationYearUnverifiedView = null;
    target.universityTitleView = null;
    target.universityView = null;
    target.universityUnverifiedView = null;
    target.actionView = null;
    target.actionButton = null;
    target.loadingView = null;

    // Removing the listener drops the anonymous class that holds the activity, so the button no
    // longer keeps the activity reachable.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
