/*
 * Wires the manual access-key registration screen's layout into its activity. The constructor
 * looks up each required view by id and assigns it to the activity's fields. It attaches a text
 * watcher to each of the four code-part edit texts, and each watcher forwards only
 * afterTextChanged to the matching afterInvitationCodePartNInput method. It also puts a debounced
 * click listener on the next button that calls clickNext. The binder keeps its own references to
 * the four edit views, their watchers and the button, so unbind can detach exactly those listeners
 * and then null every field it set; unbind works once per binding.
 */
package com.valmera.projectsea.core.accesskey.manualregistration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText;

public class AccessKeyManualRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind is detected.
   */
  public com.valmera.projectsea.core.accesskey.manualregistration.AccessKeyManualRegistrationActivity target;

  /**
   * Kept next to part1TextWatcher so unbind can remove that same watcher instance from that same
   * view; the part2 to part4 pairs follow the same pattern.
   */
  public View part1EditView;

  public TextWatcher part1TextWatcher;

  public View part2EditView;

  public TextWatcher part2TextWatcher;

  public View part3EditView;

  public TextWatcher part3TextWatcher;

  public View part4EditView;

  public TextWatcher part4TextWatcher;

  public View nextButtonView;

  @UiThread
  public AccessKeyManualRegistrationActivity_ViewBinding(
      com.valmera.projectsea.core.accesskey.manualregistration.AccessKeyManualRegistrationActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated layout and this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessKeyManualRegistrationActivity_ViewBinding(
      final com.valmera.projectsea.core.accesskey.manualregistration.AccessKeyManualRegistrationActivity target,
      View source) {
    this.target = target;

    // Each findRequired call fails with an exception carrying the quoted description if the id is
    // not under source, so a layout that drops one of these views fails at bind time instead of
    // leaving a null field for later.
    target.rootView = Utils.findRequiredView(source, R.id.lo_access_key_manual_registration, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_manual_registration_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_manual_registration_description, "field 'descriptionView'", TextView.class);
    View view;
    // The edit text is looked up once as a plain View and reused: castView checks it is a
    // CutCopyPasteEditText for the field, while the watcher is attached through a TextView cast.
    view = Utils.findRequiredView(source, R.id.et_access_key_manual_registration_part1, "field 'invitationCodePart1EditText' and method 'afterInvitationCodePart1Input'");
    target.invitationCodePart1EditText = Utils.castView(view, R.id.et_access_key_manual_registration_part1, "field 'invitationCodePart1EditText'", CutCopyPasteEditText.class);
    part1EditView = view;
    // beforeTextChanged and onTextChanged stay empty, so the activity hears about an edit only
    // after the Editable has already changed.
    part1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInvitationCodePart1Input(s);
      }
    };
    ((TextView) view).addTextChangedListener(part1TextWatcher);
    target.invitationCodePart1View = Utils.findRequiredView(source, R.id.v_access_key_manual_registration_part1, "field 'invitationCodePart1View'");
    view = Utils.findRequiredView(source, R.id.et_access_key_manual_registration_part2, "field 'invitationCodePart2EditText' and method 'afterInvitationCodePart2Input'");
    target.invitationCodePart2EditText = Utils.castView(view, R.id.et_access_key_manual_registration_part2, "field 'invitationCodePart2EditText'", CutCopyPasteEditText.class);
    part2EditView = view;
    part2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInvitationCodePart2Input(s);
      }
    };
    ((TextView) view).addTextChangedListener(part2TextWatcher);
    target.invitationCodePart2View = Utils.findRequiredView(source, R.id.v_access_key_manual_registration_part2, "field 'invitationCodePart2View'");
    view = Utils.findRequiredView(source, R.id.et_access_key_manual_registration_part3, "field 'invitationCodePart3EditText' and method 'afterInvitationCodePart3Input'");
    target.invitationCodePart3EditText = Utils.castView(view, R.id.et_access_key_manual_registration_part3, "field 'invitationCodePart3EditText'", CutCopyPasteEditText.class);
    part3EditView = view;
    part3TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInvitationCodePart3Input(s);
      }
    };
    ((TextView) view).addTextChangedListener(part3TextWatcher);
    target.invitationCodePart3View = Utils.findRequiredView(source, R.id.v_access_key_manual_registration_part3, "field 'invitationCodePart3View'");
    view = Utils.findRequiredView(source, R.id.et_access_key_manual_registration_part4, "field 'invitationCodePart4EditText' and method 'afterInvitationCodePart4Input'");
    target.invitationCodePart4EditText = Utils.castView(view, R.id.et_access_key_manual_registration_part4, "field 'invitationCodePart4EditText'", CutCopyPasteEditText.class);
    part4EditView = view;
    part4TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInvitationCodePart4Input(s);
      }
    };
    ((TextView) view).addTextChangedListener(part4TextWatcher);
    target.invitationCodePart4View = Utils.findRequiredView(source, R.id.v_access_key_manual_registration_part4, "field 'invitationCodePart4View'");
    view = Utils.findRequiredView(source, R.id.btn_access_key_manual_registration_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_access_key_manual_registration_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap calls clickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.valmera.projectsea.core.accesskey.manualregistration.AccessKeyManualRegistrationActivity target = this.target;
    // On a second unbind the target is already null, so the call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are then detached through the binder's own view
    // references, which are still set after the activity's fields are cleared.
    target.rootView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.invitationCodePart1EditText = null;
    target.invitationCodePart1View = null;
    target.invitationCodePart2EditText = null;
    target.invitationCodePart2View = null;
    target.invitationCodePart3EditText = null;
    target.invitationCodePart3View = null;
    target.invitationCodePart4EditText = null;
    target.invitationCodePart4View = null;
    target.nextButton = null;

    ((TextView) part1EditView).removeTextChangedListener(part1TextWatcher);
    part1TextWatcher = null;
    part1EditView = null;
    ((TextView) part2EditView).removeTextChangedListener(part2TextWatcher);
    part2TextWatcher = null;
    part2EditView = null;
    ((TextView) part3EditView).removeTextChangedListener(part3TextWatcher);
    part3TextWatcher = null;
    part3EditView = null;
    ((TextView) part4EditView).removeTextChangedListener(part4TextWatcher);
    part4TextWatcher = null;
    part4EditView = null;

    // Clearing the listener releases the anonymous listener, which holds the activity through the
    // captured target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
