/*
 * Inflates the fo_add_credit_card layout, or wraps a view built from it, and holds its
 * RelativeLayout root and ten required child views: an add Button, a CardMultilineWidget for card
 * entry, two ImageButtons, three LinearLayouts and three TextViews. Every instance made by inflate
 * or bind has had all ten children found under the root before construction. bind looks them up
 * one at a time in the order the fields are declared and throws at the first one it cannot find,
 * naming that view's ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.stripe.android.view.CardMultilineWidget;

public final class FoAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnFoAddCreditCardAdd;

  /**
   * Typed as the card-entry widget itself, so callers can use its API directly without a cast.
   */
  @NonNull
  public final CardMultilineWidget cardWidget;

  @NonNull
  public final ImageButton ibFoAddCreditCardBack;

  @NonNull
  public final ImageButton ibFoAddCreditCardSaveCard;

  @NonNull
  public final LinearLayout loFoAddCreditCard;

  @NonNull
  public final LinearLayout loFoAddCreditCardBottom;

  @NonNull
  public final LinearLayout loFoAddCreditCardCardList;

  @NonNull
  public final TextView tvFoAddCreditCardCardListTitle;

  @NonNull
  public final TextView tvFoAddCreditCardSaveCard;

  @NonNull
  public final TextView tvFoAddCreditCardTitle;

  /**
   * Takes the root followed by the ten children in declaration order; bind passes them in this
   * same order, so adding or reordering a view means changing the fields, this signature and the
   * call in bind together.
   */
  public FoAddCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFoAddCreditCardAdd, @NonNull CardMultilineWidget cardWidget,
      @NonNull ImageButton ibFoAddCreditCardBack,
      @NonNull ImageButton ibFoAddCreditCardSaveCard, @NonNull LinearLayout loFoAddCreditCard,
      @NonNull LinearLayout loFoAddCreditCardBottom,
      @NonNull LinearLayout loFoAddCreditCardCardList,
      @NonNull TextView tvFoAddCreditCardCardListTitle,
      @NonNull TextView tvFoAddCreditCardSaveCard, @NonNull TextView tvFoAddCreditCardTitle) {
    this.rootView = rootView;
    this.btnFoAddCreditCardAdd = btnFoAddCreditCardAdd;
    this.cardWidget = cardWidget;
    this.ibFoAddCreditCardBack = ibFoAddCreditCardBack;
    this.ibFoAddCreditCardSaveCard = ibFoAddCreditCardSaveCard;
    this.loFoAddCreditCard = loFoAddCreditCard;
    this.loFoAddCreditCardBottom = loFoAddCreditCardBottom;
    this.loFoAddCreditCardCardList = loFoAddCreditCardCardList;
    this.tvFoAddCreditCardCardListTitle = tvFoAddCreditCardCardListTitle;
    this.tvFoAddCreditCardSaveCard = tvFoAddCreditCardSaveCard;
    this.tvFoAddCreditCardTitle = tvFoAddCreditCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only provides layout params, and addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fo_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoAddCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its ID is written to id, so whichever break fires, the code after this
    // block knows the view that was missing.
    missingId: {
      id = R.id.btn_fo_add_credit_card_add;
      Button btnFoAddCreditCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFoAddCreditCardAdd == null) {
        break missingId;
      }

      // The lookup returns its result as CardMultilineWidget; if the view with this ID is of some
      // other class, a ClassCastException is thrown rather than the missing-view exception.
      id = R.id.card_widget;
      CardMultilineWidget cardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardWidget == null) {
        break missingId;
      }

      id = R.id.ib_fo_add_credit_card_back;
      ImageButton ibFoAddCreditCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ibFoAddCreditCardBack == null) {
        break missingId;
      }

      id = R.id.ib_fo_add_credit_card_save_card;
      ImageButton ibFoAddCreditCardSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (ibFoAddCreditCardSaveCard == null) {
        break missingId;
      }

      // Three LinearLayouts are looked up in turn; each must exist even if a screen leaves some of
      // them empty or hidden.
      id = R.id.lo_fo_add_credit_card;
      LinearLayout loFoAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (loFoAddCreditCard == null) {
        break missingId;
      }

      id = R.id.lo_fo_add_credit_card_bottom;
      LinearLayout loFoAddCreditCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (loFoAddCreditCardBottom == null) {
        break missingId;
      }

      id = R.id.lo_fo_add_credit_card_card_list;
      LinearLayout loFoAddCreditCardCardList = ViewBindings.findChildViewById(rootView, id);
      if (loFoAddCreditCardCardList == null) {
        break missingId;
      }

      id = R.id.tv_fo_add_credit_card_card_list_title;
      TextView tvFoAddCreditCardCardListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAddCreditCardCardListTitle == null) {
        break missingId;
      }

      id = R.id.tv_fo_add_credit_card_save_card;
      TextView tvFoAddCreditCardSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAddCreditCardSaveCard == null) {
        break missingId;
      }

      id = R.id.tv_fo_add_credit_card_title;
      TextView tvFoAddCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAddCreditCardTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new FoAddCreditCardBinding((RelativeLayout) rootView, btnFoAddCreditCardAdd,
          cardWidget, ibFoAddCreditCardBack, ibFoAddCreditCardSaveCard, loFoAddCreditCard,
          loFoAddCreditCardBottom, loFoAddCreditCardCardList, tvFoAddCreditCardCardListTitle,
          tvFoAddCreditCardSaveCard, tvFoAddCreditCardTitle);
    }
    // Only the first missing view is reported: if both card_widget and tv_fo_add_credit_card_title
    // are absent, the second lookup breaks and the message names card_widget, since the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
