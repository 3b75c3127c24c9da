/*
 * Binds the views of the family member screen into the fields of an AkFamilyMemberActivity and
 * hooks up its input callbacks, using ButterKnife's lookup helpers. The constructor finds every
 * view by id under the given source view and casts it to the field's type. It attaches a
 * TextWatcher to each of the six name fields, so any edit calls the activity's afterInput. It also
 * sets a debounced click listener on the next button that calls clickNext. The views that got
 * listeners, and their watchers, are kept in this object so that unbind can later detach exactly
 * those listeners and clear both the activity's fields and these references, which works only
 * once.
 */
package com.valmera.projectsea.core.ak.familymember;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AkFamilyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what makes a second unbind
   * call throw.
   */
  public AkFamilyMemberActivity target;

  /**
   * Each name field is held twice: the activity gets the typed EditText, while this plain View
   * reference is paired with the watcher below so unbind removes that watcher from the same view
   * it was added to.
   */
  public View adultChiNameView;

  /**
   * The watcher instance has to be kept, because removeTextChangedListener detaches only the same
   * object that was added.
   */
  public TextWatcher adultChiNameTextWatcher;

  public View adultEngNameView;

  public TextWatcher adultEngNameTextWatcher;

  public View child1ChiNameView;

  public TextWatcher child1ChiNameTextWatcher;

  public View child1EngNameView;

  public TextWatcher child1EngNameTextWatcher;

  public View child2ChiNameView;

  public TextWatcher child2ChiNameTextWatcher;

  public View child2EngNameView;

  public TextWatcher child2EngNameTextWatcher;

  /**
   * Held only so unbind can clear the click listener set on the next button.
   */
  public View nextButtonView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; any id missing from the layout makes the lookup throw, with the quoted field
   * description in the message.
   */
  @UiThread
  public AkFamilyMemberActivity_ViewBinding(AkFamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkFamilyMemberActivity_ViewBinding(final AkFamilyMemberActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a typed field and a listener.
    View view;
    // rootView is the only target field bound as a plain View with no type cast.
    target.rootView = Utils.findRequiredView(source, R.id.lo_ak_family_member, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_description, "field 'descriptionView'", TextView.class);
    target.adultHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_adult_header, "field 'adultHeaderView'", TextView.class);
    target.adultChiNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_adult_chi_name, "field 'adultChiNameTitleView'", TextView.class);
    // Fetched untyped first so the same View can be cast into the EditText field and also handed a
    // listener; castView throws if the layout element is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_adult_chi_name, "field 'adultChiNameEditText' and method 'afterInput'");
    target.adultChiNameEditText = Utils.castView(view, R.id.et_ak_family_member_adult_chi_name, "field 'adultChiNameEditText'", EditText.class);
    adultChiNameView = view;
    // Only afterTextChanged does work, and it runs after every change to the text, including
    // changes made in code; all six watchers call the same afterInput, so the call itself does not
    // say which field changed.
    adultChiNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(adultChiNameTextWatcher);
    target.adultEngNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_adult_eng_name, "field 'adultEngNameTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_adult_eng_name, "field 'adultEngNameEditText' and method 'afterInput'");
    target.adultEngNameEditText = Utils.castView(view, R.id.et_ak_family_member_adult_eng_name, "field 'adultEngNameEditText'", EditText.class);
    adultEngNameView = view;
    adultEngNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(adultEngNameTextWatcher);
    // The gender layouts are bound with no listener, so nothing in this binding reacts to a gender
    // choice.
    target.adultGenderLayout = Utils.findRequiredViewAsType(source, R.id.lo_ak_family_member_adult_gender, "field 'adultGenderLayout'", LinearLayout.class);
    target.child1HeaderView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child1_header, "field 'child1HeaderView'", TextView.class);
    target.child1ChiNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child1_chi_name, "field 'child1ChiNameTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_child1_chi_name, "field 'child1ChiNameEditText' and method 'afterInput'");
    target.child1ChiNameEditText = Utils.castView(view, R.id.et_ak_family_member_child1_chi_name, "field 'child1ChiNameEditText'", EditText.class);
    child1ChiNameView = view;
    child1ChiNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(child1ChiNameTextWatcher);
    target.child1EngNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child1_eng_name, "field 'child1EngNameTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_child1_eng_name, "field 'child1EngNameEditText' and method 'afterInput'");
    target.child1EngNameEditText = Utils.castView(view, R.id.et_ak_family_member_child1_eng_name, "field 'child1EngNameEditText'", EditText.class);
    child1EngNameView = view;
    child1EngNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(child1EngNameTextWatcher);
    target.child1GenderLayout = Utils.findRequiredViewAsType(source, R.id.lo_ak_family_member_child1_gender, "field 'child1GenderLayout'", LinearLayout.class);
    target.child2HeaderView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child2_header, "field 'child2HeaderView'", TextView.class);
    target.child2ChiNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child2_chi_name, "field 'child2ChiNameTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_child2_chi_name, "field 'child2ChiNameEditText' and method 'afterInput'");
    target.child2ChiNameEditText = Utils.castView(view, R.id.et_ak_family_member_child2_chi_name, "field 'child2ChiNameEditText'", EditText.class);
    child2ChiNameView = view;
    child2ChiNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(child2ChiNameTextWatcher);
    target.child2EngNameTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_family_member_child2_eng_name, "field 'child2EngNameTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ak_family_member_child2_eng_name, "field 'child2EngNameEditText' and method 'afterInput'");
    target.child2EngNameEditText = Utils.castView(view, R.id.et_ak_family_member_child2_eng_name, "field 'child2EngNameEditText'", EditText.class);
    child2EngNameView = view;
    child2EngNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(child2EngNameTextWatcher);
    target.child2GenderLayout = Utils.findRequiredViewAsType(source, R.id.lo_ak_family_member_child2_gender, "field 'child2GenderLayout'", LinearLayout.class);
    // The description names both the field and clickNext, so a missing id reports which field and
    // which method lost their binding.
    view = Utils.findRequiredView(source, R.id.btn_ak_family_member_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_ak_family_member_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, so a fast
    // double tap reaches clickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNext();
      }
    });
  }

  /**
   * May be called at most once; clearing the activity's fields and then detaching every watcher
   * and the click listener means no later edit or click reaches afterInput or clickNext through
   * this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AkFamilyMemberActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the detach steps, so the binding already counts as unbound if any later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any use of those fields
    // after unbind meets null.
    target.rootView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.adultHeaderView = null;
    target.adultChiNameTitleView = null;
    target.adultChiNameEditText = null;
    target.adultEngNameTitleView = null;
    target.adultEngNameEditText = null;
    target.adultGenderLayout = null;
    target.child1HeaderView = null;
    target.child1ChiNameTitleView = null;
    target.child1ChiNameEditText = null;
    target.child1EngNameTitleView = null;
    target.child1EngNameEditText = null;
    target.child1GenderLayout = null;
    target.child2HeaderView = null;
    target.child2ChiNameTitleView = null;
    target.child2ChiNameEditText = null;
    target.child2EngNameTitleView = null;
    target.child2EngNameEditText = null;
    target.child2GenderLayout = null;
    target.nextButton = null;

    ((TextView) adultChiNameView).removeTextChangedListener(adultChiNameTextWatcher);
    // Each watcher is removed from its stored view before both references are dropped, since
    // removing after nulling the view would dereference null.
    adultChiNameTextWatcher = null;
    adultChiNameView = null;
    ((TextView) adultEngNameView).removeTextChangedListener(adultEngNameTextWatcher);
    adultEngNameTextWatcher = null;
    adultEngNameView = null;
    ((TextView) child1ChiNameView).removeTextChangedListener(child1ChiNameTextWatcher);
    child1ChiNameTextWatcher = null;
    child1ChiNameView = null;
    ((TextView) child1EngNameView).removeTextChangedListener(child1EngNameTextWatcher);
    child1EngNameTextWatcher = null;
    child1EngNameView = null;
    ((TextView) child2ChiNameView).removeTextChangedListener(child2ChiNameTextWatcher);
    child2ChiNameTextWatcher = null;
    child2ChiNameView = null;
    ((TextView) child2EngNameView).removeTextChangedListener(child2EngNameTextWatcher);
    child2EngNameTextWatcher = null;
    child2EngNameView = null;

    // The click listener holds the activity through its captured target, so clearing it frees that
    // reference from the button.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
