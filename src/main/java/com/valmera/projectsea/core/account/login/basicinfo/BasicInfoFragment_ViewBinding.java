/*
 * Connects a BasicInfoFragment to the views of an already inflated layout and later undoes that
 * link. The constructor looks up each required view in source by id and stores it in the matching
 * fragment field. It wires the avatar, the three tick images and the register button to debounced
 * click handlers, and the three name and email inputs to text watchers. Views that carry a
 * listener are also kept here, because unbind clears the fragment's fields before it detaches
 * listeners. Construct once and call unbind once; a second unbind throws.
 */
package com.valmera.projectsea.core.account.login.basicinfo;

import android.text.Editable;
import android.text.TextWatcher;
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

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that the bindings were
   * already cleared.
   */
  public BasicInfoFragment target;

  /**
   * Same view as target.avatarButton, kept separately so unbind can still reach it to remove the
   * click listener after the fragment's field is nulled.
   */
  public View avatarButtonView;

  public View givenNameEditTextView;

  /**
   * Held so unbind can remove this exact instance; removeTextChangedListener matches the watcher
   * object, so a fresh instance would not detach it.
   */
  public TextWatcher givenNameTextWatcher;

  public View familyNameEditTextView;

  public TextWatcher familyNameTextWatcher;

  public View emailEditTextView;

  public TextWatcher emailTextWatcher;

  /**
   * The three tick images and the register button each keep their own reference for the same
   * reason, one per click listener set below.
   */
  public View tncTickClickView;

  public View marketingTickClickView;

  public View tierMatchingTickClickView;

  public View registerButtonView;

  /**
   * Must run on the UI thread, and source must contain every id below; a failed lookup throws
   * before the later fields are set.
   */
  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_title, "field 'titleView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_instruction, "field 'instructionView'", TextView.class);
    // The description string only feeds the error message thrown when the id is missing or, for
    // castView, when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_login_basic_info_avatar, "field 'avatarButton' and method 'clickAvatar'");
    target.avatarButton = Utils.castView(view, R.id.ib_login_basic_info_avatar, "field 'avatarButton'", ImageButton.class);
    avatarButtonView = view;
    // Wrapped in DebouncingOnClickListener, which filters out near-simultaneous repeat clicks
    // before calling clickAvatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    target.givenNameView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_given_name, "field 'givenNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_login_basic_info_given_name, "field 'givenNameEditText' and method 'afterInput'");
    target.givenNameEditText = Utils.castView(view, R.id.et_login_basic_info_given_name, "field 'givenNameEditText'", EditText.class);
    givenNameEditTextView = view;
    // Only afterTextChanged does anything: the Editable is discarded and afterInput takes no
    // argument, so it has to read the edit texts itself. All three inputs reach this same
    // afterInput.
    givenNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(givenNameTextWatcher);
    target.familyNameView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_family_name, "field 'familyNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_login_basic_info_family_name, "field 'familyNameEditText' and method 'afterInput'");
    target.familyNameEditText = Utils.castView(view, R.id.et_login_basic_info_family_name, "field 'familyNameEditText'", EditText.class);
    familyNameEditTextView = view;
    // Each input gets its own watcher instance so unbind can remove each one from its own view.
    familyNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(familyNameTextWatcher);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_email, "field 'emailView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_login_basic_info_email, "field 'emailEditText' and method 'afterInput'");
    target.emailEditText = Utils.castView(view, R.id.et_login_basic_info_email, "field 'emailEditText'", EditText.class);
    emailEditTextView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Looked up without castView, so any view type under this id is accepted.
    target.emailFieldLineView = Utils.findRequiredView(source, R.id.v_login_basic_info_email_field_line, "field 'emailFieldLineView'");
    target.errMsgView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_err_msg, "field 'errMsgView'", TextView.class);
    // Tick images become clickable through the listener set below; each tick handler takes no
    // arguments, so any state it toggles lives in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_login_basic_info_tnc_tick, "field 'tncTickView' and method 'tickTnc'");
    target.tncTickView = Utils.castView(view, R.id.iv_login_basic_info_tnc_tick, "field 'tncTickView'", ImageView.class);
    tncTickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tickTnc();
      }
    });
    target.tncView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_tnc, "field 'tncView'", TextView.class);
    target.marketingDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_marketing_description, "field 'marketingDescriptionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_basic_info_marketing_tick, "field 'marketingTickView' and method 'tickMarketing'");
    target.marketingTickView = Utils.castView(view, R.id.iv_login_basic_info_marketing_tick, "field 'marketingTickView'", ImageView.class);
    marketingTickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tickMarketing();
      }
    });
    target.marketingView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_marketing, "field 'marketingView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_basic_info_tier_matching_tick, "field 'tierMatchingTickView' and method 'tickTierMatching'");
    target.tierMatchingTickView = Utils.castView(view, R.id.iv_login_basic_info_tier_matching_tick, "field 'tierMatchingTickView'", ImageView.class);
    tierMatchingTickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tickTierMatching();
      }
    });
    target.tierMatchingView = Utils.findRequiredViewAsType(source, R.id.tv_login_basic_info_tier_matching, "field 'tierMatchingView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_basic_info_register, "field 'registerButton' and method 'clickRegister'");
    target.registerButton = Utils.castView(view, R.id.btn_login_basic_info_register, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second call lands here, because the first call nulled target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips even if a later step throws.
    this.target = null;

    // Nulling every bound field stops the fragment from holding the destroyed view tree while the
    // fragment itself lives on.
    target.titleView = null;
    target.instructionView = null;
    target.avatarButton = null;
    target.givenNameView = null;
    target.givenNameEditText = null;
    target.familyNameView = null;
    target.familyNameEditText = null;
    target.emailView = null;
    target.emailEditText = null;
    target.emailFieldLineView = null;
    target.errMsgView = null;
    target.tncTickView = null;
    target.tncView = null;
    target.marketingDescriptionView = null;
    target.marketingTickView = null;
    target.marketingView = null;
    target.tierMatchingTickView = null;
    target.tierMatchingView = null;
    target.registerButton = null;

    // Listeners are detached because the anonymous listeners capture the fragment, so a view that
    // outlives the binding could otherwise still call back into it.
    avatarButtonView.setOnClickListener(null);
    avatarButtonView = null;
    ((TextView) givenNameEditTextView).removeTextChangedListener(givenNameTextWatcher);
    // The watcher is removed before its reference is nulled; swapping these two steps would pass
    // null and leave the original watcher attached.
    givenNameTextWatcher = null;
    givenNameEditTextView = null;
    ((TextView) familyNameEditTextView).removeTextChangedListener(familyNameTextWatcher);
    familyNameTextWatcher = null;
    familyNameEditTextView = null;
    ((TextView) emailEditTextView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailEditTextView = null;
    tncTickClickView.setOnClickListener(null);
    tncTickClickView = null;
    marketingTickClickView.setOnClickListener(null);
    marketingTickClickView = null;
    tierMatchingTickClickView.setOnClickListener(null);
    tierMatchingTickClickView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
