/*
 * Inflates or wraps a layout rooted in a ConstraintLayout and exposes 31 required children as
 * final fields. The children include ten digit buttons, a max key, a delete key, confirm and close
 * buttons, and a number of text and image views. inflate builds the tree from
 * R.layout.deduct_k_dollar and passes its root to bind; bind may also be given a tree that already
 * exists. bind looks up every id in a fixed order and calls the constructor only when all were
 * found, so a constructed binding never holds a missing child.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * Holds view references fixed at construction and does nothing else with them. All fields are
 * final, so none is reassigned after bind returns.
 */
public final class DeductKDollarBinding implements ViewBinding {
  /**
   * The only view not found by id: bind takes it as given and casts it just before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deductKDollarCloseButton;

  /**
   * The view with this id must be a MaterialButton or a subclass of it. A plain Button under this
   * id would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton deductKDollarConfirmButton;

  /**
   * Typed as plain View, so any widget carrying this id is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View deductKDollarConfirmInvisibleButton;

  @NonNull
  public final ConstraintLayout deductKDollarLowerPart;

  @NonNull
  public final TextView deductKDollarMaxKDollarAmountView;

  @NonNull
  public final ImageView deductKDollarMaxKDollarIconView;

  @NonNull
  public final TextView deductKDollarMaxKDollarTitleView;

  @NonNull
  public final TextView deductKDollarMaxKlubPointAmountView;

  @NonNull
  public final RelativeLayout deductKDollarMaxView;

  /**
   * The ten digit keys are separate fields, looked up in bind in order 0 through 9. For example,
   * in a layout lacking both the 3 and 7 keys, deductKDollarNumPad3 is the id reported, unless an
   * id checked earlier is also missing.
   */
  @NonNull
  public final Button deductKDollarNumPad0;

  @NonNull
  public final Button deductKDollarNumPad1;

  @NonNull
  public final Button deductKDollarNumPad2;

  @NonNull
  public final Button deductKDollarNumPad3;

  @NonNull
  public final Button deductKDollarNumPad4;

  @NonNull
  public final Button deductKDollarNumPad5;

  @NonNull
  public final Button deductKDollarNumPad6;

  @NonNull
  public final Button deductKDollarNumPad7;

  @NonNull
  public final Button deductKDollarNumPad8;

  @NonNull
  public final Button deductKDollarNumPad9;

  /**
   * The delete key is an ImageButton, while the digit keys and the max key are Buttons. Changing a
   * widget's type in the layout therefore also requires changing the field type here and in bind.
   */
  @NonNull
  public final ImageButton deductKDollarNumPadDelete;

  /**
   * Like deductKDollarConfirmInvisibleButton, these two are typed as View, so only the presence of
   * each id is checked, not its widget type.
   */
  @NonNull
  public final View deductKDollarNumPadDummyLeft;

  @NonNull
  public final View deductKDollarNumPadDummyRight;

  @NonNull
  public final Button deductKDollarNumPadMax;

  @NonNull
  public final TextView deductKDollarReminderMessageView;

  @NonNull
  public final ImageView deductKDollarReminderPointerView;

  @NonNull
  public final TextView deductKDollarSpendKDollarAmountView;

  @NonNull
  public final TextView deductKDollarSpendKDollarDescView;

  @NonNull
  public final ImageView deductKDollarSpendKDollarIconView;

  @NonNull
  public final TextView deductKDollarSpendKDollarTitleView;

  @NonNull
  public final TextView deductKDollarTitleView;

  /**
   * Looked up last, so its id appears in the error only when every other id is present.
   */
  @NonNull
  public final LinearLayout deductKDollarUpperPart;

  /**
   * Argument order must match the call at the end of bind. Eleven parameters are Buttons and eight
   * are TextViews, so two swapped arguments of one type would still compile and store the wrong
   * view in a field.
   */
  public DeductKDollarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deductKDollarCloseButton,
      @NonNull MaterialButton deductKDollarConfirmButton,
      @NonNull View deductKDollarConfirmInvisibleButton,
      @NonNull ConstraintLayout deductKDollarLowerPart,
      @NonNull TextView deductKDollarMaxKDollarAmountView,
      @NonNull ImageView deductKDollarMaxKDollarIconView,
      @NonNull TextView deductKDollarMaxKDollarTitleView,
      @NonNull TextView deductKDollarMaxKlubPointAmountView,
      @NonNull RelativeLayout deductKDollarMaxView, @NonNull Button deductKDollarNumPad0,
      @NonNull Button deductKDollarNumPad1, @NonNull Button deductKDollarNumPad2,
      @NonNull Button deductKDollarNumPad3, @NonNull Button deductKDollarNumPad4,
      @NonNull Button deductKDollarNumPad5, @NonNull Button deductKDollarNumPad6,
      @NonNull Button deductKDollarNumPad7, @NonNull Button deductKDollarNumPad8,
      @NonNull Button deductKDollarNumPad9, @NonNull ImageButton deductKDollarNumPadDelete,
      @NonNull View deductKDollarNumPadDummyLeft, @NonNull View deductKDollarNumPadDummyRight,
      @NonNull Button deductKDollarNumPadMax,
      @NonNull TextView deductKDollarReminderMessageView,
      @NonNull ImageView deductKDollarReminderPointerView,
      @NonNull TextView deductKDollarSpendKDollarAmountView,
      @NonNull TextView deductKDollarSpendKDollarDescView,
      @NonNull ImageView deductKDollarSpendKDollarIconView,
      @NonNull TextView deductKDollarSpendKDollarTitleView,
      @NonNull TextView deductKDollarTitleView,
      @NonNull LinearLayout deductKDollarUpperPart) {
    this.rootView = rootView;
    this.deductKDollarCloseButton = deductKDollarCloseButton;
    this.deductKDollarConfirmButton = deductKDollarConfirmButton;
    this.deductKDollarConfirmInvisibleButton = deductKDollarConfirmInvisibleButton;
    this.deductKDollarLowerPart = deductKDollarLowerPart;
    this.deductKDollarMaxKDollarAmountView = deductKDollarMaxKDollarAmountView;
    this.deductKDollarMaxKDollarIconView = deductKDollarMaxKDollarIconView;
    this.deductKDollarMaxKDollarTitleView = deductKDollarMaxKDollarTitleView;
    this.deductKDollarMaxKlubPointAmountView = deductKDollarMaxKlubPointAmountView;
    this.deductKDollarMaxView = deductKDollarMaxView;
    this.deductKDollarNumPad0 = deductKDollarNumPad0;
    this.deductKDollarNumPad1 = deductKDollarNumPad1;
    this.deductKDollarNumPad2 = deductKDollarNumPad2;
    this.deductKDollarNumPad3 = deductKDollarNumPad3;
    this.deductKDollarNumPad4 = deductKDollarNumPad4;
    this.deductKDollarNumPad5 = deductKDollarNumPad5;
    this.deductKDollarNumPad6 = deductKDollarNumPad6;
    this.deductKDollarNumPad7 = deductKDollarNumPad7;
    this.deductKDollarNumPad8 = deductKDollarNumPad8;
    this.deductKDollarNumPad9 = deductKDollarNumPad9;
    this.deductKDollarNumPadDelete = deductKDollarNumPadDelete;
    this.deductKDollarNumPadDummyLeft = deductKDollarNumPadDummyLeft;
    this.deductKDollarNumPadDummyRight = deductKDollarNumPadDummyRight;
    this.deductKDollarNumPadMax = deductKDollarNumPadMax;
    this.deductKDollarReminderMessageView = deductKDollarReminderMessageView;
    this.deductKDollarReminderPointerView = deductKDollarReminderPointerView;
    this.deductKDollarSpendKDollarAmountView = deductKDollarSpendKDollarAmountView;
    this.deductKDollarSpendKDollarDescView = deductKDollarSpendKDollarDescView;
    this.deductKDollarSpendKDollarIconView = deductKDollarSpendKDollarIconView;
    this.deductKDollarSpendKDollarTitleView = deductKDollarSpendKDollarTitleView;
    this.deductKDollarTitleView = deductKDollarTitleView;
    this.deductKDollarUpperPart = deductKDollarUpperPart;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the typed root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductKDollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the call returns the layout's own root, which bind needs.
    // Any attaching is done separately below, and parent is still used to generate the root's
    // layout params.
    View root = inflater.inflate(R.layout.deduct_k_dollar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductKDollarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Unlike the playback-control binding, this one does not cast the root until all lookups
    // succeed. A root that is not a ConstraintLayout therefore fails only after every id has been
    // found.
    missingId: {
      id = R.id.deductKDollarCloseButton;
      // findChildViewById is generic, so each cast to the declared widget type happens at the
      // assignment. A view with the right id but the wrong type throws ClassCastException instead
      // of reaching the null check.
      ImageButton deductKDollarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarCloseButton == null) {
        break missingId;
      }

      id = R.id.deductKDollarConfirmButton;
      MaterialButton deductKDollarConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarConfirmButton == null) {
        break missingId;
      }

      id = R.id.deductKDollarConfirmInvisibleButton;
      View deductKDollarConfirmInvisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarConfirmInvisibleButton == null) {
        break missingId;
      }

      id = R.id.deductKDollarLowerPart;
      ConstraintLayout deductKDollarLowerPart = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarLowerPart == null) {
        break missingId;
      }

      id = R.id.deductKDollarMaxKDollarAmountView;
      TextView deductKDollarMaxKDollarAmountView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarMaxKDollarAmountView == null) {
        break missingId;
      }

      id = R.id.deductKDollarMaxKDollarIconView;
      ImageView deductKDollarMaxKDollarIconView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarMaxKDollarIconView == null) {
        break missingId;
      }

      id = R.id.deductKDollarMaxKDollarTitleView;
      TextView deductKDollarMaxKDollarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarMaxKDollarTitleView == null) {
        break missingId;
      }

      id = R.id.deductKDollarMaxKlubPointAmountView;
      TextView deductKDollarMaxKlubPointAmountView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarMaxKlubPointAmountView == null) {
        break missingId;
      }

      id = R.id.deductKDollarMaxView;
      RelativeLayout deductKDollarMaxView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarMaxView == null) {
        break missingId;
      }

      // From here through the delete key, a missing id is reported in the same order the fields
      // are declared, so that order decides which error a broken layout shows.
      id = R.id.deductKDollarNumPad0;
      Button deductKDollarNumPad0 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad0 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad1;
      Button deductKDollarNumPad1 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad1 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad2;
      Button deductKDollarNumPad2 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad2 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad3;
      Button deductKDollarNumPad3 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad3 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad4;
      Button deductKDollarNumPad4 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad4 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad5;
      Button deductKDollarNumPad5 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad5 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad6;
      Button deductKDollarNumPad6 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad6 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad7;
      Button deductKDollarNumPad7 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad7 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad8;
      Button deductKDollarNumPad8 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad8 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPad9;
      Button deductKDollarNumPad9 = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPad9 == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPadDelete;
      ImageButton deductKDollarNumPadDelete = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPadDelete == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPadDummyLeft;
      View deductKDollarNumPadDummyLeft = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPadDummyLeft == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPadDummyRight;
      View deductKDollarNumPadDummyRight = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPadDummyRight == null) {
        break missingId;
      }

      id = R.id.deductKDollarNumPadMax;
      Button deductKDollarNumPadMax = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarNumPadMax == null) {
        break missingId;
      }

      id = R.id.deductKDollarReminderMessageView;
      TextView deductKDollarReminderMessageView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarReminderMessageView == null) {
        break missingId;
      }

      id = R.id.deductKDollarReminderPointerView;
      ImageView deductKDollarReminderPointerView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarReminderPointerView == null) {
        break missingId;
      }

      id = R.id.deductKDollarSpendKDollarAmountView;
      TextView deductKDollarSpendKDollarAmountView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarSpendKDollarAmountView == null) {
        break missingId;
      }

      id = R.id.deductKDollarSpendKDollarDescView;
      TextView deductKDollarSpendKDollarDescView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarSpendKDollarDescView == null) {
        break missingId;
      }

      id = R.id.deductKDollarSpendKDollarIconView;
      ImageView deductKDollarSpendKDollarIconView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarSpendKDollarIconView == null) {
        break missingId;
      }

      id = R.id.deductKDollarSpendKDollarTitleView;
      TextView deductKDollarSpendKDollarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarSpendKDollarTitleView == null) {
        break missingId;
      }

      id = R.id.deductKDollarTitleView;
      TextView deductKDollarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarTitleView == null) {
        break missingId;
      }

      id = R.id.deductKDollarUpperPart;
      LinearLayout deductKDollarUpperPart = ViewBindings.findChildViewById(rootView, id);
      if (deductKDollarUpperPart == null) {
        break missingId;
      }

      // The only check of the root's type: a root other than a ConstraintLayout throws
      // ClassCastException here, even though all 31 children were found.
      return new DeductKDollarBinding((ConstraintLayout) rootView, deductKDollarCloseButton,
          deductKDollarConfirmButton, deductKDollarConfirmInvisibleButton, deductKDollarLowerPart,
          deductKDollarMaxKDollarAmountView, deductKDollarMaxKDollarIconView,
          deductKDollarMaxKDollarTitleView, deductKDollarMaxKlubPointAmountView,
          deductKDollarMaxView, deductKDollarNumPad0, deductKDollarNumPad1, deductKDollarNumPad2,
          deductKDollarNumPad3, deductKDollarNumPad4, deductKDollarNumPad5, deductKDollarNumPad6,
          deductKDollarNumPad7, deductKDollarNumPad8, deductKDollarNumPad9,
          deductKDollarNumPadDelete, deductKDollarNumPadDummyLeft, deductKDollarNumPadDummyRight,
          deductKDollarNumPadMax, deductKDollarReminderMessageView,
          deductKDollarReminderPointerView, deductKDollarSpendKDollarAmountView,
          deductKDollarSpendKDollarDescView, deductKDollarSpendKDollarIconView,
          deductKDollarSpendKDollarTitleView, deductKDollarTitleView, deductKDollarUpperPart);
    }
    // getResourceName yields package:type/name. A missing close button therefore gives "Missing
    // required view with ID: com.valmera.projectsea:id/deductKDollarCloseButton". Ids after the
    // first missing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes. The caller gets either a complete instance or this
    // exception, which names just one id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
