/*
 * Gives typed access to the views of the feed_content_detail_list_item_recommendation_item layout.
 * inflate builds the tree and passes its root to bind, which finds five descendant views by id:
 * three text views, an image view and a card view. bind then wraps them with the root, or throws a
 * NullPointerException naming the first id it could not find. The root is a ConstraintLayout, and
 * the card view is one of its descendants held in its own field, not the root. Fields are final
 * and set once, so a bound instance always reflects the same views.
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

public final class FeedContentDetailListItemRecommendationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsItemCaptionTextView;

  /**
   * A descendant CardView found by id, distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final CardView feedContentDetailListItemRecommendationsItemCardView;

  @NonNull
  public final ImageView feedContentDetailListItemRecommendationsItemImageView;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsItemNameTextView;

  @NonNull
  public final TextView feedContentDetailListItemRecommendationsItemTagTextView;

  /**
   * Takes the views as given. Nothing here checks for null, so instances built directly skip the
   * guarantees bind gives.
   */
  public FeedContentDetailListItemRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemRecommendationsItemCaptionTextView,
      @NonNull CardView feedContentDetailListItemRecommendationsItemCardView,
      @NonNull ImageView feedContentDetailListItemRecommendationsItemImageView,
      @NonNull TextView feedContentDetailListItemRecommendationsItemNameTextView,
      @NonNull TextView feedContentDetailListItemRecommendationsItemTagTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemRecommendationsItemCaptionTextView = feedContentDetailListItemRecommendationsItemCaptionTextView;
    this.feedContentDetailListItemRecommendationsItemCardView = feedContentDetailListItemRecommendationsItemCardView;
    this.feedContentDetailListItemRecommendationsItemImageView = feedContentDetailListItemRecommendationsItemImageView;
    this.feedContentDetailListItemRecommendationsItemNameTextView = feedContentDetailListItemRecommendationsItemNameTextView;
    this.feedContentDetailListItemRecommendationsItemTagTextView = feedContentDetailListItemRecommendationsItemTagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops layout_ attributes on the layout's root, since it has
    // no container type to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is left to addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemRecommendationItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order (caption, card, image, name, tag), so with the image and tag
      // views both absent, the exception names the image view's id.
      id = R.id.feedContentDetailListItemRecommendationsItemCaptionTextView;
      // findChildViewById skips the root itself and looks only among its descendants. The
      // assignment casts to TextView, so a view of another class with this id throws
      // ClassCastException.
      TextView feedContentDetailListItemRecommendationsItemCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsItemCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsItemCardView;
      CardView feedContentDetailListItemRecommendationsItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsItemCardView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsItemImageView;
      ImageView feedContentDetailListItemRecommendationsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsItemImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsItemNameTextView;
      TextView feedContentDetailListItemRecommendationsItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsItemNameTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemRecommendationsItemTagTextView;
      TextView feedContentDetailListItemRecommendationsItemTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemRecommendationsItemTagTextView == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root cast to ConstraintLayout comes last, so a
      // missing child is reported before a wrong root type.
      return new FeedContentDetailListItemRecommendationItemBinding((ConstraintLayout) rootView,
          feedContentDetailListItemRecommendationsItemCaptionTextView,
          feedContentDetailListItemRecommendationsItemCardView,
          feedContentDetailListItemRecommendationsItemImageView,
          feedContentDetailListItemRecommendationsItemNameTextView,
          feedContentDetailListItemRecommendationsItemTagTextView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
