/*
 * Binds the klub point history header layout, rooted in a ConstraintLayout, to its two text views.
 * inflate loads it unattached, adds it to the parent only on request, and passes the root to bind.
 * bind finds the two children in order. If one is missing, bind throws a NullPointerException that
 * names the first missing id's resource.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class TransactionRecordKlubPointListItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView klubPointsHistoryListItemHeaderKlubPointsTextView;

  @NonNull
  public final TextView klubPointsHistoryListItemHeaderTextView;

  public TransactionRecordKlubPointListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView klubPointsHistoryListItemHeaderKlubPointsTextView,
      @NonNull TextView klubPointsHistoryListItemHeaderTextView) {
    this.rootView = rootView;
    this.klubPointsHistoryListItemHeaderKlubPointsTextView = klubPointsHistoryListItemHeaderKlubPointsTextView;
    this.klubPointsHistoryListItemHeaderTextView = klubPointsHistoryListItemHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind casts the root to ConstraintLayout, so a layout with another root type fails there.
    return rootView;
  }

  @NonNull
  public static TransactionRecordKlubPointListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordKlubPointListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.transaction_record_klub_point_list_item_header, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordKlubPointListItemHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id survives the break for the message below.
    int id;
    missingId: {
      id = R.id.klubPointsHistoryListItemHeaderKlubPointsTextView;
      TextView klubPointsHistoryListItemHeaderKlubPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (klubPointsHistoryListItemHeaderKlubPointsTextView == null) {
        break missingId;
      }

      id = R.id.klubPointsHistoryListItemHeaderTextView;
      TextView klubPointsHistoryListItemHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (klubPointsHistoryListItemHeaderTextView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new TransactionRecordKlubPointListItemHeaderBinding((ConstraintLayout) rootView,
          klubPointsHistoryListItemHeaderKlubPointsTextView,
          klubPointsHistoryListItemHeaderTextView);
    }
    // Example: if the points text view is absent, the message carries the full resource name of
    // klubPointsHistoryListItemHeaderKlubPointsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
