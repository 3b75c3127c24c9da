/*
 * Inflates the fo_allergy_info layout, or wraps a view built from it, and holds its FrameLayout
 * root, a back ImageButton and two TextViews in final fields. Both inflate overloads end in bind,
 * which looks the three children up in order and throws at the first one it cannot find, naming
 * its ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FoAllergyInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton ibFoAllergyInfoBack;

  @NonNull
  public final TextView tvFoAllergyInfo;

  @NonNull
  public final TextView tvFoAllergyInfoTitle;

  public FoAllergyInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibFoAllergyInfoBack, @NonNull TextView tvFoAllergyInfo,
      @NonNull TextView tvFoAllergyInfoTitle) {
    this.rootView = rootView;
    this.ibFoAllergyInfoBack = ibFoAllergyInfoBack;
    this.tvFoAllergyInfo = tvFoAllergyInfo;
    this.tvFoAllergyInfoTitle = tvFoAllergyInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoAllergyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoAllergyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fo_allergy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoAllergyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break out of this block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.ib_fo_allergy_info_back;
      ImageButton ibFoAllergyInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ibFoAllergyInfoBack == null) {
        break missingId;
      }

      id = R.id.tv_fo_allergy_info;
      TextView tvFoAllergyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAllergyInfo == null) {
        break missingId;
      }

      id = R.id.tv_fo_allergy_info_title;
      TextView tvFoAllergyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAllergyInfoTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise ClassCastException is thrown here.
      return new FoAllergyInfoBinding((FrameLayout) rootView, ibFoAllergyInfoBack, tvFoAllergyInfo,
          tvFoAllergyInfoTitle);
    }
    // If, for example, tv_fo_allergy_info is missing, the back button is found first, the second
    // lookup breaks, and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
