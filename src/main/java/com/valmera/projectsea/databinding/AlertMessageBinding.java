/*
 * Binds the alert message layout, a CardView root containing a close button, a content layout, an
 * icon and a message text view. inflate creates the card and passes it to bind. bind resolves the
 * four children by id and builds the binding when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class AlertMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton alertMessageCloseButton;

  @NonNull
  public final LinearLayout alertMessageContentLayout;

  @NonNull
  public final ImageView alertMessageIconView;

  @NonNull
  public final TextView alertMessageTextView;

  public AlertMessageBinding(@NonNull CardView rootView,
      @NonNull ImageButton alertMessageCloseButton,
      @NonNull LinearLayout alertMessageContentLayout, @NonNull ImageView alertMessageIconView,
      @NonNull TextView alertMessageTextView) {
    this.rootView = rootView;
    this.alertMessageCloseButton = alertMessageCloseButton;
    this.alertMessageContentLayout = alertMessageContentLayout;
    this.alertMessageIconView = alertMessageIconView;
    this.alertMessageTextView = alertMessageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card itself comes back, not parent; attachToParent true then adds it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and lands on the throw, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.alertMessageCloseButton;
      ImageButton alertMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageCloseButton == null) {
        break missingId;
      }

      id = R.id.alertMessageContentLayout;
      LinearLayout alertMessageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageContentLayout == null) {
        break missingId;
      }

      id = R.id.alertMessageIconView;
      ImageView alertMessageIconView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageIconView == null) {
        break missingId;
      }

      id = R.id.alertMessageTextView;
      TextView alertMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTextView == null) {
        break missingId;
      }

      // rootView must be a CardView; a different root class throws ClassCastException here.
      return new AlertMessageBinding((CardView) rootView, alertMessageCloseButton,
          alertMessageContentLayout, alertMessageIconView, alertMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order close button, content layout, icon, text, so with both the icon and
    // the text absent the message names only the icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
