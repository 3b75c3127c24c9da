/*
 * Binds check_in_event_cell_view, whose root is a CardView holding one ImageView. The root is
 * exposed twice, as rootView and as checkInEventCellCardView, and the image is the only lookup
 * that can fail.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CheckInEventCellViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView checkInEventCellCardView;

  @NonNull
  public final ImageView checkInEventCellImageView;

  public CheckInEventCellViewBinding(@NonNull CardView rootView,
      @NonNull CardView checkInEventCellCardView,
      @NonNull ImageView checkInEventCellImageView) {
    this.rootView = rootView;
    this.checkInEventCellCardView = checkInEventCellCardView;
    this.checkInEventCellImageView = checkInEventCellImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInEventCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInEventCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself rather than the parent. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.check_in_event_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInEventCellViewBinding bind(@NonNull View rootView) {
    // Filled by a cast, not a lookup, so it is the same object as rootView. A root that is not a
    // CardView throws ClassCastException here, before the image is searched for.
    CardView checkInEventCellCardView = (CardView) rootView;

    // Searches only the card's children, so the image id must be on a descendant, not on the card.
    ImageView checkInEventCellImageView = ViewBindings.findChildViewById(rootView, R.id.checkInEventCellImageView);
    if (checkInEventCellImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checkInEventCellImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time only to match the constructor's CardView parameter; it is the
    // object already held in checkInEventCellCardView.
    return new CheckInEventCellViewBinding((CardView) rootView, checkInEventCellCardView,
        checkInEventCellImageView);
  }
}
