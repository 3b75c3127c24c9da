/*
 * Holds typed references to the eight child views of the privilege_atelier_tenant_list_item
 * layout, plus its ConstraintLayout root. inflate creates
 * R.layout.privilege_atelier_tenant_list_item and passes the root to bind, or a caller can bind a
 * view it already has. bind looks up the children by id in field order and throws on the first one
 * not found. That way no instance holds a null view, and getRoot returns the very root it was
 * bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Its root is a ConstraintLayout, unlike the FrameLayout roots of the other bindings here, so
 * getRoot and the cast in bind use that type.
 */
public final class PrivilegeAtelierTenantListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the layout element with this id must be a CardView or a subclass.
   */
  @NonNull
  public final CardView privilegeAtelierTenantListItemImageContainer;

  @NonNull
  public final ImageView privilegeAtelierTenantListItemImageView;

  @NonNull
  public final LinearLayout privilegeAtelierTenantListItemLocationContainer;

  @NonNull
  public final TextView privilegeAtelierTenantListItemLocationTextView;

  @NonNull
  public final TextView privilegeAtelierTenantListItemNameTextView;

  @NonNull
  public final LinearLayout privilegeAtelierTenantListItemPhoneContainer;

  @NonNull
  public final ImageView privilegeAtelierTenantListItemPhoneImageView;

  @NonNull
  public final TextView privilegeAtelierTenantListItemPhoneTextView;

  /**
   * Assigns the nine references as passed, with no checks of its own. The non-null guarantee comes
   * from bind having resolved each one first.
   */
  public PrivilegeAtelierTenantListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView privilegeAtelierTenantListItemImageContainer,
      @NonNull ImageView privilegeAtelierTenantListItemImageView,
      @NonNull LinearLayout privilegeAtelierTenantListItemLocationContainer,
      @NonNull TextView privilegeAtelierTenantListItemLocationTextView,
      @NonNull TextView privilegeAtelierTenantListItemNameTextView,
      @NonNull LinearLayout privilegeAtelierTenantListItemPhoneContainer,
      @NonNull ImageView privilegeAtelierTenantListItemPhoneImageView,
      @NonNull TextView privilegeAtelierTenantListItemPhoneTextView) {
    this.rootView = rootView;
    this.privilegeAtelierTenantListItemImageContainer = privilegeAtelierTenantListItemImageContainer;
    this.privilegeAtelierTenantListItemImageView = privilegeAtelierTenantListItemImageView;
    this.privilegeAtelierTenantListItemLocationContainer = privilegeAtelierTenantListItemLocationContainer;
    this.privilegeAtelierTenantListItemLocationTextView = privilegeAtelierTenantListItemLocationTextView;
    this.privilegeAtelierTenantListItemNameTextView = privilegeAtelierTenantListItemNameTextView;
    this.privilegeAtelierTenantListItemPhoneContainer = privilegeAtelierTenantListItemPhoneContainer;
    this.privilegeAtelierTenantListItemPhoneImageView = privilegeAtelierTenantListItemPhoneImageView;
    this.privilegeAtelierTenantListItemPhoneTextView = privilegeAtelierTenantListItemPhoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAtelierTenantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout parameters therefore stay unresolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives layout parameters resolved against that
   * parent while leaving the view detached, for callers that add it themselves later.
   */
  @NonNull
  public static PrivilegeAtelierTenantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the item's own root and not parent.
    View root = inflater.inflate(R.layout.privilege_atelier_tenant_list_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierTenantListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any single failed lookup jump straight to the error report below. The
    // return inside is reached only when all eight views resolve.
    missingId: {
      // id is updated before each lookup so that it names the failed view after a break. For
      // example, if the image container and image view are found but the location container is
      // not, id is R.id.privilegeAtelierTenantListItemLocationContainer, and the last five lookups
      // are skipped.
      id = R.id.privilegeAtelierTenantListItemImageContainer;
      // The result is cast to CardView on assignment, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      CardView privilegeAtelierTenantListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemImageView;
      ImageView privilegeAtelierTenantListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemLocationContainer;
      LinearLayout privilegeAtelierTenantListItemLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemLocationTextView;
      TextView privilegeAtelierTenantListItemLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemNameTextView;
      TextView privilegeAtelierTenantListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemPhoneContainer;
      LinearLayout privilegeAtelierTenantListItemPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemPhoneImageView;
      ImageView privilegeAtelierTenantListItemPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListItemPhoneTextView;
      TextView privilegeAtelierTenantListItemPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListItemPhoneTextView == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new PrivilegeAtelierTenantListItemBinding((ConstraintLayout) rootView,
          privilegeAtelierTenantListItemImageContainer, privilegeAtelierTenantListItemImageView,
          privilegeAtelierTenantListItemLocationContainer, privilegeAtelierTenantListItemLocationTextView,
          privilegeAtelierTenantListItemNameTextView, privilegeAtelierTenantListItemPhoneContainer,
          privilegeAtelierTenantListItemPhoneImageView, privilegeAtelierTenantListItemPhoneTextView);
    }
    // Looks up the full package:type/entry name of the last id tried, which is the first one
    // missing, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
