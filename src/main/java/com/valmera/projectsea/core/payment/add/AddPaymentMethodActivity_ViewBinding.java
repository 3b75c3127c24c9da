/*
 * Connects the views of AddPaymentMethodActivity to its fields and handlers. The constructor looks
 * up each required view by id, stores it in the activity's field, and attaches text watchers and
 * click listeners that call back into the activity. It also keeps its own references to every view
 * that has a listener. unbind uses those references to clear the activity fields and detach each
 * listener exactly once.
 */
package com.valmera.projectsea.core.payment.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AddPaymentMethodActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled on unbind, so it doubles as the flag for whether the bindings are still live.
   */
  public AddPaymentMethodActivity target;

  public View creditCardNumberView;

  public TextWatcher creditCardNumberTextWatcher;

  public View creditCardCvvView;

  public TextWatcher creditCardCvvTextWatcher;

  public View actionView;

  public View nextView;

  public View cvvInfoView;

  @UiThread
  public AddPaymentMethodActivity_ViewBinding(AddPaymentMethodActivity target) {
    // When no view is given, lookups search the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentMethodActivity_ViewBinding(final AddPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of the
    // wrong type, so a layout mismatch fails fast when the bindings are made.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_add_payment_method_title, "field 'titleView'", TextView.class);
    target.creditCardNumberTitleView = Utils.findRequiredViewAsType(source, R.id.tv_add_payment_method_credit_card_number_title, "field 'creditCardNumberTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_add_payment_method_credit_card_number, "field 'creditCardNumberEditText' and method 'afterInput'");
    target.creditCardNumberEditText = Utils.castView(view, R.id.et_add_payment_method_credit_card_number, "field 'creditCardNumberEditText'", EditText.class);
    // The view and its watcher are kept so that unbind can remove exactly this watcher later.
    creditCardNumberView = view;
    creditCardNumberTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Only afterTextChanged forwards the event, so afterInput runs once for each completed
        // edit.
        target.afterInput();
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(creditCardNumberTextWatcher);
    target.creditCardExpiryDateTitleView = Utils.findRequiredViewAsType(source, R.id.tv_add_payment_method_credit_card_expiry_date_title, "field 'creditCardExpiryDateTitleView'", TextView.class);
    // The expiry field gets no watcher here. The activity attaches its own formatting watcher to
    // it.
    target.creditCardExpiryDateEditText = Utils.findRequiredViewAsType(source, R.id.et_add_payment_method_credit_card_expiry_date, "field 'creditCardExpiryDateEditText'", EditText.class);
    target.creditCardCvvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_add_payment_method_credit_card_cvv_title, "field 'creditCardCvvTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_add_payment_method_credit_card_cvv, "field 'creditCardCvvEditText' and method 'afterInput'");
    target.creditCardCvvEditText = Utils.castView(view, R.id.et_add_payment_method_credit_card_cvv, "field 'creditCardCvvEditText'", EditText.class);
    creditCardCvvView = view;
    creditCardCvvTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(creditCardCvvTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_add_payment_method_action, "field 'actionImageView' and method 'clickAction'");
    target.actionImageView = Utils.castView(view, R.id.iv_add_payment_method_action, "field 'actionImageView'", ImageView.class);
    actionView = view;
    // DebouncingOnClickListener ignores repeat clicks until it resets, which keeps a double tap
    // from toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction();
      }
    });
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.tv_add_payment_method_action, "field 'actionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment_list_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_payment_list_next, "field 'nextButton'", Button.class);
    nextView = view;
    // The debounce also keeps a double tap from calling clickNext twice and sending two token
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNext();
      }
    });
    // The CVV info button has a click handler but no field, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.ib_add_payment_method_credit_card_cvv, "method 'clickCvv'");
    cvvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCvv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentMethodActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the teardown, so a later call sees null and throws.
    this.target = null;

    target.titleView = null;
    target.creditCardNumberTitleView = null;
    target.creditCardNumberEditText = null;
    target.creditCardExpiryDateTitleView = null;
    target.creditCardExpiryDateEditText = null;
    target.creditCardCvvTitleView = null;
    target.creditCardCvvEditText = null;
    target.actionImageView = null;
    target.actionTextView = null;
    target.nextButton = null;

    ((TextView) creditCardNumberView).removeTextChangedListener(creditCardNumberTextWatcher);
    // The watchers are removed before their references are dropped, so the edit texts stop calling
    // afterInput once the bindings are gone.
    creditCardNumberTextWatcher = null;
    creditCardNumberView = null;
    ((TextView) creditCardCvvView).removeTextChangedListener(creditCardCvvTextWatcher);
    creditCardCvvTextWatcher = null;
    creditCardCvvView = null;
    // Clearing the click listeners lets the views drop their references to the activity.
    actionView.setOnClickListener(null);
    actionView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    cvvInfoView.setOnClickListener(null);
    cvvInfoView = null;
  }
}
