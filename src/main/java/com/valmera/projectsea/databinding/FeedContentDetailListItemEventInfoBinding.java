/*
 * Gives typed, final references to the views of the event-info list item, so callers can fill them
 * without doing their own ID lookups. The inflate overloads build the tree from
 * R.layout.feed_content_detail_list_item_event_info, optionally add it to a parent, and pass the
 * item root to bind. bind resolves each child by ID in a fixed order. It either returns a fully
 * populated instance or throws, naming the first ID it could not find. The embedded like-and-share
 * section is exposed as its own ShareAndLikeViewBinding instead of a bare view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach this item's root through
 * getRoot.
 */
public final class FeedContentDetailListItemEventInfoBinding implements ViewBinding {
  /**
   * Top of the item layout; bind casts the view it receives to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedContentDetailListItemEventHighlightInfoContainer;

  @NonNull
  public final MaterialButton feedContentDetailListItemEventInfoActionButton;

  @NonNull
  public final ConstraintLayout feedContentDetailListItemEventInfoActionButtonContainer;

  @NonNull
  public final LinearLayout feedContentDetailListItemEventInfoActionButtonGroupLayout;

  @NonNull
  public final ImageView feedContentDetailListItemEventInfoActionButtonIconImageView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoAgeTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoDateTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoGoingPeopleTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoLanguageTextView;

  /**
   * Not a view but a nested binding that wraps the included like-and-share layout; its inner views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ShareAndLikeViewBinding feedContentDetailListItemEventInfoLikeAndShareLayout;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoLocationTextView;

  @NonNull
  public final LinearLayout feedContentDetailListItemEventInfoPhoneContainer;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoPhoneTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoPriceTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoTagTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventInfoTimeTextView;

  /**
   * The nine ImageViews from here to ivTag carry short IDs with no feed prefix; bind looks them up
   * after the TextViews, in the same order as these declarations.
   */
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDollarCircle;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivTag;

  public FeedContentDetailListItemEventInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedContentDetailListItemEventHighlightInfoContainer,
      @NonNull MaterialButton feedContentDetailListItemEventInfoActionButton,
      @NonNull ConstraintLayout feedContentDetailListItemEventInfoActionButtonContainer,
      @NonNull LinearLayout feedContentDetailListItemEventInfoActionButtonGroupLayout,
      @NonNull ImageView feedContentDetailListItemEventInfoActionButtonIconImageView,
      @NonNull TextView feedContentDetailListItemEventInfoAgeTextView,
      @NonNull TextView feedContentDetailListItemEventInfoDateTextView,
      @NonNull TextView feedContentDetailListItemEventInfoGoingPeopleTextView,
      @NonNull TextView feedContentDetailListItemEventInfoLanguageTextView,
      @NonNull ShareAndLikeViewBinding feedContentDetailListItemEventInfoLikeAndShareLayout,
      @NonNull TextView feedContentDetailListItemEventInfoLocationTextView,
      @NonNull LinearLayout feedContentDetailListItemEventInfoPhoneContainer,
      @NonNull TextView feedContentDetailListItemEventInfoPhoneTextView,
      @NonNull TextView feedContentDetailListItemEventInfoPriceTextView,
      @NonNull TextView feedContentDetailListItemEventInfoTagTextView,
      @NonNull TextView feedContentDetailListItemEventInfoTimeTextView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivChildren, @NonNull ImageView ivClock, @NonNull ImageView ivDollarCircle,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivPeople, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPin, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.feedContentDetailListItemEventHighlightInfoContainer = feedContentDetailListItemEventHighlightInfoContainer;
    this.feedContentDetailListItemEventInfoActionButton = feedContentDetailListItemEventInfoActionButton;
    this.feedContentDetailListItemEventInfoActionButtonContainer = feedContentDetailListItemEventInfoActionButtonContainer;
    this.feedContentDetailListItemEventInfoActionButtonGroupLayout = feedContentDetailListItemEventInfoActionButtonGroupLayout;
    this.feedContentDetailListItemEventInfoActionButtonIconImageView = feedContentDetailListItemEventInfoActionButtonIconImageView;
    this.feedContentDetailListItemEventInfoAgeTextView = feedContentDetailListItemEventInfoAgeTextView;
    this.feedContentDetailListItemEventInfoDateTextView = feedContentDetailListItemEventInfoDateTextView;
    this.feedContentDetailListItemEventInfoGoingPeopleTextView = feedContentDetailListItemEventInfoGoingPeopleTextView;
    this.feedContentDetailListItemEventInfoLanguageTextView = feedContentDetailListItemEventInfoLanguageTextView;
    this.feedContentDetailListItemEventInfoLikeAndShareLayout = feedContentDetailListItemEventInfoLikeAndShareLayout;
    this.feedContentDetailListItemEventInfoLocationTextView = feedContentDetailListItemEventInfoLocationTextView;
    this.feedContentDetailListItemEventInfoPhoneContainer = feedContentDetailListItemEventInfoPhoneContainer;
    this.feedContentDetailListItemEventInfoPhoneTextView = feedContentDetailListItemEventInfoPhoneTextView;
    this.feedContentDetailListItemEventInfoPriceTextView = feedContentDetailListItemEventInfoPriceTextView;
    this.feedContentDetailListItemEventInfoTagTextView = feedContentDetailListItemEventInfoTagTextView;
    this.feedContentDetailListItemEventInfoTimeTextView = feedContentDetailListItemEventInfoTimeTextView;
    this.ivCalendar = ivCalendar;
    this.ivChildren = ivChildren;
    this.ivClock = ivClock;
    this.ivDollarCircle = ivDollarCircle;
    this.ivLanguage = ivLanguage;
    this.ivPeople = ivPeople;
    this.ivPhone = ivPhone;
    this.ivPin = ivPin;
    this.ivTag = ivTag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
   * interface declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand; the result is detached, and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FeedContentDetailListItemEventInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the XML root, so its
    // layout_width and layout_height are dropped and whoever adds the view later supplies the
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * If a child is missing, this throws from bind after the root has already been added to parent
   * when attachToParent is true.
   */
  @NonNull
  public static FeedContentDetailListItemEventInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the new item root, and bind must receive the item root; passing parent still lets
    // the inflater build LayoutParams that match it.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_event_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child of an already inflated item tree by ID, in declaration order, and returns
   * a binding only when all of them were found; otherwise it throws a NullPointerException naming
   * the first absent ID.
   */
  @NonNull
  public static FeedContentDetailListItemEventInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
    // return and falling through to the error code below with id still set to the ID that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and yields null when no
      // view has the ID, which is what each null check below tests.
      id = R.id.feedContentDetailListItemEventHighlightInfoContainer;
      LinearLayout feedContentDetailListItemEventHighlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoActionButton;
      MaterialButton feedContentDetailListItemEventInfoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoActionButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoActionButtonContainer;
      ConstraintLayout feedContentDetailListItemEventInfoActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoActionButtonGroupLayout;
      LinearLayout feedContentDetailListItemEventInfoActionButtonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoActionButtonGroupLayout == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoActionButtonIconImageView;
      ImageView feedContentDetailListItemEventInfoActionButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoActionButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoAgeTextView;
      TextView feedContentDetailListItemEventInfoAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoAgeTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoDateTextView;
      TextView feedContentDetailListItemEventInfoDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoDateTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoGoingPeopleTextView;
      TextView feedContentDetailListItemEventInfoGoingPeopleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoGoingPeopleTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoLanguageTextView;
      TextView feedContentDetailListItemEventInfoLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoLanguageTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoLikeAndShareLayout;
      // Looked up as a plain View because its typed form comes from ShareAndLikeViewBinding.bind
      // in the next step, not from a cast.
      View feedContentDetailListItemEventInfoLikeAndShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoLikeAndShareLayout == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding; this happens inside the block, so if it
      // throws, that exception reaches the caller instead of the missing-ID message below.
      ShareAndLikeViewBinding binding_feedContentDetailListItemEventInfoLikeAndShareLayout = ShareAndLikeViewBinding.bind(feedContentDetailListItemEventInfoLikeAndShareLayout);

      id = R.id.feedContentDetailListItemEventInfoLocationTextView;
      TextView feedContentDetailListItemEventInfoLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoLocationTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoPhoneContainer;
      LinearLayout feedContentDetailListItemEventInfoPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoPhoneContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoPhoneTextView;
      TextView feedContentDetailListItemEventInfoPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoPhoneTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoPriceTextView;
      TextView feedContentDetailListItemEventInfoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoPriceTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoTagTextView;
      TextView feedContentDetailListItemEventInfoTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoTagTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventInfoTimeTextView;
      TextView feedContentDetailListItemEventInfoTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventInfoTimeTextView == null) {
        break missingId;
      }

      // The image-view lookups start here; because lookups run in order, if both ivClock and ivPin
      // are absent, for example, id holds R.id.ivClock when the block exits and only that one is
      // reported.
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivChildren;
      ImageView ivChildren = ViewBindings.findChildViewById(rootView, id);
      if (ivChildren == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivDollarCircle;
      ImageView ivDollarCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDollarCircle == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Arguments must
      // follow the constructor's parameter order; many share the type TextView or ImageView, so
      // swapping two would still compile yet bind the wrong views.
      return new FeedContentDetailListItemEventInfoBinding((ConstraintLayout) rootView,
          feedContentDetailListItemEventHighlightInfoContainer,
          feedContentDetailListItemEventInfoActionButton,
          feedContentDetailListItemEventInfoActionButtonContainer,
          feedContentDetailListItemEventInfoActionButtonGroupLayout,
          feedContentDetailListItemEventInfoActionButtonIconImageView,
          feedContentDetailListItemEventInfoAgeTextView,
          feedContentDetailListItemEventInfoDateTextView,
          feedContentDetailListItemEventInfoGoingPeopleTextView,
          feedContentDetailListItemEventInfoLanguageTextView,
          binding_feedContentDetailListItemEventInfoLikeAndShareLayout,
          feedContentDetailListItemEventInfoLocationTextView,
          feedContentDetailListItemEventInfoPhoneContainer,
          feedContentDetailListItemEventInfoPhoneTextView,
          feedContentDetailListItemEventInfoPriceTextView,
          feedContentDetailListItemEventInfoTagTextView,
          feedContentDetailListItemEventInfoTimeTextView, ivCalendar, ivChildren, ivClock,
          ivDollarCircle, ivLanguage, ivPeople, ivPhone, ivPin, ivTag);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing ivPin is reported as com.valmera.projectsea:id/ivPin
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
