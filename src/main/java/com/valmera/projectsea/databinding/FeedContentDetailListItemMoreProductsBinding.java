/*
 * Binds a layout's ConstraintLayout root and four child views into one object of final references.
 * inflate builds the view tree and hands its root to bind, which looks up each child by id in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FeedContentDetailListItemMoreProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemMoreProductTitleTextView;

  /**
   * Typed as a plain View, so bind only checks that a view with this id exists, not what kind of
   * widget it is.
   */
  @NonNull
  public final View feedContentDetailListItemMoreProductsFieldLine;

  /**
   * bind only fetches this LinearLayout and adds no children to it.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * A ConstraintLayout distinct from rootView, unlike the item binding, where one field is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  public FeedContentDetailListItemMoreProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemMoreProductTitleTextView,
      @NonNull View feedContentDetailListItemMoreProductsFieldLine,
      @NonNull LinearLayout itemContainer, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.feedContentDetailListItemMoreProductTitleTextView = feedContentDetailListItemMoreProductTitleTextView;
    this.feedContentDetailListItemMoreProductsFieldLine = feedContentDetailListItemMoreProductsFieldLine;
    this.itemContainer = itemContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the inflated layout as
    // the value passed to bind, rather than parent.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_more_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This order decides which id is named when several are missing: the title text view first,
      // then the line, the item container and the title container.
      id = R.id.feedContentDetailListItemMoreProductTitleTextView;
      TextView feedContentDetailListItemMoreProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMoreProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMoreProductsFieldLine;
      View feedContentDetailListItemMoreProductsFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMoreProductsFieldLine == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout, even though
      // all four lookups passed.
      return new FeedContentDetailListItemMoreProductsBinding((ConstraintLayout) rootView,
          feedContentDetailListItemMoreProductTitleTextView, feedContentDetailListItemMoreProductsFieldLine,
          itemContainer, titleContainer);
    }
    // Only a break reaches this line, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
