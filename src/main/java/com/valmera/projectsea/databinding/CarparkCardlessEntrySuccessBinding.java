/*
 * Gives callers typed, non-null references to the views of
 * R.layout.carpark_cardless_entry_success. The views include two container layouts alongside the
 * buttons and text views. Both inflate overloads build the layout and pass its root to bind, and
 * bind can also be called directly on a tree already inflated from that layout. bind looks up each
 * required view by id in a fixed order, and it either returns a binding with every field set or
 * throws naming the first missing id. An instance holds only final view references, so it is safe
 * to keep for as long as its view tree is in use.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Fields hold the layout root, two containers, two buttons and seven text views. All of them are
 * resolved once in bind, and none of them can be reassigned afterwards.
 */
public final class CarparkCardlessEntrySuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCarparkCardlessEntrySuccessNext;

  /**
   * An ImageButton with its own id, separate from the TextView with the matching edit-email name;
   * a listener set on one view does not reach the other.
   */
  @NonNull
  public final ImageButton ibCarparkCardlessEntrySuccessEditEmail;

  /**
   * Views nested inside this container are looked up directly from the root, so reaching them
   * never goes through this field.
   */
  @NonNull
  public final LinearLayout loCarparkCardlessEntrySuccessGate;

  /**
   * Also a FrameLayout, but a separate view from rootView, found by its own id below the root.
   */
  @NonNull
  public final FrameLayout loCarparkCardlessEntrySuccessNext;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessDescription;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessEditEmail;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessGate;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessGateTitle;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessInvoiceTitle;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessStep;

  @NonNull
  public final TextView tvCarparkCardlessEntrySuccessTitle;

  /**
   * Assigns the views without checking them; only bind ensures they are non-null and from one
   * tree, so building an instance directly skips that guarantee.
   */
  public CarparkCardlessEntrySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCarparkCardlessEntrySuccessNext,
      @NonNull ImageButton ibCarparkCardlessEntrySuccessEditEmail,
      @NonNull LinearLayout loCarparkCardlessEntrySuccessGate,
      @NonNull FrameLayout loCarparkCardlessEntrySuccessNext,
      @NonNull TextView tvCarparkCardlessEntrySuccessDescription,
      @NonNull TextView tvCarparkCardlessEntrySuccessEditEmail,
      @NonNull TextView tvCarparkCardlessEntrySuccessGate,
      @NonNull TextView tvCarparkCardlessEntrySuccessGateTitle,
      @NonNull TextView tvCarparkCardlessEntrySuccessInvoiceTitle,
      @NonNull TextView tvCarparkCardlessEntrySuccessStep,
      @NonNull TextView tvCarparkCardlessEntrySuccessTitle) {
    this.rootView = rootView;
    this.btnCarparkCardlessEntrySuccessNext = btnCarparkCardlessEntrySuccessNext;
    this.ibCarparkCardlessEntrySuccessEditEmail = ibCarparkCardlessEntrySuccessEditEmail;
    this.loCarparkCardlessEntrySuccessGate = loCarparkCardlessEntrySuccessGate;
    this.loCarparkCardlessEntrySuccessNext = loCarparkCardlessEntrySuccessNext;
    this.tvCarparkCardlessEntrySuccessDescription = tvCarparkCardlessEntrySuccessDescription;
    this.tvCarparkCardlessEntrySuccessEditEmail = tvCarparkCardlessEntrySuccessEditEmail;
    this.tvCarparkCardlessEntrySuccessGate = tvCarparkCardlessEntrySuccessGate;
    this.tvCarparkCardlessEntrySuccessGateTitle = tvCarparkCardlessEntrySuccessGateTitle;
    this.tvCarparkCardlessEntrySuccessInvoiceTitle = tvCarparkCardlessEntrySuccessInvoiceTitle;
    this.tvCarparkCardlessEntrySuccessStep = tvCarparkCardlessEntrySuccessStep;
    this.tvCarparkCardlessEntrySuccessTitle = tvCarparkCardlessEntrySuccessTitle;
  }

  /**
   * Returns the rootView field as a FrameLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without layout params from any container; the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static CarparkCardlessEntrySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkCardlessEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the addView
    // below, so the inflater returns the layout's own root and bind can cast it.
    View root = inflater.inflate(R.layout.carpark_cardless_entry_success, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: if both the edit-email ImageButton and the title are absent, only
   * the ImageButton's id is reported, and the title is never looked for.
   */
  @NonNull
  public static CarparkCardlessEntrySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_carpark_cardless_entry_success_next;
      Button btnCarparkCardlessEntrySuccessNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCarparkCardlessEntrySuccessNext == null) {
        break missingId;
      }

      id = R.id.ib_carpark_cardless_entry_success_edit_email;
      // findChildViewById searches below the root, including inside nested containers, but never
      // matches the root itself, so no view bound here may carry the root's id.
      ImageButton ibCarparkCardlessEntrySuccessEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ibCarparkCardlessEntrySuccessEditEmail == null) {
        break missingId;
      }

      id = R.id.lo_carpark_cardless_entry_success_gate;
      LinearLayout loCarparkCardlessEntrySuccessGate = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkCardlessEntrySuccessGate == null) {
        break missingId;
      }

      id = R.id.lo_carpark_cardless_entry_success_next;
      FrameLayout loCarparkCardlessEntrySuccessNext = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkCardlessEntrySuccessNext == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_description;
      TextView tvCarparkCardlessEntrySuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_edit_email;
      TextView tvCarparkCardlessEntrySuccessEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessEditEmail == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_gate;
      TextView tvCarparkCardlessEntrySuccessGate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessGate == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_gate_title;
      TextView tvCarparkCardlessEntrySuccessGateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessGateTitle == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_invoice_title;
      TextView tvCarparkCardlessEntrySuccessInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_step;
      TextView tvCarparkCardlessEntrySuccessStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessStep == null) {
        break missingId;
      }

      id = R.id.tv_carpark_cardless_entry_success_title;
      TextView tvCarparkCardlessEntrySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkCardlessEntrySuccessTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the FrameLayout cast is the final check,
      // and a root of another type fails with ClassCastException rather than the missing-view
      // error.
      return new CarparkCardlessEntrySuccessBinding((FrameLayout) rootView,
          btnCarparkCardlessEntrySuccessNext, ibCarparkCardlessEntrySuccessEditEmail,
          loCarparkCardlessEntrySuccessGate, loCarparkCardlessEntrySuccessNext,
          tvCarparkCardlessEntrySuccessDescription, tvCarparkCardlessEntrySuccessEditEmail,
          tvCarparkCardlessEntrySuccessGate, tvCarparkCardlessEntrySuccessGateTitle,
          tvCarparkCardlessEntrySuccessInvoiceTitle, tvCarparkCardlessEntrySuccessStep,
          tvCarparkCardlessEntrySuccessTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
