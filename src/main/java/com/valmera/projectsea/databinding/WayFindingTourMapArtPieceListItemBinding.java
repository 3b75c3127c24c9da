/*
 * Holds direct references to the views of one art-piece list item card, created either by
 * inflating the layout or by binding an existing view tree. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the holder only when all of them are found,
 * so a holder that exists has every field set. bind fills both rootView and
 * loWayFindingTourMapArtPieceListItem with the root view itself, so the two fields are the same
 * card object.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.R;

public final class WayFindingTourMapArtPieceListItemBinding
    implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivWayFindingTourMapArtPieceListItem;

  @NonNull
  public final MaterialCardView loWayFindingTourMapArtPieceListItem;

  @NonNull
  public final TextView tvWayFindingTourMapArtPieceListItemArtist;

  @NonNull
  public final TextView tvWayFindingTourMapArtPieceListItemCaption;

  @NonNull
  public final TextView tvWayFindingTourMapArtPieceListItemCount;

  @NonNull
  public final TextView tvWayFindingTourMapArtPieceListItemName;

  /**
   * Stores the views as given without checking them; bind passes the same card for rootView and
   * loWayFindingTourMapArtPieceListItem, and any other caller should keep that pairing.
   */
  public WayFindingTourMapArtPieceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivWayFindingTourMapArtPieceListItem,
      @NonNull MaterialCardView loWayFindingTourMapArtPieceListItem,
      @NonNull TextView tvWayFindingTourMapArtPieceListItemArtist,
      @NonNull TextView tvWayFindingTourMapArtPieceListItemCaption,
      @NonNull TextView tvWayFindingTourMapArtPieceListItemCount,
      @NonNull TextView tvWayFindingTourMapArtPieceListItemName) {
    this.rootView = rootView;
    this.ivWayFindingTourMapArtPieceListItem = ivWayFindingTourMapArtPieceListItem;
    this.loWayFindingTourMapArtPieceListItem = loWayFindingTourMapArtPieceListItem;
    this.tvWayFindingTourMapArtPieceListItemArtist = tvWayFindingTourMapArtPieceListItemArtist;
    this.tvWayFindingTourMapArtPieceListItemCaption = tvWayFindingTourMapArtPieceListItemCaption;
    this.tvWayFindingTourMapArtPieceListItemCount = tvWayFindingTourMapArtPieceListItemCount;
    this.tvWayFindingTourMapArtPieceListItemName = tvWayFindingTourMapArtPieceListItemName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WayFindingTourMapArtPieceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WayFindingTourMapArtPieceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the explicit addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.way_finding_tour_map_art_piece_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WayFindingTourMapArtPieceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path, and id is
    // reassigned before each search, so it always holds the id that failed.
    missingId: {
      id = R.id.iv_way_finding_tour_map_art_piece_list_item;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself.
      ImageView ivWayFindingTourMapArtPieceListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivWayFindingTourMapArtPieceListItem == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup; if the root is not a MaterialCardView the
      // cast throws ClassCastException before any later lookup runs.
      MaterialCardView loWayFindingTourMapArtPieceListItem = (MaterialCardView) rootView;

      id = R.id.tv_way_finding_tour_map_art_piece_list_item_artist;
      TextView tvWayFindingTourMapArtPieceListItemArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapArtPieceListItemArtist == null) {
        break missingId;
      }

      id = R.id.tv_way_finding_tour_map_art_piece_list_item_caption;
      TextView tvWayFindingTourMapArtPieceListItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapArtPieceListItemCaption == null) {
        break missingId;
      }

      id = R.id.tv_way_finding_tour_map_art_piece_list_item_count;
      TextView tvWayFindingTourMapArtPieceListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapArtPieceListItemCount == null) {
        break missingId;
      }

      id = R.id.tv_way_finding_tour_map_art_piece_list_item_name;
      TextView tvWayFindingTourMapArtPieceListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapArtPieceListItemName == null) {
        break missingId;
      }

      return new WayFindingTourMapArtPieceListItemBinding((MaterialCardView) rootView,
          ivWayFindingTourMapArtPieceListItem, loWayFindingTourMapArtPieceListItem,
          tvWayFindingTourMapArtPieceListItemArtist, tvWayFindingTourMapArtPieceListItemCaption,
          tvWayFindingTourMapArtPieceListItemCount, tvWayFindingTourMapArtPieceListItemName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing caption view
    // is reported by its tv_way_finding_tour_map_art_piece_list_item_caption entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
