/*
 * Binds the merchant list action bar layout, a ConstraintLayout root holding a back image button
 * and a title text, to typed fields. inflate produces the views and hands the root to bind, which
 * checks the button and then the title and throws naming the first missing one; the root is cast
 * instead of looked up, so it must be a ConstraintLayout.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class KDollarMerchantListActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton kDollarMerchantListActionBarArrowBackImageButton;

  @NonNull
  public final TextView kDollarMerchantListActionBarTitleTextView;

  /**
   * Stores references only; bind is the path that checks every view exists before calling this.
   */
  public KDollarMerchantListActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton kDollarMerchantListActionBarArrowBackImageButton,
      @NonNull TextView kDollarMerchantListActionBarTitleTextView) {
    this.rootView = rootView;
    this.kDollarMerchantListActionBarArrowBackImageButton = kDollarMerchantListActionBarArrowBackImageButton;
    this.kDollarMerchantListActionBarTitleTextView = kDollarMerchantListActionBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KDollarMerchantListActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout_ attributes on its XML root are
    // discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KDollarMerchantListActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_dollar_merchant_list_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KDollarMerchantListActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.kDollarMerchantListActionBarArrowBackImageButton;
      // Searched among the root's descendants, so the back button must sit below the root; a match
      // of another class throws ClassCastException.
      ImageButton kDollarMerchantListActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListActionBarTitleTextView;
      TextView kDollarMerchantListActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListActionBarTitleTextView == null) {
        break missingId;
      }

      return new KDollarMerchantListActionBarBinding((ConstraintLayout) rootView,
          kDollarMerchantListActionBarArrowBackImageButton, kDollarMerchantListActionBarTitleTextView);
    }
    // The id reaches this line only through a break, so it names the button when the button is
    // missing, otherwise the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
