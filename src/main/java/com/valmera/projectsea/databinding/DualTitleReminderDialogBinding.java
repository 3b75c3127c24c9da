/*
 * Creates the typed view holder for a reminder dialog layout with two title and message pairs and
 * two action buttons. Unlike the list and detail bindings, its root is a FrameLayout. A
 * ConstraintLayout, a LinearLayout and a ScrollView are looked up as children below that root.
 * inflate builds the tree from the layout resource and hands it to bind. bind checks nine required
 * views in a fixed order and builds the binding only if all are present. Otherwise it throws with
 * the resource name of the first one missing. The binding sets no text and no click handling;
 * callers fill the views and attach listeners through these fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>dual_title_reminder_dialog.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>reminderDialogBg</code></dt>
 * <dd><code>@+id/reminderDialogBg</code></dd>
 * <dt><code>reminderDialogContent</code></dt>
 * <dd><code>@+id/reminderDialogContent</code></dd>
 * <dt><code>reminderDialogFirstMessage</code></dt>
 * <dd><code>@+id/reminderDialogFirstMessage</code></dd>
 * <dt><code>reminderDialogFirstTitle</code></dt>
 * <dd><code>@+id/reminderDialogFirstTitle</code></dd>
 * <dt><code>reminderDialogPrimaryActionButton</code></dt>
 * <dd><code>@+id/reminderDialogPrimaryActionButton</code></dd>
 * <dt><code>reminderDialogSecondMessage</code></dt>
 * <dd><code>@+id/reminderDialogSecondMessage</code></dd>
 * <dt><code>reminderDialogSecondTitle</code></dt>
 * <dd><code>@+id/reminderDialogSecondTitle</code></dd>
 * <dt><code>reminderDialogSecondaryActionButton</code></dt>
 * <dd><code>@+id/reminderDialogSecondaryActionButton</code></dd>
 * <dt><code>scrollViewContainer</code></dt>
 * <dd><code>@+id/scrollViewContainer</code></dd>
 * </dl>
 */
public final class DualTitleReminderDialogBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so the dialog layout's top element must be a
   * FrameLayout; getRoot returns this type, not ConstraintLayout.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  /**
   * Found by id below the root, so it is a separate view from rootFrameLayout even though it is a
   * layout container itself.
   */
  @NonNull
  public final ConstraintLayout reminderDialogBg;

  @NonNull
  public final LinearLayout reminderDialogContent;

  @NonNull
  public final TextView reminderDialogFirstMessage;

  @NonNull
  public final TextView reminderDialogFirstTitle;

  /**
   * Both action buttons are MaterialButton instances; bind requires each one, so a dialog layout
   * with only one button fails to bind.
   */
  @NonNull
  public final MaterialButton reminderDialogPrimaryActionButton;

  @NonNull
  public final TextView reminderDialogSecondMessage;

  @NonNull
  public final TextView reminderDialogSecondTitle;

  @NonNull
  public final MaterialButton reminderDialogSecondaryActionButton;

  /**
   * A child looked up by id like the others; bind does not check how it sits relative to the other
   * views in the tree.
   */
  @NonNull
  public final ScrollView scrollViewContainer;

  /**
   * Takes ten references in the same order as the fields and stores them as given. Only bind
   * checks that they exist and come from one tree.
   */
  public DualTitleReminderDialogBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull ConstraintLayout reminderDialogBg, @NonNull LinearLayout reminderDialogContent,
      @NonNull TextView reminderDialogFirstMessage, @NonNull TextView reminderDialogFirstTitle,
      @NonNull MaterialButton reminderDialogPrimaryActionButton,
      @NonNull TextView reminderDialogSecondMessage, @NonNull TextView reminderDialogSecondTitle,
      @NonNull MaterialButton reminderDialogSecondaryActionButton,
      @NonNull ScrollView scrollViewContainer) {
    this.rootFrameLayout = rootFrameLayout;
    this.reminderDialogBg = reminderDialogBg;
    this.reminderDialogContent = reminderDialogContent;
    this.reminderDialogFirstMessage = reminderDialogFirstMessage;
    this.reminderDialogFirstTitle = reminderDialogFirstTitle;
    this.reminderDialogPrimaryActionButton = reminderDialogPrimaryActionButton;
    this.reminderDialogSecondMessage = reminderDialogSecondMessage;
    this.reminderDialogSecondTitle = reminderDialogSecondTitle;
    this.reminderDialogSecondaryActionButton = reminderDialogSecondaryActionButton;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootFrameLayout;
  }

  @NonNull
  public static DualTitleReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes are not applied. The returned
    // root is detached, to be placed by whatever hosts the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTitleReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here; parent, when given, only supplies layout params. The returned
    // view is therefore this layout's root, which bind can then cast.
    View root = inflater.inflate(R.layout.dual_title_reminder_dialog, parent, false);
    // attachToParent true leads to parent.addView, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualTitleReminderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups follow alphabetical order of field name, not screen order. If the first
    // title and the scroll view are both missing, reminderDialogFirstTitle is reported and
    // scrollViewContainer is never looked up.
    missingId: {
      id = R.id.reminderDialogBg;
      ConstraintLayout reminderDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogBg == null) {
        break missingId;
      }

      id = R.id.reminderDialogContent;
      LinearLayout reminderDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogContent == null) {
        break missingId;
      }

      id = R.id.reminderDialogFirstMessage;
      TextView reminderDialogFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogFirstMessage == null) {
        break missingId;
      }

      id = R.id.reminderDialogFirstTitle;
      TextView reminderDialogFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogFirstTitle == null) {
        break missingId;
      }

      // Looked up with the same helper as the text views; the field's declared type decides the
      // class the view is returned as.
      id = R.id.reminderDialogPrimaryActionButton;
      MaterialButton reminderDialogPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.reminderDialogSecondMessage;
      TextView reminderDialogSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogSecondMessage == null) {
        break missingId;
      }

      id = R.id.reminderDialogSecondTitle;
      TextView reminderDialogSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogSecondTitle == null) {
        break missingId;
      }

      id = R.id.reminderDialogSecondaryActionButton;
      MaterialButton reminderDialogSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to FrameLayout is the only check of
      // the root's type.
      return new DualTitleReminderDialogBinding((FrameLayout) rootView, reminderDialogBg,
          reminderDialogContent, reminderDialogFirstMessage, reminderDialogFirstTitle,
          reminderDialogPrimaryActionButton, reminderDialogSecondMessage, reminderDialogSecondTitle,
          reminderDialogSecondaryActionButton, scrollViewContainer);
    }
    // Resolves the failed id to its entry name so the exception shows which of the nine views the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
