/*
 * Binds the four views of the ak_art_happening_list_item layout to final fields: a category text,
 * a title text and an image view inside a CardView container. Unlike the screen bindings beside
 * it, its root is a ConstraintLayout. inflate builds one item tree and passes it to bind; bind
 * resolves each id in order and either returns a fully populated instance or throws naming the
 * first missing id.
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

public final class AkArtHappeningListItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a view whose top element is another type fails
   * with ClassCastException once all children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView akArtHappeningListItemCategoryTextView;

  @NonNull
  public final CardView akArtHappeningListItemImageContainer;

  @NonNull
  public final ImageView akArtHappeningListItemImageView;

  @NonNull
  public final TextView akArtHappeningListItemTitleTextView;

  /**
   * Assigns each view as passed. It checks nothing, so the guarantee that every field is present
   * comes only from bind.
   */
  public AkArtHappeningListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView akArtHappeningListItemCategoryTextView,
      @NonNull CardView akArtHappeningListItemImageContainer,
      @NonNull ImageView akArtHappeningListItemImageView,
      @NonNull TextView akArtHappeningListItemTitleTextView) {
    this.rootView = rootView;
    this.akArtHappeningListItemCategoryTextView = akArtHappeningListItemCategoryTextView;
    this.akArtHappeningListItemImageContainer = akArtHappeningListItemImageContainer;
    this.akArtHappeningListItemImageView = akArtHappeningListItemImageView;
    this.akArtHappeningListItemTitleTextView = akArtHappeningListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkArtHappeningListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a caller pass the container the item will live in, so the root
   * gets layout parameters from it while staying detached unless attachToParent is true.
   */
  @NonNull
  public static AkArtHappeningListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ak_art_happening_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkArtHappeningListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category text, image container, image, then title. A missing view stops the
    // sequence, so only the first missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.akArtHappeningListItemCategoryTextView;
      TextView akArtHappeningListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListItemImageContainer;
      CardView akArtHappeningListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListItemImageView;
      ImageView akArtHappeningListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListItemImageView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListItemTitleTextView;
      TextView akArtHappeningListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListItemTitleTextView == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded, with the root cast to the ConstraintLayout
      // type declared for rootView.
      return new AkArtHappeningListItemBinding((ConstraintLayout) rootView,
          akArtHappeningListItemCategoryTextView, akArtHappeningListItemImageContainer,
          akArtHappeningListItemImageView, akArtHappeningListItemTitleTextView);
    }
    // Example: if only the title text view is missing, the first three lookups succeed and id
    // stays at R.id.akArtHappeningListItemTitleTextView for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
