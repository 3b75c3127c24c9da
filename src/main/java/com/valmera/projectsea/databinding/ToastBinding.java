/*
 * Binds the toast layout, a card holding an icon, a title and a message, by plain id lookups.
 * inflate builds the view and passes it to bind. bind finds the content layout, icon, message and
 * title in that order and wraps them with the card root. The first view not found ends the search
 * with an exception naming its resource.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final LinearLayout toastContentLayout;

  @NonNull
  public final ImageView toastIconView;

  @NonNull
  public final TextView toastMessageView;

  @NonNull
  public final TextView toastTitleView;

  public ToastBinding(@NonNull CardView rootCardView, @NonNull LinearLayout toastContentLayout,
      @NonNull ImageView toastIconView, @NonNull TextView toastMessageView,
      @NonNull TextView toastTitleView) {
    this.rootCardView = rootCardView;
    this.toastContentLayout = toastContentLayout;
    this.toastIconView = toastIconView;
    this.toastMessageView = toastMessageView;
    this.toastTitleView = toastTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view here. addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it.
    int id;
    // The labeled block lets any failed lookup skip straight to the exception.
    missingId: {
      id = R.id.toastContentLayout;
      LinearLayout toastContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastContentLayout == null) {
        break missingId;
      }

      id = R.id.toastIconView;
      ImageView toastIconView = ViewBindings.findChildViewById(rootView, id);
      if (toastIconView == null) {
        break missingId;
      }

      id = R.id.toastMessageView;
      TextView toastMessageView = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageView == null) {
        break missingId;
      }

      id = R.id.toastTitleView;
      TextView toastTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toastTitleView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ToastBinding((CardView) rootView, toastContentLayout, toastIconView,
          toastMessageView, toastTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks the title view passes the first three lookups, then breaks with
    // id set to the title's id, and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
