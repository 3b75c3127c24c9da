/*
 * Gives typed access to all views of one global_search_list_item row. The row carries two groups
 * of views: header views (layout, title, view-all label) and result views (title, category,
 * description, image in a card, location and phone icons with labels), plus a click area. inflate
 * creates the row and passes its top view to bind. bind casts the root to ConstraintLayout, then
 * finds thirteen child IDs in declaration order and stops at the first one missing. Both groups
 * are required in every row, so the layout must define all thirteen IDs even when a row shows only
 * one group. All fields are final and fixed once bind returns.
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

public final class GlobalSearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, kept under a second name; bind casts the root once for it and again
   * for the constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as plain View, so any kind of view may carry this ID without a cast failure.
   */
  @NonNull
  public final View globalSearchListItemClickAreaView;

  /**
   * Header group. Each of these three views must exist in every row, or bind throws.
   */
  @NonNull
  public final ConstraintLayout globalSearchListItemHeaderLayout;

  @NonNull
  public final TextView globalSearchListItemHeaderTitleTextView;

  @NonNull
  public final TextView globalSearchListItemHeaderViewAllTextView;

  /**
   * Result group, found in this field order: category, description, image container, image,
   * location icon and label, phone icon and label, title.
   */
  @NonNull
  public final TextView globalSearchListItemResultCategoryTextView;

  @NonNull
  public final TextView globalSearchListItemResultDescTextView;

  @NonNull
  public final CardView globalSearchListItemResultImageContainer;

  @NonNull
  public final ImageView globalSearchListItemResultImageView;

  @NonNull
  public final ImageView globalSearchListItemResultLocationImageView;

  @NonNull
  public final TextView globalSearchListItemResultLocationTextView;

  @NonNull
  public final ImageView globalSearchListItemResultPhoneImageView;

  @NonNull
  public final TextView globalSearchListItemResultPhoneTextView;

  @NonNull
  public final TextView globalSearchListItemResultTitleTextView;

  /**
   * Takes the root, clRoot and the thirteen children in the same order as the fields. bind passes
   * them in that order, so any reordering must be made in both places.
   */
  public GlobalSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View globalSearchListItemClickAreaView,
      @NonNull ConstraintLayout globalSearchListItemHeaderLayout,
      @NonNull TextView globalSearchListItemHeaderTitleTextView,
      @NonNull TextView globalSearchListItemHeaderViewAllTextView,
      @NonNull TextView globalSearchListItemResultCategoryTextView,
      @NonNull TextView globalSearchListItemResultDescTextView,
      @NonNull CardView globalSearchListItemResultImageContainer,
      @NonNull ImageView globalSearchListItemResultImageView,
      @NonNull ImageView globalSearchListItemResultLocationImageView,
      @NonNull TextView globalSearchListItemResultLocationTextView,
      @NonNull ImageView globalSearchListItemResultPhoneImageView,
      @NonNull TextView globalSearchListItemResultPhoneTextView,
      @NonNull TextView globalSearchListItemResultTitleTextView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.globalSearchListItemClickAreaView = globalSearchListItemClickAreaView;
    this.globalSearchListItemHeaderLayout = globalSearchListItemHeaderLayout;
    this.globalSearchListItemHeaderTitleTextView = globalSearchListItemHeaderTitleTextView;
    this.globalSearchListItemHeaderViewAllTextView = globalSearchListItemHeaderViewAllTextView;
    this.globalSearchListItemResultCategoryTextView = globalSearchListItemResultCategoryTextView;
    this.globalSearchListItemResultDescTextView = globalSearchListItemResultDescTextView;
    this.globalSearchListItemResultImageContainer = globalSearchListItemResultImageContainer;
    this.globalSearchListItemResultImageView = globalSearchListItemResultImageView;
    this.globalSearchListItemResultLocationImageView = globalSearchListItemResultLocationImageView;
    this.globalSearchListItemResultLocationTextView = globalSearchListItemResultLocationTextView;
    this.globalSearchListItemResultPhoneImageView = globalSearchListItemResultPhoneImageView;
    this.globalSearchListItemResultPhoneTextView = globalSearchListItemResultPhoneTextView;
    this.globalSearchListItemResultTitleTextView = globalSearchListItemResultTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the row must be added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the attach happens below, so root is the row itself,
    // which bind needs. Passing parent still lets the inflater derive layout params. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.global_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchListItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException even when every
    // child ID is present.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // id is set just before each lookup; breaking out leaves it on the first ID that came back
    // null. The rest of the list is not checked.
    missingId: {
      id = R.id.globalSearchListItemClickAreaView;
      View globalSearchListItemClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemClickAreaView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemHeaderLayout;
      // The generic lookup result is cast to the declared type on assignment, so an ID bound to a
      // view of another kind throws ClassCastException here rather than reading as missing.
      ConstraintLayout globalSearchListItemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemHeaderLayout == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemHeaderTitleTextView;
      TextView globalSearchListItemHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemHeaderViewAllTextView;
      TextView globalSearchListItemHeaderViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemHeaderViewAllTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultCategoryTextView;
      TextView globalSearchListItemResultCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultCategoryTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultDescTextView;
      TextView globalSearchListItemResultDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultDescTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultImageContainer;
      // The card and the image are two separate IDs, so removing either one from the layout makes
      // bind fail.
      CardView globalSearchListItemResultImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultImageContainer == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultImageView;
      ImageView globalSearchListItemResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultImageView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultLocationImageView;
      // Location and phone each need both an icon and a label, four lookups in all.
      ImageView globalSearchListItemResultLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultLocationImageView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultLocationTextView;
      TextView globalSearchListItemResultLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultLocationTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultPhoneImageView;
      ImageView globalSearchListItemResultPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultPhoneImageView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultPhoneTextView;
      TextView globalSearchListItemResultPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultPhoneTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchListItemResultTitleTextView;
      TextView globalSearchListItemResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchListItemResultTitleTextView == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null views.
      return new GlobalSearchListItemBinding((ConstraintLayout) rootView, clRoot,
          globalSearchListItemClickAreaView, globalSearchListItemHeaderLayout,
          globalSearchListItemHeaderTitleTextView, globalSearchListItemHeaderViewAllTextView,
          globalSearchListItemResultCategoryTextView, globalSearchListItemResultDescTextView,
          globalSearchListItemResultImageContainer, globalSearchListItemResultImageView,
          globalSearchListItemResultLocationImageView, globalSearchListItemResultLocationTextView,
          globalSearchListItemResultPhoneImageView, globalSearchListItemResultPhoneTextView,
          globalSearchListItemResultTitleTextView);
    }
    // Example: if a row has every header view but no description label, the first five lookups
    // succeed and id stays at R.id.globalSearchListItemResultDescTextView. The thrown message
    // names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
