/*
 * Binds check_in_event_activity: a FrameLayout root whose descendants include an
 * ObservableScrollView, a ConstraintLayout, banner and last-cell images, description and terms
 * text, a back ImageButton, a CardView, a LinearLayout for cells and a LoadingView. bind looks up
 * ten children one after another and builds the binding only when every one resolves, so code
 * using the binding can read each field without null checks. checkInEventRootView is a child found
 * by id and is a different view from rootView, the FrameLayout returned by getRoot.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

public final class CheckInEventActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton checkInEventArrowBackImageButton;

  @NonNull
  public final ImageView checkInEventBannerImageView;

  @NonNull
  public final LinearLayout checkInEventCellsLayout;

  @NonNull
  public final TextView checkInEventDescTextView;

  @NonNull
  public final CardView checkInEventLastCellContainer;

  @NonNull
  public final ImageView checkInEventLastCellImageView;

  @NonNull
  public final ConstraintLayout checkInEventLayout;

  @NonNull
  public final LoadingView checkInEventLoadingView;

  /**
   * Despite its name this is a descendant found by findChildViewById, never the same object as
   * rootView.
   */
  @NonNull
  public final ObservableScrollView checkInEventRootView;

  @NonNull
  public final TextView checkInEventTermsTextView;

  public CheckInEventActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton checkInEventArrowBackImageButton,
      @NonNull ImageView checkInEventBannerImageView,
      @NonNull LinearLayout checkInEventCellsLayout, @NonNull TextView checkInEventDescTextView,
      @NonNull CardView checkInEventLastCellContainer,
      @NonNull ImageView checkInEventLastCellImageView,
      @NonNull ConstraintLayout checkInEventLayout, @NonNull LoadingView checkInEventLoadingView,
      @NonNull ObservableScrollView checkInEventRootView,
      @NonNull TextView checkInEventTermsTextView) {
    this.rootView = rootView;
    this.checkInEventArrowBackImageButton = checkInEventArrowBackImageButton;
    this.checkInEventBannerImageView = checkInEventBannerImageView;
    this.checkInEventCellsLayout = checkInEventCellsLayout;
    this.checkInEventDescTextView = checkInEventDescTextView;
    this.checkInEventLastCellContainer = checkInEventLastCellContainer;
    this.checkInEventLastCellImageView = checkInEventLastCellImageView;
    this.checkInEventLayout = checkInEventLayout;
    this.checkInEventLoadingView = checkInEventLoadingView;
    this.checkInEventRootView = checkInEventRootView;
    this.checkInEventTermsTextView = checkInEventTermsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the activity's root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.check_in_event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInEventActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.checkInEventArrowBackImageButton;
      ImageButton checkInEventArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.checkInEventBannerImageView;
      ImageView checkInEventBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventBannerImageView == null) {
        break missingId;
      }

      id = R.id.checkInEventCellsLayout;
      LinearLayout checkInEventCellsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventCellsLayout == null) {
        break missingId;
      }

      id = R.id.checkInEventDescTextView;
      TextView checkInEventDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventDescTextView == null) {
        break missingId;
      }

      id = R.id.checkInEventLastCellContainer;
      CardView checkInEventLastCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventLastCellContainer == null) {
        break missingId;
      }

      id = R.id.checkInEventLastCellImageView;
      ImageView checkInEventLastCellImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventLastCellImageView == null) {
        break missingId;
      }

      id = R.id.checkInEventLayout;
      ConstraintLayout checkInEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventLayout == null) {
        break missingId;
      }

      id = R.id.checkInEventLoadingView;
      LoadingView checkInEventLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventLoadingView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so this id has to sit on a descendant even
      // though the field name suggests the root.
      id = R.id.checkInEventRootView;
      ObservableScrollView checkInEventRootView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventRootView == null) {
        break missingId;
      }

      id = R.id.checkInEventTermsTextView;
      TextView checkInEventTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEventTermsTextView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; otherwise this cast throws ClassCastException
      // even after all ten lookups succeed.
      return new CheckInEventActivityBinding((FrameLayout) rootView,
          checkInEventArrowBackImageButton, checkInEventBannerImageView, checkInEventCellsLayout,
          checkInEventDescTextView, checkInEventLastCellContainer, checkInEventLastCellImageView,
          checkInEventLayout, checkInEventLoadingView, checkInEventRootView,
          checkInEventTermsTextView);
    }
    // For example, if the first nine lookups succeed but checkInEventTermsTextView is absent, id
    // is R.id.checkInEventTermsTextView and the message names it. An earlier miss breaks out
    // first, so later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
