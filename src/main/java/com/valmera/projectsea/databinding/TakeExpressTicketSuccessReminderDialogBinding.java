/*
 * Binds the views of the take_express_ticket_success_reminder_dialog layout, two action buttons, a
 * content container and six text views, as final fields on one object. Callers either inflate
 * through one of the inflate overloads or pass an existing tree to bind, and both paths end in
 * bind. bind checks the child ids in a fixed order and fails on the first absent one with a
 * NullPointerException naming it. The root FrameLayout is stored twice, as rootView and as
 * loReminderDialogBackground, so both fields refer to the same view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class TakeExpressTicketSuccessReminderDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnReminderDialogNegativeAction;

  @NonNull
  public final Button btnReminderDialogPrimaryAction;

  /**
   * Same object as rootView: bind assigns it from the root rather than looking it up by id, so no
   * id check exists for it.
   */
  @NonNull
  public final FrameLayout loReminderDialogBackground;

  @NonNull
  public final LinearLayout loReminderDialogContent;

  @NonNull
  public final TextView tvReminderDialogExpressTicket;

  @NonNull
  public final TextView tvReminderDialogExpressTicketTitle;

  @NonNull
  public final TextView tvReminderDialogMessage;

  @NonNull
  public final TextView tvReminderDialogMyTicket;

  @NonNull
  public final TextView tvReminderDialogMyTicketTitle;

  @NonNull
  public final TextView tvReminderDialogTitle;

  /**
   * Stores references only and checks nothing; bind is the path that makes sure every argument is
   * non-null.
   */
  public TakeExpressTicketSuccessReminderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnReminderDialogNegativeAction,
      @NonNull Button btnReminderDialogPrimaryAction,
      @NonNull FrameLayout loReminderDialogBackground,
      @NonNull LinearLayout loReminderDialogContent,
      @NonNull TextView tvReminderDialogExpressTicket,
      @NonNull TextView tvReminderDialogExpressTicketTitle,
      @NonNull TextView tvReminderDialogMessage, @NonNull TextView tvReminderDialogMyTicket,
      @NonNull TextView tvReminderDialogMyTicketTitle, @NonNull TextView tvReminderDialogTitle) {
    this.rootView = rootView;
    this.btnReminderDialogNegativeAction = btnReminderDialogNegativeAction;
    this.btnReminderDialogPrimaryAction = btnReminderDialogPrimaryAction;
    this.loReminderDialogBackground = loReminderDialogBackground;
    this.loReminderDialogContent = loReminderDialogContent;
    this.tvReminderDialogExpressTicket = tvReminderDialogExpressTicket;
    this.tvReminderDialogExpressTicketTitle = tvReminderDialogExpressTicketTitle;
    this.tvReminderDialogMessage = tvReminderDialogMessage;
    this.tvReminderDialogMyTicket = tvReminderDialogMyTicket;
    this.tvReminderDialogMyTicketTitle = tvReminderDialogMyTicketTitle;
    this.tvReminderDialogTitle = tvReminderDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static TakeExpressTicketSuccessReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeExpressTicketSuccessReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView below when asked. attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.take_express_ticket_success_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeExpressTicketSuccessReminderDialogBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order. If two views are missing, the error names the one checked first,
    // so a missing negative button is reported before a missing title.
    missingId: {
      id = R.id.btn_reminder_dialog_negative_action;
      Button btnReminderDialogNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderDialogNegativeAction == null) {
        break missingId;
      }

      id = R.id.btn_reminder_dialog_primary_action;
      Button btnReminderDialogPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderDialogPrimaryAction == null) {
        break missingId;
      }

      // The root view doubles as the dialog background
      FrameLayout loReminderDialogBackground = (FrameLayout) rootView;

      id = R.id.lo_reminder_dialog_content;
      LinearLayout loReminderDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (loReminderDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_express_ticket;
      TextView tvReminderDialogExpressTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogExpressTicket == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_express_ticket_title;
      TextView tvReminderDialogExpressTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogExpressTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_message;
      TextView tvReminderDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_my_ticket;
      TextView tvReminderDialogMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_my_ticket_title;
      TextView tvReminderDialogMyTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogMyTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_dialog_title;
      TextView tvReminderDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDialogTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here and in the background assignment above, so a root of
      // another type throws ClassCastException before any binding is returned.
      return new TakeExpressTicketSuccessReminderDialogBinding((FrameLayout) rootView,
          btnReminderDialogNegativeAction, btnReminderDialogPrimaryAction,
          loReminderDialogBackground, loReminderDialogContent, tvReminderDialogExpressTicket,
          tvReminderDialogExpressTicketTitle, tvReminderDialogMessage, tvReminderDialogMyTicket,
          tvReminderDialogMyTicketTitle, tvReminderDialogTitle);
    }
    // getResourceName gives the full name, such as
    // "com.valmera.projectsea:id/tv_reminder_dialog_title", for the id that was being checked when
    // the lookup broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
