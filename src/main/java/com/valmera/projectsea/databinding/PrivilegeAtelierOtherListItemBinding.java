/*
 * Holds typed references to the ConstraintLayout root and four views of the
 * privilege_atelier_other_list_item layout: two TextViews, a CardView and an ImageView. inflate
 * builds the tree and passes its root to bind. bind finds the four children by id in a fixed
 * order, casts the root and returns a binding whose final fields do not change afterwards. A
 * missing view makes bind throw instead.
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

public final class PrivilegeAtelierOtherListItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root element must be one, and
   * getRoot returns it with that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegeAtelierOtherListItemCategoryTextView;

  @NonNull
  public final CardView privilegeAtelierOtherListItemImageContainer;

  @NonNull
  public final ImageView privilegeAtelierOtherListItemImageView;

  @NonNull
  public final TextView privilegeAtelierOtherListItemTitleTextView;

  public PrivilegeAtelierOtherListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegeAtelierOtherListItemCategoryTextView,
      @NonNull CardView privilegeAtelierOtherListItemImageContainer,
      @NonNull ImageView privilegeAtelierOtherListItemImageView,
      @NonNull TextView privilegeAtelierOtherListItemTitleTextView) {
    this.rootView = rootView;
    this.privilegeAtelierOtherListItemCategoryTextView = privilegeAtelierOtherListItemCategoryTextView;
    this.privilegeAtelierOtherListItemImageContainer = privilegeAtelierOtherListItemImageContainer;
    this.privilegeAtelierOtherListItemImageView = privilegeAtelierOtherListItemImageView;
    this.privilegeAtelierOtherListItemTitleTextView = privilegeAtelierOtherListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAtelierOtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container. Callers
    // that need them pass a parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAtelierOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without the inflater attaching the
    // view. The addView below handles attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.privilege_atelier_other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierOtherListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.privilegeAtelierOtherListItemCategoryTextView;
      // If this first lookup fails, id is already the category text view's id, so the error names
      // it even when the other three views are missing too.
      TextView privilegeAtelierOtherListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherListItemImageContainer;
      CardView privilegeAtelierOtherListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherListItemImageView;
      ImageView privilegeAtelierOtherListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListItemImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherListItemTitleTextView;
      TextView privilegeAtelierOtherListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListItemTitleTextView == null) {
        break missingId;
      }

      // Only reached after all four lookups found views. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new PrivilegeAtelierOtherListItemBinding((ConstraintLayout) rootView,
          privilegeAtelierOtherListItemCategoryTextView, privilegeAtelierOtherListItemImageContainer,
          privilegeAtelierOtherListItemImageView, privilegeAtelierOtherListItemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the title text view passes the first three checks, then fails
    // here with that view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
