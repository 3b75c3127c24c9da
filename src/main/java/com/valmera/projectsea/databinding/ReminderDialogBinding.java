/*
 * Binds the reminder_dialog layout: a FrameLayout root holding a background frame, a content
 * container, title and message text views, and two MaterialButton actions. Callers use inflate or
 * bind, and both inflate variants funnel into bind. bind resolves all six children by id in a
 * fixed order and stops at the first missing one with a NullPointerException naming its resource.
 * Once built, the binding holds only final view references and performs no further lookups.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class ReminderDialogBinding implements ViewBinding {
  /**
   * Distinct from reminderDialogBg: this is the view passed to bind, while reminderDialogBg is a
   * child FrameLayout found by id inside it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout reminderDialogBg;

  @NonNull
  public final LinearLayout reminderDialogContent;

  @NonNull
  public final TextView reminderDialogMessage;

  @NonNull
  public final MaterialButton reminderDialogPrimaryActionButton;

  @NonNull
  public final MaterialButton reminderDialogSecondaryActionButton;

  @NonNull
  public final TextView reminderDialogTitle;

  /**
   * Assigns the views as given, with no checks. The two MaterialButton parameters share a type, so
   * swapping them would compile but exchange the primary and secondary actions.
   */
  public ReminderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reminderDialogBg, @NonNull LinearLayout reminderDialogContent,
      @NonNull TextView reminderDialogMessage,
      @NonNull MaterialButton reminderDialogPrimaryActionButton,
      @NonNull MaterialButton reminderDialogSecondaryActionButton,
      @NonNull TextView reminderDialogTitle) {
    this.rootView = rootView;
    this.reminderDialogBg = reminderDialogBg;
    this.reminderDialogContent = reminderDialogContent;
    this.reminderDialogMessage = reminderDialogMessage;
    this.reminderDialogPrimaryActionButton = reminderDialogPrimaryActionButton;
    this.reminderDialogSecondaryActionButton = reminderDialogSecondaryActionButton;
    this.reminderDialogTitle = reminderDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. It is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view's id. For
    // example, a layout missing the title passes five checks and exits with id equal to
    // R.id.reminderDialogTitle.
    missingId: {
      id = R.id.reminderDialogBg;
      FrameLayout reminderDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogBg == null) {
        break missingId;
      }

      id = R.id.reminderDialogContent;
      LinearLayout reminderDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogContent == null) {
        break missingId;
      }

      id = R.id.reminderDialogMessage;
      TextView reminderDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogMessage == null) {
        break missingId;
      }

      id = R.id.reminderDialogPrimaryActionButton;
      // Found by id, so a view at this id that is not a MaterialButton fails with a
      // ClassCastException rather than the missing-view error.
      MaterialButton reminderDialogPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.reminderDialogSecondaryActionButton;
      MaterialButton reminderDialogSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.reminderDialogTitle;
      TextView reminderDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires the layout's root to be a
      // FrameLayout.
      return new ReminderDialogBinding((FrameLayout) rootView, reminderDialogBg, reminderDialogContent,
          reminderDialogMessage, reminderDialogPrimaryActionButton,
          reminderDialogSecondaryActionButton, reminderDialogTitle);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
