/*
 * Inflates the fo_add_cart_remark layout, or wraps a view built from it, and holds its FrameLayout
 * root plus an EditText, two ImageButtons and a title TextView in final fields. Both inflate
 * overloads pass their root to bind, so each binding they return has had all four children found.
 * bind checks the views in field order and throws at the first one that is absent, naming its ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FoAddCartRemarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etFoAddCartRemark;

  @NonNull
  public final ImageButton ibFoAddCartRemarkBack;

  @NonNull
  public final ImageButton ibFoAddCartRemarkNext;

  @NonNull
  public final TextView tvFoAddCartRemarkTitle;

  public FoAddCartRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etFoAddCartRemark, @NonNull ImageButton ibFoAddCartRemarkBack,
      @NonNull ImageButton ibFoAddCartRemarkNext, @NonNull TextView tvFoAddCartRemarkTitle) {
    this.rootView = rootView;
    this.etFoAddCartRemark = etFoAddCartRemark;
    this.ibFoAddCartRemarkBack = ibFoAddCartRemarkBack;
    this.ibFoAddCartRemarkNext = ibFoAddCartRemarkNext;
    this.tvFoAddCartRemarkTitle = tvFoAddCartRemarkTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoAddCartRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, giving a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoAddCartRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only sets layout params, and attaching
    // through addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fo_add_cart_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoAddCartRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break out of this block leaves it holding the ID that
    // failed.
    missingId: {
      id = R.id.et_fo_add_cart_remark;
      EditText etFoAddCartRemark = ViewBindings.findChildViewById(rootView, id);
      if (etFoAddCartRemark == null) {
        break missingId;
      }

      id = R.id.ib_fo_add_cart_remark_back;
      ImageButton ibFoAddCartRemarkBack = ViewBindings.findChildViewById(rootView, id);
      if (ibFoAddCartRemarkBack == null) {
        break missingId;
      }

      id = R.id.ib_fo_add_cart_remark_next;
      ImageButton ibFoAddCartRemarkNext = ViewBindings.findChildViewById(rootView, id);
      if (ibFoAddCartRemarkNext == null) {
        break missingId;
      }

      id = R.id.tv_fo_add_cart_remark_title;
      TextView tvFoAddCartRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAddCartRemarkTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; arguments follow the constructor's
      // parameter order.
      return new FoAddCartRemarkBinding((FrameLayout) rootView, etFoAddCartRemark,
          ibFoAddCartRemarkBack, ibFoAddCartRemarkNext, tvFoAddCartRemarkTitle);
    }
    // If, for example, the EditText and back button exist but the next button does not, the third
    // lookup breaks and the message names ib_fo_add_cart_remark_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
