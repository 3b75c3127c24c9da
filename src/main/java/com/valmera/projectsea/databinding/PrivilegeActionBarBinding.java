/*
 * Binds the privilege_action_bar layout: a ConstraintLayout root with back and info image buttons,
 * a down-arrow image, and a title text inside a LinearLayout container. The layout can be inflated
 * on its own through inflate. Its root can also be found inside a larger layout and passed to
 * bind, as PrivilegeActivityBinding does. Either way bind resolves the five children in a fixed
 * order and either returns a fully populated binding or throws.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PrivilegeActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton privilegeActionBarArrowBackButton;

  /**
   * Unlike the two buttons, this field is a plain ImageView, so bind accepts any ImageView,
   * including an ImageButton, under this ID.
   */
  @NonNull
  public final ImageView privilegeActionBarArrowDownButton;

  @NonNull
  public final ImageButton privilegeActionBarInfoButton;

  @NonNull
  public final LinearLayout privilegeActionBarTitleContainer;

  @NonNull
  public final TextView privilegeActionBarTitleTexView;

  public PrivilegeActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton privilegeActionBarArrowBackButton,
      @NonNull ImageView privilegeActionBarArrowDownButton,
      @NonNull ImageButton privilegeActionBarInfoButton,
      @NonNull LinearLayout privilegeActionBarTitleContainer,
      @NonNull TextView privilegeActionBarTitleTexView) {
    this.rootView = rootView;
    this.privilegeActionBarArrowBackButton = privilegeActionBarArrowBackButton;
    this.privilegeActionBarArrowDownButton = privilegeActionBarArrowDownButton;
    this.privilegeActionBarInfoButton = privilegeActionBarInfoButton;
    this.privilegeActionBarTitleContainer = privilegeActionBarTitleContainer;
    this.privilegeActionBarTitleTexView = privilegeActionBarTitleTexView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; attaching is a separate addView so that
    // bind receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.privilege_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeActionBarBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.privilegeActionBarArrowBackButton;
      // Each lookup's type is inferred from the variable it is assigned to, so a view of the wrong
      // class with a matching ID throws ClassCastException here rather than returning null.
      ImageButton privilegeActionBarArrowBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBarArrowBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeActionBarArrowDownButton;
      ImageView privilegeActionBarArrowDownButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBarArrowDownButton == null) {
        break missingId;
      }

      id = R.id.privilegeActionBarInfoButton;
      ImageButton privilegeActionBarInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBarInfoButton == null) {
        break missingId;
      }

      id = R.id.privilegeActionBarTitleContainer;
      // The title container and the title text are each looked up from rootView; bind does not
      // check that the text sits inside the container.
      LinearLayout privilegeActionBarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBarTitleContainer == null) {
        break missingId;
      }

      id = R.id.privilegeActionBarTitleTexView;
      TextView privilegeActionBarTitleTexView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBarTitleTexView == null) {
        break missingId;
      }

      // The root cast means bind accepts only a ConstraintLayout root, and
      // PrivilegeActivityBinding relies on this when it binds the included action bar.
      return new PrivilegeActionBarBinding((ConstraintLayout) rootView,
          privilegeActionBarArrowBackButton, privilegeActionBarArrowDownButton,
          privilegeActionBarInfoButton, privilegeActionBarTitleContainer,
          privilegeActionBarTitleTexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
