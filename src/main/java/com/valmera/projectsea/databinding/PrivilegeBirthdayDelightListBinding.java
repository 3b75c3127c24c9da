/*
 * Gives typed access to the views of the privilege_birthday_delight_list layout, whose root must
 * be a FrameLayout. inflate builds the view tree, adds it to a parent if asked, and hands the root
 * to bind. bind looks up each required child by id and either returns a fully populated instance
 * or throws. The nested search layout is exposed through its own CommonSearchEditTextLayoutBinding
 * rather than as a raw View. Every field is final and set once in the constructor, so an instance
 * never changes after bind returns it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class PrivilegeBirthdayDelightListBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind fills it by casting the view it was
   * given, so a root of any other class fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeBirthdayDelightListClearFiltersButton;

  @NonNull
  public final LinearLayout privilegeBirthdayDelightListContentLayout;

  @NonNull
  public final TextView privilegeBirthdayDelightListEmptyTextView;

  @NonNull
  public final BadgeIconView privilegeBirthdayDelightListFilterBadgeIconView;

  @NonNull
  public final RelativeLayout privilegeBirthdayDelightListFilterInfoContainer;

  @NonNull
  public final LoadingView privilegeBirthdayDelightListLoadingView;

  @NonNull
  public final RecyclerView privilegeBirthdayDelightListRecyclerView;

  @NonNull
  public final ConstraintLayout privilegeBirthdayDelightListSearchFilterLayout;

  /**
   * Wraps the included search layout. bind creates it from the view found under
   * privilegeBirthdayDelightListSearchLayout, so that layout's own children are reached through
   * this object.
   */
  @NonNull
  public final CommonSearchEditTextLayoutBinding privilegeBirthdayDelightListSearchLayout;

  @NonNull
  public final TextView privilegeBirthdayDelightListShowItemTextView;

  public PrivilegeBirthdayDelightListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeBirthdayDelightListClearFiltersButton,
      @NonNull LinearLayout privilegeBirthdayDelightListContentLayout,
      @NonNull TextView privilegeBirthdayDelightListEmptyTextView,
      @NonNull BadgeIconView privilegeBirthdayDelightListFilterBadgeIconView,
      @NonNull RelativeLayout privilegeBirthdayDelightListFilterInfoContainer,
      @NonNull LoadingView privilegeBirthdayDelightListLoadingView,
      @NonNull RecyclerView privilegeBirthdayDelightListRecyclerView,
      @NonNull ConstraintLayout privilegeBirthdayDelightListSearchFilterLayout,
      @NonNull CommonSearchEditTextLayoutBinding privilegeBirthdayDelightListSearchLayout,
      @NonNull TextView privilegeBirthdayDelightListShowItemTextView) {
    this.rootView = rootView;
    this.privilegeBirthdayDelightListClearFiltersButton = privilegeBirthdayDelightListClearFiltersButton;
    this.privilegeBirthdayDelightListContentLayout = privilegeBirthdayDelightListContentLayout;
    this.privilegeBirthdayDelightListEmptyTextView = privilegeBirthdayDelightListEmptyTextView;
    this.privilegeBirthdayDelightListFilterBadgeIconView = privilegeBirthdayDelightListFilterBadgeIconView;
    this.privilegeBirthdayDelightListFilterInfoContainer = privilegeBirthdayDelightListFilterInfoContainer;
    this.privilegeBirthdayDelightListLoadingView = privilegeBirthdayDelightListLoadingView;
    this.privilegeBirthdayDelightListRecyclerView = privilegeBirthdayDelightListRecyclerView;
    this.privilegeBirthdayDelightListSearchFilterLayout = privilegeBirthdayDelightListSearchFilterLayout;
    this.privilegeBirthdayDelightListSearchLayout = privilegeBirthdayDelightListSearchLayout;
    this.privilegeBirthdayDelightListShowItemTextView = privilegeBirthdayDelightListShowItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeBirthdayDelightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeBirthdayDelightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the new root itself rather than the parent. Attaching is then done by hand, so the
    // value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.privilege_birthday_delight_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeBirthdayDelightListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the view that was
    // not found, and the error path reports exactly that id.
    int id;
    // Every break jumps past the return to the error path, and only a run in which all lookups
    // succeed reaches the constructor. Lookups run in a fixed order, so when several views are
    // missing only the first in this order is reported. For example, if both the empty text view
    // and the recycler view are absent, the message names
    // privilegeBirthdayDelightListEmptyTextView.
    missingId: {
      id = R.id.privilegeBirthdayDelightListClearFiltersButton;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its result type is inferred from this local, so a view with the right id but another class
      // fails here with ClassCastException rather than taking the null path.
      TextView privilegeBirthdayDelightListClearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListClearFiltersButton == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListContentLayout;
      LinearLayout privilegeBirthdayDelightListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListContentLayout == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListEmptyTextView;
      TextView privilegeBirthdayDelightListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListFilterBadgeIconView;
      BadgeIconView privilegeBirthdayDelightListFilterBadgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListFilterBadgeIconView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListFilterInfoContainer;
      RelativeLayout privilegeBirthdayDelightListFilterInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListFilterInfoContainer == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListLoadingView;
      LoadingView privilegeBirthdayDelightListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListRecyclerView;
      RecyclerView privilegeBirthdayDelightListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListRecyclerView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListSearchFilterLayout;
      ConstraintLayout privilegeBirthdayDelightListSearchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListSearchFilterLayout == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightListSearchLayout;
      // Looked up as a plain View because the next step wraps it in its own binding.
      View privilegeBirthdayDelightListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListSearchLayout == null) {
        break missingId;
      }
      // Not inside any try, so whatever the nested bind throws leaves this method directly. The
      // lookups after this step do not run in that case.
      CommonSearchEditTextLayoutBinding binding_privilegeBirthdayDelightListSearchLayout = CommonSearchEditTextLayoutBinding.bind(privilegeBirthdayDelightListSearchLayout);

      id = R.id.privilegeBirthdayDelightListShowItemTextView;
      TextView privilegeBirthdayDelightListShowItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightListShowItemTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new PrivilegeBirthdayDelightListBinding((FrameLayout) rootView,
          privilegeBirthdayDelightListClearFiltersButton, privilegeBirthdayDelightListContentLayout,
          privilegeBirthdayDelightListEmptyTextView, privilegeBirthdayDelightListFilterBadgeIconView,
          privilegeBirthdayDelightListFilterInfoContainer, privilegeBirthdayDelightListLoadingView,
          privilegeBirthdayDelightListRecyclerView, privilegeBirthdayDelightListSearchFilterLayout,
          binding_privilegeBirthdayDelightListSearchLayout, privilegeBirthdayDelightListShowItemTextView);
    }
    // Turns the numeric id into its full resource name, so the message reads like "Missing
    // required view with ID: <package>:id/privilegeBirthdayDelightListRecyclerView". The local
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
