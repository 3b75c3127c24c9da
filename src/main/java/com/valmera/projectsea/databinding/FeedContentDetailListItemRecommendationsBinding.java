/*
 * Gives typed access to the ten views of the feed_content_detail_list_item_recommendations layout.
 * inflate builds the tree and passes its root to bind, which looks the views up by id in a fixed
 * order. bind either wraps them with the root in a new instance or throws a NullPointerException
 * naming the first id it could not find. Besides the root, the layout holds a ConstraintLayout, a
 * RelativeLayout and a LinearLayout found by id, each exposed as its own field. Every field is
 * final and set once in the constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

public final class FeedContentDetailListItemRecommendationsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is a different object from the main item
   * container field, which is also a ConstraintLayout but is found among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton feedContentDetailListItemRecommendationsActionButton;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsCaptionTextView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; callers needing
   * a subclass method must cast it themselves.
   */
  @NonNull
  public final View feedContentDetailListItemRecommendationsFieldLine;

  /**
   * Nothing in this class adds or removes its children; it only exposes the reference.
   */
  @NonNull
  public final LinearLayout feedContentDetailListItemRecommendationsListContainer;

  @NonNull
  public final ShapeableImageView feedContentDetailListItemRecommendationsMainImageView;

  @NonNull
  public final ConstraintLayout feedContentDetailListItemRecommendationsMainItemContainer;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsNameTextView;

  @NonNull
  public final RelativeLayout feedContentDetailListItemRecommendationsTagContainer;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsTagTextView;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsTitleTextView;

  /**
   * Stores all eleven references as given, with no null checks; bind is the path that verifies
   * each view exists first.
   */
  public FeedContentDetailListItemRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton feedContentDetailListItemRecommendationsActionButton,
      @NonNull TextView feedContentDetailListItemRecommendationsCaptionTextView,
      @NonNull View feedContentDetailListItemRecommendationsFieldLine,
      @NonNull LinearLayout feedContentDetailListItemRecommendationsListContainer,
      @NonNull ShapeableImageView feedContentDetailListItemRecommendationsMainImageView,
      @NonNull ConstraintLayout feedContentDetailListItemRecommendationsMainItemContainer,
      @NonNull TextView feedContentDetailListItemRecommendationsNameTextView,
      @NonNull RelativeLayout feedContentDetailListItemRecommendationsTagContainer,
      @NonNull TextView feedContentDetailListItemRecommendationsTagTextView,
      @NonNull TextView feedContentDetailListItemRecommendationsTitleTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemRecommendationsActionButton = feedContentDetailListItemRecommendationsActionButton;
    this.feedContentDetailListItemRecommendationsCaptionTextView = feedContentDetailListItemRecommendationsCaptionTextView;
    this.feedContentDetailListItemRecommendationsFieldLine = feedContentDetailListItemRecommendationsFieldLine;
    this.feedContentDetailListItemRecommendationsListContainer = feedContentDetailListItemRecommendationsListContainer;
    this.feedContentDetailListItemRecommendationsMainImageView = feedContentDetailListItemRecommendationsMainImageView;
    this.feedContentDetailListItemRecommendationsMainItemContainer = feedContentDetailListItemRecommendationsMainItemContainer;
    this.feedContentDetailListItemRecommendationsNameTextView = feedContentDetailListItemRecommendationsNameTextView;
    this.feedContentDetailListItemRecommendationsTagContainer = feedContentDetailListItemRecommendationsTagContainer;
    this.feedContentDetailListItemRecommendationsTagTextView = feedContentDetailListItemRecommendationsTagTextView;
    this.feedContentDetailListItemRecommendationsTitleTextView = feedContentDetailListItemRecommendationsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from, so layout_
    // attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets params suited to parent. The
    // separate addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all ten lookups one shared exit. A full run returns inside it, so
    // the code after the block runs only when a lookup came back null.
    missingId: {
      id = R.id.feedContentDetailListItemRecommendationsActionButton;
      MaterialButton feedContentDetailListItemRecommendationsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsActionButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsCaptionTextView;
      TextView feedContentDetailListItemRecommendationsCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsCaptionTextView == null) {
        break missingId;
      }

      // View is the widest type, so this lookup fails only when no descendant has the id, never
      // for a class mismatch.
      id = R.id.feedContentDetailListItemRecommendationsFieldLine;
      View feedContentDetailListItemRecommendationsFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsFieldLine == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsListContainer;
      LinearLayout feedContentDetailListItemRecommendationsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsListContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsMainImageView;
      // The assignment casts the found view to ShapeableImageView, so a plain ImageView with this
      // id would throw ClassCastException here rather than leave the block.
      ShapeableImageView feedContentDetailListItemRecommendationsMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsMainImageView == null) {
        break missingId;
      }

      // Looks among the root's descendants only, so even though the root is also a
      // ConstraintLayout it can never satisfy this lookup.
      id = R.id.feedContentDetailListItemRecommendationsMainItemContainer;
      ConstraintLayout feedContentDetailListItemRecommendationsMainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsMainItemContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsNameTextView;
      TextView feedContentDetailListItemRecommendationsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsNameTextView == null) {
        break missingId;
      }

      // Lookups follow this order, so if both the tag container and the title text view are
      // missing, the message names only the tag container's id.
      id = R.id.feedContentDetailListItemRecommendationsTagContainer;
      RelativeLayout feedContentDetailListItemRecommendationsTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsTagContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsTagTextView;
      TextView feedContentDetailListItemRecommendationsTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsTagTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsTitleTextView;
      TextView feedContentDetailListItemRecommendationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The cast of the root comes last, so a missing
      // child is reported before a root of the wrong type raises ClassCastException.
      return new FeedContentDetailListItemRecommendationsBinding((ConstraintLayout) rootView,
          feedContentDetailListItemRecommendationsActionButton,
          feedContentDetailListItemRecommendationsCaptionTextView,
          feedContentDetailListItemRecommendationsFieldLine,
          feedContentDetailListItemRecommendationsListContainer,
          feedContentDetailListItemRecommendationsMainImageView,
          feedContentDetailListItemRecommendationsMainItemContainer,
          feedContentDetailListItemRecommendationsNameTextView,
          feedContentDetailListItemRecommendationsTagContainer,
          feedContentDetailListItemRecommendationsTagTextView,
          feedContentDetailListItemRecommendationsTitleTextView);
    }
    // The local reuses the label's name, which Java permits because labels have their own
    // namespace. getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so several missing views show up one at a time on later
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
