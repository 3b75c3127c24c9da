/*
 * Gives callers typed, non-null references to the views of
 * R.layout.carpark_cardless_entry_register_car, so they skip repeated findViewById calls. Both
 * inflate overloads build the layout and pass its root to bind. bind can also be called directly
 * on a view tree already inflated from that layout. bind looks up every required view by id in a
 * fixed order, and it either returns a fully filled binding or throws. The object keeps no state
 * beyond its final view fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Instances are immutable holders, with one field for the root and one for each looked-up view;
 * nothing here registers listeners or changes the views.
 */
public final class CarparkCardlessEntryRegisterCarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCarparkCardlessEntryRegisterCarNext;

  @NonNull
  public final EditText etCarparkCardlessEntryRegisterCarCarPlate;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarCarPlate;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarDescription;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarHint;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarRule;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarStep;

  @NonNull
  public final TextView tvCarparkCardlessEntryRegisterCarTitle;

  /**
   * Stores the views as given and checks nothing; only bind guarantees they are non-null and come
   * from one tree, so building an instance directly skips that guarantee.
   */
  public CarparkCardlessEntryRegisterCarBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCarparkCardlessEntryRegisterCarNext,
      @NonNull EditText etCarparkCardlessEntryRegisterCarCarPlate,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarCarPlate,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarDescription,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarHint,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarRule,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarStep,
      @NonNull TextView tvCarparkCardlessEntryRegisterCarTitle) {
    this.rootView = rootView;
    this.btnCarparkCardlessEntryRegisterCarNext = btnCarparkCardlessEntryRegisterCarNext;
    this.etCarparkCardlessEntryRegisterCarCarPlate = etCarparkCardlessEntryRegisterCarCarPlate;
    this.tvCarparkCardlessEntryRegisterCarCarPlate = tvCarparkCardlessEntryRegisterCarCarPlate;
    this.tvCarparkCardlessEntryRegisterCarDescription = tvCarparkCardlessEntryRegisterCarDescription;
    this.tvCarparkCardlessEntryRegisterCarHint = tvCarparkCardlessEntryRegisterCarHint;
    this.tvCarparkCardlessEntryRegisterCarRule = tvCarparkCardlessEntryRegisterCarRule;
    this.tvCarparkCardlessEntryRegisterCarStep = tvCarparkCardlessEntryRegisterCarStep;
    this.tvCarparkCardlessEntryRegisterCarTitle = tvCarparkCardlessEntryRegisterCarTitle;
  }

  /**
   * Returns the same object as the rootView field, typed as FrameLayout rather than ViewBinding's
   * plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CarparkCardlessEntryRegisterCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkCardlessEntryRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build the root's layout params; passing false
    // keeps attachment to the explicit addView below, so the call returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.carpark_cardless_entry_register_car, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Lookups run in field order, so if both the
   * button and the title are absent, the button's id is the one reported.
   */
  @NonNull
  public static CarparkCardlessEntryRegisterCarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_carpark_cardless_entry_register_car_next;
      Button btnCarparkCardlessEntryRegisterCarNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCarparkCardlessEntryRegisterCarNext == null) {
        break missingId;
      }

      id = R.id.et_carpark_cardless_entry_register_car_car_plate;
      EditText etCarparkCardlessEntryRegisterCarCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (etCarparkCardlessEntryRegisterCarCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_car_plate;
      TextView tvCarparkCardlessEntryRegisterCarCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_description;
      TextView tvCarparkCardlessEntryRegisterCarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarDescription == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_hint;
      TextView tvCarparkCardlessEntryRegisterCarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarHint == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_rule;
      TextView tvCarparkCardlessEntryRegisterCarRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarRule == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_step;
      TextView tvCarparkCardlessEntryRegisterCarStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarStep == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_register_car_title;
      TextView tvCarparkCardlessEntryRegisterCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntryRegisterCarTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so the cast is the last check; a root that
      // is not a FrameLayout fails here with ClassCastException instead of the missing-view error.
      return new CarparkCardlessEntryRegisterCarBinding((FrameLayout) rootView,
          btnCarparkCardlessEntryRegisterCarNext, etCarparkCardlessEntryRegisterCarCarPlate,
          tvCarparkCardlessEntryRegisterCarCarPlate, tvCarparkCardlessEntryRegisterCarDescription,
          tvCarparkCardlessEntryRegisterCarHint, tvCarparkCardlessEntryRegisterCarRule,
          tvCarparkCardlessEntryRegisterCarStep, tvCarparkCardlessEntryRegisterCarTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
