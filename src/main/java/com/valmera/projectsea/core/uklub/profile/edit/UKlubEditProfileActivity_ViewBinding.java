/*
 * Binds the edit-profile screen's views to fields of UKlubEditProfileActivity and sends taps on
 * six views to its click methods. The one-argument constructor looks views up under the activity
 * window's decor view, and the two-argument one takes any root view, so the layout must already be
 * inflated. Each lookup throws if the id is absent or the view has the wrong type, so a layout
 * that lacks one id stops the whole binding. unbind reverses the work: it clears the activity's
 * view fields, removes the six click listeners and can run only once.
 */
package com.valmera.projectsea.core.uklub.profile.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public class UKlubEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared, and unbind checks
   * for that.
   */
  public UKlubEditProfileActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove that listener later,
   * even where the activity has no field for the view.
   */
  public View actionButtonView;

  public View graduationYearLayoutView;

  public View universityLayoutView;

  /**
   * The card-face button has no field on the activity, so this is the binding's only reference to
   * it.
   */
  public View cardFaceButtonView;

  public View currentStudentYesView;

  public View currentStudentNoView;

  @UiThread
  public UKlubEditProfileActivity_ViewBinding(UKlubEditProfileActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UKlubEditProfileActivity_ViewBinding(final UKlubEditProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception message when the id is missing or the view
    // is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.uKlubEditProfileActionBarTitleTextView, "field 'titleView'", TextView.class);
    // One lookup serves both the field and the click handler: findRequiredView gets the untyped
    // view, castView checks that it is a TextView, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.uKlubEditProfileActionBarRightButtonTextView, "field 'actionButton' and method 'clickAction'");
    target.actionButton = Utils.castView(view, R.id.uKlubEditProfileActionBarRightButtonTextView, "field 'actionButton'", TextView.class);
    actionButtonView = view;
    // ButterKnife's DebouncingOnClickListener instances share one enabled flag. A tap on any bound
    // view that comes right after another, before the posted re-enable runs, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction();
      }
    });
    target.cardfaceView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_cardface, "field 'cardfaceView'", ImageView.class);
    target.cardfaceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_cardface_title, "field 'cardfaceTitleView'", TextView.class);
    target.cardfaceSubtitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_cardface_subtitle, "field 'cardfaceSubtitleView'", TextView.class);
    target.currentStudentTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_current_student_title, "field 'currentStudentTitleView'", TextView.class);
    target.isCurrentStudentImageView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_current_student_yes, "field 'isCurrentStudentImageView'", ImageView.class);
    target.isCurrentStudentTextView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_current_student_yes, "field 'isCurrentStudentTextView'", TextView.class);
    target.isNotCurrentStudentImageView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_current_student_no, "field 'isNotCurrentStudentImageView'", ImageView.class);
    target.isNotCurrentStudentTextView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_current_student_no, "field 'isNotCurrentStudentTextView'", TextView.class);
    target.emailTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_email_title, "field 'emailTitleView'", TextView.class);
    target.mandatoryView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_mandatory, "field 'mandatoryView'", TextView.class);
    target.emailTickView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_email_tick, "field 'emailTickView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_uklub_edit_profile_email, "field 'emailEditText'", EditText.class);
    target.emailNoteView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_email_note, "field 'emailNoteView'", TextView.class);
    // The graduation-year row is stored as a plain View, so no type check runs, and the same view
    // is the click target for clickGraduationYear.
    view = Utils.findRequiredView(source, R.id.lo_uklub_edit_profile_graduation_year, "field 'graduationYearLayout' and method 'clickGraduationYear'");
    target.graduationYearLayout = view;
    graduationYearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGraduationYear();
      }
    });
    target.graduationYearTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_graduation_year_title, "field 'graduationYearTitleView'", TextView.class);
    target.graduationYearView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_graduation_year, "field 'graduationYearView'", TextView.class);
    target.graduationYearDropDownView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_graduation_year_drop_down, "field 'graduationYearDropDownView'", ImageView.class);
    // Same pattern as the graduation-year row: a plain View that is both a field and the trigger
    // for clickUniversity.
    view = Utils.findRequiredView(source, R.id.lo_uklub_edit_profile_university, "field 'universityLayout' and method 'clickUniversity'");
    target.universityLayout = view;
    universityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUniversity();
      }
    });
    target.universityTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_university_title, "field 'universityTitleView'", TextView.class);
    target.universityView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_university, "field 'universityView'", TextView.class);
    target.universityDropDownView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_edit_profile_university_drop_down, "field 'universityDropDownView'", ImageView.class);
    target.universityWarningMessageView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_edit_profile_university_warning_message, "field 'universityWarningMessageView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.uKlubEditProfileLoadingView, "field 'loadingView'", LoadingView.class);
    // Bound only for its click, with no activity field, so cardFaceButtonView is kept for unbind
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.ib_uklub_edit_profile_cardface, "method 'clickCardFace'");
    cardFaceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCardFace();
      }
    });
    // The yes and no rows call two separate methods, so which answer is chosen depends only on
    // which row was tapped.
    view = Utils.findRequiredView(source, R.id.lo_uklub_edit_profile_current_student_yes, "method 'clickIsCurrentStudent'");
    currentStudentYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIsCurrentStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_uklub_edit_profile_current_student_no, "method 'clickIsNotCurrentStudent'");
    currentStudentNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIsNotCurrentStudent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UKlubEditProfileActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is set back to null, so the activity no longer
    // holds views from the old layout.
    target.titleView = null;
    target.actionButton = null;
    target.cardfaceView = null;
    target.cardfaceTitleView = null;
    target.cardfaceSubtitleView = null;
    target.currentStudentTitleView = null;
    target.isCurrentStudentImageView = null;
    target.isCurrentStudentTextView = null;
    target.isNotCurrentStudentImageView = null;
    target.isNotCurrentStudentTextView = null;
    target.emailTitleView = null;
    target.mandatoryView = null;
    target.emailTickView = null;
    target.emailEditText = null;
    target.emailNoteView = null;
    target.graduationYearLayout = null;
    target.graduationYearTitleView = null;
    target.graduationYearView = null;
    target.graduationYearDropDownView = null;
    target.universityLayout = null;
    target.universityTitleView = null;
    target.universityView = null;
    target.universityDropDownView = null;
    target.universityWarningMessageView = null;
    target.loadingView = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and each of those holds the activity as target.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    graduationYearLayoutView.setOnClickListener(null);
    graduationYearLayoutView = null;
    universityLayoutView.setOnClickListener(null);
    universityLayoutView = null;
    cardFaceButtonView.setOnClickListener(null);
    cardFaceButtonView = null;
    currentStudentYesView.setOnClickListener(null);
    currentStudentYesView = null;
    currentStudentNoView.setOnClickListener(null);
    currentStudentNoView = null;
  }
}
