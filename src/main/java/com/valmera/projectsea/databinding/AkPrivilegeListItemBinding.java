/*
 * Binds one privilege list row: a ConstraintLayout root with category and title text views, plus
 * an image view and a CardView container. The inflate methods create the row and pass it to bind,
 * which resolves the four children by id in order. bind then either returns a binding holding them
 * or throws with the resource name of the first id it could not find. Passing a parent with
 * attachToParent false gives the row layout params from that parent without adding it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class AkPrivilegeListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegeAkListItemCategoryTextView;

  @NonNull
  public final CardView privilegeAkListItemImageContainer;

  @NonNull
  public final ImageView privilegeAkListItemImageView;

  @NonNull
  public final TextView privilegeAkListItemTitleTextView;

  /**
   * The constructor checks nothing, so only bind guarantees each argument is the view found under
   * rootView by the matching id.
   */
  public AkPrivilegeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegeAkListItemCategoryTextView,
      @NonNull CardView privilegeAkListItemImageContainer,
      @NonNull ImageView privilegeAkListItemImageView,
      @NonNull TextView privilegeAkListItemTitleTextView) {
    this.rootView = rootView;
    this.privilegeAkListItemCategoryTextView = privilegeAkListItemCategoryTextView;
    this.privilegeAkListItemImageContainer = privilegeAkListItemImageContainer;
    this.privilegeAkListItemImageView = privilegeAkListItemImageView;
    this.privilegeAkListItemTitleTextView = privilegeAkListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the row root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ak_privilege_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkPrivilegeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers nested descendants of rootView, but not rootView itself, so a view
      // inside the card container is still found by its own id.
      id = R.id.privilegeAkListItemCategoryTextView;
      TextView privilegeAkListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAkListItemImageContainer;
      CardView privilegeAkListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAkListItemImageView;
      ImageView privilegeAkListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListItemImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAkListItemTitleTextView;
      TextView privilegeAkListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListItemTitleTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all four lookups have passed.
      return new AkPrivilegeListItemBinding((ConstraintLayout) rootView,
          privilegeAkListItemCategoryTextView, privilegeAkListItemImageContainer,
          privilegeAkListItemImageView, privilegeAkListItemTitleTextView);
    }
    // For example, a missing image view yields the name
    // com.valmera.projectsea:id/privilegeAkListItemImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
