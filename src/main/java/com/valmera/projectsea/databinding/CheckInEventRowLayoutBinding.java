/*
 * Binds check_in_event_row_layout, whose only bound view is its LinearLayout root, exposed as both
 * rootView and checkInEventRowLayout. bind performs no child lookups, so a missing id can never
 * make it fail.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmera.projectsea.R;

public final class CheckInEventRowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkInEventRowLayout;

  public CheckInEventRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkInEventRowLayout) {
    this.rootView = rootView;
    this.checkInEventRowLayout = checkInEventRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInEventRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInEventRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's own root. Attaching through addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_in_event_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInEventRowLayoutBinding bind(@NonNull View rootView) {
    // Without lookups nothing else would reject null, and casting null succeeds, so this check
    // stops a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; the result is the same
    // object passed as rootView.
    LinearLayout checkInEventRowLayout = (LinearLayout) rootView;

    return new CheckInEventRowLayoutBinding((LinearLayout) rootView, checkInEventRowLayout);
  }
}
