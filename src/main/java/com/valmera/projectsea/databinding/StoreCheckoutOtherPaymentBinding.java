/*
 * Binds the other-payment checkout screen, a RelativeLayout tree, to fourteen typed child-view
 * fields plus its root. inflate loads R.layout.store_checkout_other_payment, optionally attaches
 * it to a parent, and delegates to bind. bind checks each required child in a fixed order; it
 * constructs the binding when all are present and otherwise throws, naming the first absent id.
 * The instance only holds final references into that one tree and does nothing beyond exposing
 * them.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class StoreCheckoutOtherPaymentBinding implements ViewBinding {
  /**
   * Points at the view given to bind itself, cast to RelativeLayout, not at a child of it; getRoot
   * returns this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout storeCheckoutOtherPaymentActionBarLayout;

  @NonNull
  public final ImageButton storeCheckoutOtherPaymentBackButton;

  /**
   * Declared as CardView, so the view found under this id must be a CardView or subclass.
   * Otherwise the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final CardView storeCheckoutOtherPaymentBottomLayout;

  @NonNull
  public final MaterialButton storeCheckoutOtherPaymentCreditCardAddButton;

  @NonNull
  public final LinearLayout storeCheckoutOtherPaymentCreditCardLayout;

  @NonNull
  public final TextView storeCheckoutOtherPaymentCreditCardTitleView;

  @NonNull
  public final LoadingView storeCheckoutOtherPaymentLoadingView;

  @NonNull
  public final MaterialButton storeCheckoutOtherPaymentPayButton;

  @NonNull
  public final TextView storeCheckoutOtherPaymentTitleView;

  @NonNull
  public final FrameLayout storeCheckoutOtherPaymentToastLayout;

  @NonNull
  public final TextView storeCheckoutOtherPaymentTotalAmountView;

  /**
   * Typed as plain View, so only base View methods such as visibility are reachable through it
   * without a cast.
   */
  @NonNull
  public final View storeCheckoutOtherPaymentTotalDivLineView;

  @NonNull
  public final RelativeLayout storeCheckoutOtherPaymentTotalLayout;

  @NonNull
  public final TextView storeCheckoutOtherPaymentTotalTitleView;

  /**
   * The parameter order must stay in step with the constructor call at the end of bind. Several
   * parameters share a type, so a swap would still compile but wire the wrong view to a field; for
   * example, the credit-card add button and the pay button are both MaterialButton.
   */
  public StoreCheckoutOtherPaymentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout storeCheckoutOtherPaymentActionBarLayout,
      @NonNull ImageButton storeCheckoutOtherPaymentBackButton,
      @NonNull CardView storeCheckoutOtherPaymentBottomLayout,
      @NonNull MaterialButton storeCheckoutOtherPaymentCreditCardAddButton,
      @NonNull LinearLayout storeCheckoutOtherPaymentCreditCardLayout,
      @NonNull TextView storeCheckoutOtherPaymentCreditCardTitleView,
      @NonNull LoadingView storeCheckoutOtherPaymentLoadingView,
      @NonNull MaterialButton storeCheckoutOtherPaymentPayButton,
      @NonNull TextView storeCheckoutOtherPaymentTitleView,
      @NonNull FrameLayout storeCheckoutOtherPaymentToastLayout,
      @NonNull TextView storeCheckoutOtherPaymentTotalAmountView,
      @NonNull View storeCheckoutOtherPaymentTotalDivLineView,
      @NonNull RelativeLayout storeCheckoutOtherPaymentTotalLayout,
      @NonNull TextView storeCheckoutOtherPaymentTotalTitleView) {
    this.rootLayout = rootLayout;
    this.storeCheckoutOtherPaymentActionBarLayout = storeCheckoutOtherPaymentActionBarLayout;
    this.storeCheckoutOtherPaymentBackButton = storeCheckoutOtherPaymentBackButton;
    this.storeCheckoutOtherPaymentBottomLayout = storeCheckoutOtherPaymentBottomLayout;
    this.storeCheckoutOtherPaymentCreditCardAddButton = storeCheckoutOtherPaymentCreditCardAddButton;
    this.storeCheckoutOtherPaymentCreditCardLayout = storeCheckoutOtherPaymentCreditCardLayout;
    this.storeCheckoutOtherPaymentCreditCardTitleView = storeCheckoutOtherPaymentCreditCardTitleView;
    this.storeCheckoutOtherPaymentLoadingView = storeCheckoutOtherPaymentLoadingView;
    this.storeCheckoutOtherPaymentPayButton = storeCheckoutOtherPaymentPayButton;
    this.storeCheckoutOtherPaymentTitleView = storeCheckoutOtherPaymentTitleView;
    this.storeCheckoutOtherPaymentToastLayout = storeCheckoutOtherPaymentToastLayout;
    this.storeCheckoutOtherPaymentTotalAmountView = storeCheckoutOtherPaymentTotalAmountView;
    this.storeCheckoutOtherPaymentTotalDivLineView = storeCheckoutOtherPaymentTotalDivLineView;
    this.storeCheckoutOtherPaymentTotalLayout = storeCheckoutOtherPaymentTotalLayout;
    this.storeCheckoutOtherPaymentTotalTitleView = storeCheckoutOtherPaymentTotalTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoreCheckoutOtherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root, never parent. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.store_checkout_other_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutOtherPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the exception code, with id left at
    // the lookup that failed.
    missingId: {
      // findChildViewById searches inside rootView, so a view with a matching id elsewhere in the
      // window does not satisfy the check.
      id = R.id.storeCheckoutOtherPaymentActionBarLayout;
      RelativeLayout storeCheckoutOtherPaymentActionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentActionBarLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentBackButton;
      ImageButton storeCheckoutOtherPaymentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentBackButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentBottomLayout;
      CardView storeCheckoutOtherPaymentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentBottomLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardAddButton;
      MaterialButton storeCheckoutOtherPaymentCreditCardAddButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardAddButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardLayout;
      LinearLayout storeCheckoutOtherPaymentCreditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardTitleView;
      TextView storeCheckoutOtherPaymentCreditCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentLoadingView;
      LoadingView storeCheckoutOtherPaymentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentLoadingView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentPayButton;
      // Shares the MaterialButton type with the credit-card add button looked up earlier; only the
      // id tells the two apart.
      MaterialButton storeCheckoutOtherPaymentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentPayButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentTitleView;
      TextView storeCheckoutOtherPaymentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentToastLayout;
      FrameLayout storeCheckoutOtherPaymentToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentToastLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentTotalAmountView;
      TextView storeCheckoutOtherPaymentTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentTotalAmountView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentTotalDivLineView;
      View storeCheckoutOtherPaymentTotalDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentTotalDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentTotalLayout;
      RelativeLayout storeCheckoutOtherPaymentTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentTotalLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentTotalTitleView;
      TextView storeCheckoutOtherPaymentTotalTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentTotalTitleView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new StoreCheckoutOtherPaymentBinding((RelativeLayout) rootView,
          storeCheckoutOtherPaymentActionBarLayout, storeCheckoutOtherPaymentBackButton,
          storeCheckoutOtherPaymentBottomLayout, storeCheckoutOtherPaymentCreditCardAddButton,
          storeCheckoutOtherPaymentCreditCardLayout, storeCheckoutOtherPaymentCreditCardTitleView,
          storeCheckoutOtherPaymentLoadingView, storeCheckoutOtherPaymentPayButton,
          storeCheckoutOtherPaymentTitleView, storeCheckoutOtherPaymentToastLayout,
          storeCheckoutOtherPaymentTotalAmountView, storeCheckoutOtherPaymentTotalDivLineView,
          storeCheckoutOtherPaymentTotalLayout, storeCheckoutOtherPaymentTotalTitleView);
    }
    // If both the toast layout and the total amount view are absent, id holds
    // R.id.storeCheckoutOtherPaymentToastLayout here, because that lookup runs first. Only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
