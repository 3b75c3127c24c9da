/*
 * Connects UKlubRegisterFormActivity to its layout. Under a root view, it looks up each widget by
 * id and stores it in the matching public field of the activity. It sets click listeners on seven
 * views that call the activity's click methods. Views that have a click method are also stored
 * here so unbind() can later remove their listeners. unbind() may be called once: it nulls the
 * activity's view fields, detaches the listeners and drops the activity reference.
 */
package com.valmera.projectsea.core.uklub.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class UKlubRegisterFormActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; unbind() uses this to reject a second call.
     */
    public UKlubRegisterFormActivity target;

    /**
     * Kept only so unbind() can remove the click listener from each of these views.
     */
    public View graduationYearClickView;
    public View currentStudentYesClickView;
    public View currentStudentNoClickView;
    public View universityClickView;
    public View termsClickView;
    public View actionClickView;
    public View cardFaceClickView;

    @UiThread
    public UKlubRegisterFormActivity_ViewBinding(UKlubRegisterFormActivity target) {
        // Uses the window's decor view as the root, so every id below must exist somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UKlubRegisterFormActivity_ViewBinding(final UKlubRegisterFormActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // is not of the given class; the quoted text names the field in that error.
        target.cardfaceView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_register_form_cardface, "field 'cardfaceView'", ImageView.class);
        target.cardfaceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_cardface_title, "field 'cardfaceTitleView'", TextView.class);
        target.cardfaceSubtitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_cardface_subtitle, "field 'cardfaceSubtitleView'", TextView.class);
        target.currentStudentTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_current_student_title, "field 'currentStudentTitleView'", TextView.class);
        target.isCurrentStudentImageView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_register_form_current_student_yes, "field 'isCurrentStudentImageView'", ImageView.class);
        target.isCurrentStudentTextView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_current_student_yes, "field 'isCurrentStudentTextView'", TextView.class);
        target.isNotCurrentStudentImageView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_register_form_current_student_no, "field 'isNotCurrentStudentImageView'", ImageView.class);
        target.isNotCurrentStudentTextView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_current_student_no, "field 'isNotCurrentStudentTextView'", TextView.class);
        target.emailTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_email_title, "field 'emailTitleView'", TextView.class);
        target.mandatoryView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_mandatory, "field 'mandatoryView'", TextView.class);
        target.emailTickView = Utils.findRequiredViewAsType(source, R.id.iv_uklub_register_form_email_tick, "field 'emailTickView'", ImageView.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_uklub_register_form_email, "field 'emailEditText'", EditText.class);
        target.emailNoteView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_email_note, "field 'emailNoteView'", TextView.class);
        target.graduationYearTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_graduation_year_title, "field 'graduationYearTitleView'", TextView.class);
        target.graduationYearView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_graduation_year, "field 'graduationYearView'", TextView.class);
        target.universityTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_university_title, "field 'universityTitleView'", TextView.class);
        target.universityView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_university, "field 'universityView'", TextView.class);
        target.universityWarningMessageView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_university_warning_message, "field 'universityWarningMessageView'", TextView.class);
        target.referralCodeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_referral_code_title, "field 'referralCodeTitleView'", TextView.class);
        target.referralCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_uklub_register_form_referral_code, "field 'referralCodeEditText'", EditText.class);
        // One lookup serves both the field and the click handler: findRequiredView fetches the
        // view, and castView then checks its type and assigns it.
        view = Utils.findRequiredView(source, R.id.ib_uklub_register_form_terms, "field 'termsButton' and method 'clickTerms'");
        target.termsButton = Utils.castView(view, R.id.ib_uklub_register_form_terms, "field 'termsButton'", ImageButton.class);
        termsClickView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before an earlier
        // debounced click has finished, so a quick double tap toggles the terms only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTerms();
            }
        });
        target.termsView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_register_form_terms, "field 'termsView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_uklub_register_form_action, "field 'actionButton' and method 'clickAction'");
        target.actionButton = Utils.castView(view, R.id.btn_uklub_register_form_action, "field 'actionButton'", Button.class);
        actionClickView = view;
        // The same debouncing keeps a double tap on the register button from starting two
        // registrations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAction();
            }
        });
        // No field is bound for this button; only its click is routed to clickCardFace.
        view = Utils.findRequiredView(source, R.id.ib_uklub_register_form_cardface, "method 'clickCardFace'");
        cardFaceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCardFace();
            }
        });
        // The yes and no rows are whole layouts, so a tap anywhere in a row counts, not just on
        // its icon.
        view = Utils.findRequiredView(source, R.id.lo_uklub_register_form_current_student_yes, "method 'clickIsCurrentStudent'");
        currentStudentYesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickIsCurrentStudent();
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_uklub_register_form_current_student_no, "method 'clickIsNotCurrentStudent'");
        currentStudentNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickIsNotCurrentStudent();
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_uklub_register_form_graduation_year, "method 'clickGraduationYear'");
        graduationYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickGraduationYear();
            }
        });
        // Like the graduation year row, this layout only opens a selection dialog; the chosen name
        // appears in universityView, which was bound above.
        view = Utils.findRequiredView(source, R.id.lo_uklub_register_form_university, "method 'clickUniversity'");
        universityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickUniversity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UKlubRegisterFormActivity target = this.target;
        // A second unbind() fails here, before anything is nulled, so that cleanup happens only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to these views; any later code that
        // reads one will get null.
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
        target.graduationYearTitleView = null;
        target.graduationYearView = null;
        target.universityTitleView = null;
        target.universityView = null;
        target.universityWarningMessageView = null;
        target.referralCodeTitleView = null;
        target.referralCodeEditText = null;
        target.termsButton = null;
        target.termsView = null;
        target.actionButton = null;

        // Each listener is removed before its reference is dropped, so a late click cannot reach
        // the unbound activity.
        termsClickView.setOnClickListener(null);
        termsClickView = null;
        actionClickView.setOnClickListener(null);
        actionClickView = null;
        cardFaceClickView.setOnClickListener(null);
        cardFaceClickView = null;
        currentStudentYesClickView.setOnClickListener(null);
        currentStudentYesClickView = null;
        currentStudentNoClickView.setOnClickListener(null);
        currentStudentNoClickView = null;
        graduationYearClickView.setOnClickListener(null);
        graduationYearClickView = null;
        universityClickView.setOnClickListener(null);
        universityClickView = null;
    }
}
