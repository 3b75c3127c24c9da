/*
 * Binds the feed_content_detail_list_item_solo_speaker layout to typed fields, an image, three
 * text views and a plain View, under a LinearLayout root. inflate creates the layout and calls
 * bind. bind finds the five views by id in field order and builds the binding through the private
 * constructor, or throws on the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the feed_content_detail_list_item_solo_speaker layout.
 */
public final class FeedContentDetailListItemSoloSpeakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedContentDetailListItemSoloSpeakerImageView;

  @NonNull
  public final TextView feedContentDetailListItemSoloSpeakerNameTextView;

  @NonNull
  public final TextView feedContentDetailListItemSoloSpeakerCaptionTextView;

  @NonNull
  public final TextView feedContentDetailListItemSoloSpeakerDescTextView;

  /**
   * Typed only as View, so any widget class under this id passes the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View feedContentDetailListItemSoloSpeakerFieldLine;

  /**
   * Private, so bind is the only way in, which keeps every field non-null.
   */
  private FeedContentDetailListItemSoloSpeakerBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedContentDetailListItemSoloSpeakerImageView, @NonNull TextView feedContentDetailListItemSoloSpeakerNameTextView, @NonNull TextView feedContentDetailListItemSoloSpeakerCaptionTextView, @NonNull TextView feedContentDetailListItemSoloSpeakerDescTextView, @NonNull View feedContentDetailListItemSoloSpeakerFieldLine) {
    this.rootView = rootView;
    this.feedContentDetailListItemSoloSpeakerImageView = feedContentDetailListItemSoloSpeakerImageView;
    this.feedContentDetailListItemSoloSpeakerNameTextView = feedContentDetailListItemSoloSpeakerNameTextView;
    this.feedContentDetailListItemSoloSpeakerCaptionTextView = feedContentDetailListItemSoloSpeakerCaptionTextView;
    this.feedContentDetailListItemSoloSpeakerDescTextView = feedContentDetailListItemSoloSpeakerDescTextView;
    this.feedContentDetailListItemSoloSpeakerFieldLine = feedContentDetailListItemSoloSpeakerFieldLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSoloSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is left unattached and its layout_ attributes have no effect,
    // since LayoutInflater builds layout params only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemSoloSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind gets
    // the right view. attachToParent true with a null parent then fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_solo_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSoloSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out of this labelled block with id left at that view's id, so the
    // code after the block can name it. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.feedContentDetailListItemSoloSpeakerImageView;
      ImageView feedContentDetailListItemSoloSpeakerImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSoloSpeakerImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSoloSpeakerNameTextView;
      TextView feedContentDetailListItemSoloSpeakerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSoloSpeakerNameTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSoloSpeakerCaptionTextView;
      TextView feedContentDetailListItemSoloSpeakerCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSoloSpeakerCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSoloSpeakerDescTextView;
      TextView feedContentDetailListItemSoloSpeakerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSoloSpeakerDescTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSoloSpeakerFieldLine;
      View feedContentDetailListItemSoloSpeakerFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSoloSpeakerFieldLine == null) {
        break missingId;
      }

      // The root passed in is cast to LinearLayout here, so bind given a root of another class
      // throws ClassCastException once all five views are found.
      return new FeedContentDetailListItemSoloSpeakerBinding((LinearLayout) rootView, feedContentDetailListItemSoloSpeakerImageView, feedContentDetailListItemSoloSpeakerNameTextView, feedContentDetailListItemSoloSpeakerCaptionTextView, feedContentDetailListItemSoloSpeakerDescTextView, feedContentDetailListItemSoloSpeakerFieldLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
