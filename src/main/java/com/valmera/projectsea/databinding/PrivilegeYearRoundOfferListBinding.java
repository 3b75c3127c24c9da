/*
 * Binds the privilege_year_round_offer_list layout into one object whose fields give typed access
 * to each required child view. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view they already inflated. bind looks up
 * each child by id under the root and stops at the first missing one, throwing with that view's
 * resource name. A layout change that drops a view therefore fails when the binding is made, not
 * on later use. The nested search area is wrapped in its own CommonSearchEditTextLayoutBinding
 * rather than exposed as a plain view.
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

/**
 * Holds one reference per bound child. All fields are final and set once in the constructor, so
 * the object reflects the view tree as it was at bind time.
 */
public final class PrivilegeYearRoundOfferListBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to FrameLayout, so the layout's
   * root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeYearRoundOfferListClearFiltersButton;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferListContentLayout;

  @NonNull
  public final TextView privilegeYearRoundOfferListEmptyTextView;

  @NonNull
  public final BadgeIconView privilegeYearRoundOfferListFilterBadgeIconView;

  @NonNull
  public final RelativeLayout privilegeYearRoundOfferListFilterInfoContainer;

  @NonNull
  public final LoadingView privilegeYearRoundOfferListLoadingView;

  @NonNull
  public final RecyclerView privilegeYearRoundOfferListRecyclerView;

  @NonNull
  public final ConstraintLayout privilegeYearRoundOfferListSearchFilterLayout;

  /**
   * The binding of an included layout rather than a view, so its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonSearchEditTextLayoutBinding privilegeYearRoundOfferListSearchLayout;

  @NonNull
  public final TextView privilegeYearRoundOfferListShowItemTextView;

  /**
   * Stores the given views unchanged and does no lookups or checks of its own. Only the bind path
   * verifies that each view exists.
   */
  public PrivilegeYearRoundOfferListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeYearRoundOfferListClearFiltersButton,
      @NonNull LinearLayout privilegeYearRoundOfferListContentLayout,
      @NonNull TextView privilegeYearRoundOfferListEmptyTextView,
      @NonNull BadgeIconView privilegeYearRoundOfferListFilterBadgeIconView,
      @NonNull RelativeLayout privilegeYearRoundOfferListFilterInfoContainer,
      @NonNull LoadingView privilegeYearRoundOfferListLoadingView,
      @NonNull RecyclerView privilegeYearRoundOfferListRecyclerView,
      @NonNull ConstraintLayout privilegeYearRoundOfferListSearchFilterLayout,
      @NonNull CommonSearchEditTextLayoutBinding privilegeYearRoundOfferListSearchLayout,
      @NonNull TextView privilegeYearRoundOfferListShowItemTextView) {
    this.rootView = rootView;
    this.privilegeYearRoundOfferListClearFiltersButton = privilegeYearRoundOfferListClearFiltersButton;
    this.privilegeYearRoundOfferListContentLayout = privilegeYearRoundOfferListContentLayout;
    this.privilegeYearRoundOfferListEmptyTextView = privilegeYearRoundOfferListEmptyTextView;
    this.privilegeYearRoundOfferListFilterBadgeIconView = privilegeYearRoundOfferListFilterBadgeIconView;
    this.privilegeYearRoundOfferListFilterInfoContainer = privilegeYearRoundOfferListFilterInfoContainer;
    this.privilegeYearRoundOfferListLoadingView = privilegeYearRoundOfferListLoadingView;
    this.privilegeYearRoundOfferListRecyclerView = privilegeYearRoundOfferListRecyclerView;
    this.privilegeYearRoundOfferListSearchFilterLayout = privilegeYearRoundOfferListSearchFilterLayout;
    this.privilegeYearRoundOfferListSearchLayout = privilegeYearRoundOfferListSearchLayout;
    this.privilegeYearRoundOfferListShowItemTextView = privilegeYearRoundOfferListShowItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeYearRoundOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeYearRoundOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. parent still supplies
    // layout params, and the view is added by hand below, so the value handed to bind is always
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.privilege_year_round_offer_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeYearRoundOfferListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed,
    // skipping the return and reaching the throw below. For example, if the empty-text view were
    // absent, the first two checks pass and the block exits with id equal to
    // R.id.privilegeYearRoundOfferListEmptyTextView.
    missingId: {
      id = R.id.privilegeYearRoundOfferListClearFiltersButton;
      // The result type is inferred from the local variable. A view of a different class at this
      // id would therefore fail with a ClassCastException rather than the missing-view error.
      TextView privilegeYearRoundOfferListClearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListClearFiltersButton == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListContentLayout;
      LinearLayout privilegeYearRoundOfferListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListContentLayout == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListEmptyTextView;
      TextView privilegeYearRoundOfferListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListFilterBadgeIconView;
      BadgeIconView privilegeYearRoundOfferListFilterBadgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListFilterBadgeIconView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListFilterInfoContainer;
      RelativeLayout privilegeYearRoundOfferListFilterInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListFilterInfoContainer == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListLoadingView;
      LoadingView privilegeYearRoundOfferListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListRecyclerView;
      RecyclerView privilegeYearRoundOfferListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListRecyclerView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListSearchFilterLayout;
      ConstraintLayout privilegeYearRoundOfferListSearchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListSearchFilterLayout == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferListSearchLayout;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to CommonSearchEditTextLayoutBinding.bind to get typed access to its children.
      View privilegeYearRoundOfferListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListSearchLayout == null) {
        break missingId;
      }
      CommonSearchEditTextLayoutBinding binding_privilegeYearRoundOfferListSearchLayout = CommonSearchEditTextLayoutBinding.bind(privilegeYearRoundOfferListSearchLayout);

      id = R.id.privilegeYearRoundOfferListShowItemTextView;
      TextView privilegeYearRoundOfferListShowItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferListShowItemTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new PrivilegeYearRoundOfferListBinding((FrameLayout) rootView,
          privilegeYearRoundOfferListClearFiltersButton, privilegeYearRoundOfferListContentLayout,
          privilegeYearRoundOfferListEmptyTextView, privilegeYearRoundOfferListFilterBadgeIconView,
          privilegeYearRoundOfferListFilterInfoContainer, privilegeYearRoundOfferListLoadingView,
          privilegeYearRoundOfferListRecyclerView, privilegeYearRoundOfferListSearchFilterLayout,
          binding_privilegeYearRoundOfferListSearchLayout, privilegeYearRoundOfferListShowItemTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
