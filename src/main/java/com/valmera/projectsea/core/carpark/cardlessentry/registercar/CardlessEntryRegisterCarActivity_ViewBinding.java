/*
 * Binds the eight view fields of CardlessEntryRegisterCarActivity from its layout. It forwards
 * each completed edit of the car plate field to afterInput and sends debounced taps on the next
 * button to clickNext. The one-argument constructor looks views up in the window's decor view, so
 * it must run after setContentView. unbind clears the fields, removes the text watcher and click
 * listener, and throws IllegalStateException if it is called twice.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.registercar;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CardlessEntryRegisterCarActivity_ViewBinding implements Unbinder {
  public CardlessEntryRegisterCarActivity target;

  /**
   * Kept with the watcher so unbind can remove that exact watcher after it has nulled the
   * activity's carPlateEditText field.
   */
  public View carPlateEditTextView;

  public TextWatcher carPlateEditTextTextWatcher;

  public View nextButtonView;

  @UiThread
  public CardlessEntryRegisterCarActivity_ViewBinding(CardlessEntryRegisterCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardlessEntryRegisterCarActivity_ViewBinding(final CardlessEntryRegisterCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_step, "field 'stepView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_description, "field 'descriptionView'", TextView.class);
    target.carPlateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_car_plate, "field 'carPlateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_carpark_cardless_entry_register_car_car_plate, "field 'carPlateEditText' and method 'afterInput'");
    // castView checks that the view found above is an EditText and fails with the quoted field
    // name if it is not. The same object is also kept untyped for unbind.
    target.carPlateEditText = Utils.castView(view, R.id.et_carpark_cardless_entry_register_car_car_plate, "field 'carPlateEditText'", EditText.class);
    carPlateEditTextView = view;
    // Only afterTextChanged is forwarded, since the other two callbacks are empty, so afterInput
    // runs once per edit with the full current text.
    carPlateEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(carPlateEditTextTextWatcher);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_hint, "field 'hintView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_register_car_rule, "field 'ruleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_carpark_cardless_entry_register_car_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_carpark_cardless_entry_register_car_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that come right after one it accepted, so a quick
    // double tap calls clickNext once.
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
    CardlessEntryRegisterCarActivity target = this.target;
    // The first call nulls target, so this check makes a second unbind fail instead of clearing
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.carPlateView = null;
    target.carPlateEditText = null;
    target.hintView = null;
    target.ruleView = null;
    target.nextButton = null;

    ((TextView) carPlateEditTextView).removeTextChangedListener(carPlateEditTextTextWatcher);
    carPlateEditTextTextWatcher = null;
    carPlateEditTextView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
