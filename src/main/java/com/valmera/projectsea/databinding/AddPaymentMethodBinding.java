/*
 * Binds the views of the add_payment_method layout to typed final fields so callers reach them
 * without repeated lookups. Callers either use inflate, which builds the view tree and passes its
 * root to bind, or call bind directly on a view that already holds this layout. bind looks up each
 * required child by id in a fixed order and builds the instance only when every one is present;
 * otherwise it throws, naming the first id it could not find. The fields are set once in the
 * constructor and never reassigned, so one instance stays tied to one view tree.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class AddPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to FrameLayout to
   * fill this field, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentListNext;

  @NonNull
  public final EditText etAddPaymentMethodCreditCardCvv;

  @NonNull
  public final EditText etAddPaymentMethodCreditCardExpiryDate;

  @NonNull
  public final EditText etAddPaymentMethodCreditCardNumber;

  @NonNull
  public final ImageButton ibAddPaymentMethodCreditCardCvv;

  @NonNull
  public final ImageView ivAddPaymentMethodAction;

  @NonNull
  public final TextView tvAddPaymentMethodAction;

  @NonNull
  public final TextView tvAddPaymentMethodCreditCardCvvTitle;

  @NonNull
  public final TextView tvAddPaymentMethodCreditCardExpiryDateTitle;

  @NonNull
  public final TextView tvAddPaymentMethodCreditCardNumberTitle;

  @NonNull
  public final TextView tvAddPaymentMethodTitle;

  /**
   * Only stores the references it is given. The lookups and presence checks all happen in bind, so
   * calling this constructor directly skips them.
   */
  public AddPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPaymentListNext,
      @NonNull EditText etAddPaymentMethodCreditCardCvv,
      @NonNull EditText etAddPaymentMethodCreditCardExpiryDate,
      @NonNull EditText etAddPaymentMethodCreditCardNumber,
      @NonNull ImageButton ibAddPaymentMethodCreditCardCvv,
      @NonNull ImageView ivAddPaymentMethodAction, @NonNull TextView tvAddPaymentMethodAction,
      @NonNull TextView tvAddPaymentMethodCreditCardCvvTitle,
      @NonNull TextView tvAddPaymentMethodCreditCardExpiryDateTitle,
      @NonNull TextView tvAddPaymentMethodCreditCardNumberTitle,
      @NonNull TextView tvAddPaymentMethodTitle) {
    this.rootView = rootView;
    this.btnPaymentListNext = btnPaymentListNext;
    this.etAddPaymentMethodCreditCardCvv = etAddPaymentMethodCreditCardCvv;
    this.etAddPaymentMethodCreditCardExpiryDate = etAddPaymentMethodCreditCardExpiryDate;
    this.etAddPaymentMethodCreditCardNumber = etAddPaymentMethodCreditCardNumber;
    this.ibAddPaymentMethodCreditCardCvv = ibAddPaymentMethodCreditCardCvv;
    this.ivAddPaymentMethodAction = ivAddPaymentMethodAction;
    this.tvAddPaymentMethodAction = tvAddPaymentMethodAction;
    this.tvAddPaymentMethodCreditCardCvvTitle = tvAddPaymentMethodCreditCardCvvTitle;
    this.tvAddPaymentMethodCreditCardExpiryDateTitle = tvAddPaymentMethodCreditCardExpiryDateTitle;
    this.tvAddPaymentMethodCreditCardNumberTitle = tvAddPaymentMethodCreditCardNumberTitle;
    this.tvAddPaymentMethodTitle = tvAddPaymentMethodTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction; when built through bind,
   * every other field is a descendant of this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * apply the root element's layout_ attributes, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so the parent only supplies layout parameters, then adds
   * the root by hand when attachToParent is set. Either way the root goes through bind, so a
   * layout lacking a required id fails here with the exception from bind.
   */
  @NonNull
  public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup returns null, the break leaves it at
    // that id, which is the one the error message reports.
    int id;
    // Labeled block: each null check breaks out past the return, so the code after the block runs
    // only when some view is missing, and the lookups stop at the first absence.
    missingId: {
      id = R.id.btn_payment_list_next;
      MaterialButton btnPaymentListNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentListNext == null) {
        break missingId;
      }

      id = R.id.et_add_payment_method_credit_card_cvv;
      EditText etAddPaymentMethodCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etAddPaymentMethodCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.et_add_payment_method_credit_card_expiry_date;
      EditText etAddPaymentMethodCreditCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etAddPaymentMethodCreditCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_add_payment_method_credit_card_number;
      EditText etAddPaymentMethodCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAddPaymentMethodCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.ib_add_payment_method_credit_card_cvv;
      ImageButton ibAddPaymentMethodCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (ibAddPaymentMethodCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.iv_add_payment_method_action;
      ImageView ivAddPaymentMethodAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPaymentMethodAction == null) {
        break missingId;
      }

      id = R.id.tv_add_payment_method_action;
      TextView tvAddPaymentMethodAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPaymentMethodAction == null) {
        break missingId;
      }

      id = R.id.tv_add_payment_method_credit_card_cvv_title;
      TextView tvAddPaymentMethodCreditCardCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPaymentMethodCreditCardCvvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_payment_method_credit_card_expiry_date_title;
      TextView tvAddPaymentMethodCreditCardExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPaymentMethodCreditCardExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_payment_method_credit_card_number_title;
      TextView tvAddPaymentMethodCreditCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPaymentMethodCreditCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_payment_method_title;
      TextView tvAddPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPaymentMethodTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new AddPaymentMethodBinding((FrameLayout) rootView, btnPaymentListNext,
          etAddPaymentMethodCreditCardCvv, etAddPaymentMethodCreditCardExpiryDate,
          etAddPaymentMethodCreditCardNumber, ibAddPaymentMethodCreditCardCvv,
          ivAddPaymentMethodAction, tvAddPaymentMethodAction, tvAddPaymentMethodCreditCardCvvTitle,
          tvAddPaymentMethodCreditCardExpiryDateTitle, tvAddPaymentMethodCreditCardNumberTitle,
          tvAddPaymentMethodTitle);
    }
    // Example: if the button is found but the card CVV field is not, id still equals
    // R.id.et_add_payment_method_credit_card_cvv, and getResourceName turns it into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with a readable id, so no binding is ever
    // returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
