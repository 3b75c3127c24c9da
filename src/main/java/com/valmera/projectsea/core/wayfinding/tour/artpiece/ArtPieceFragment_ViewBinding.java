/*
 * Connects an ArtPieceFragment to its inflated view. The constructor looks up the five display
 * views by id, stores them in the fragment's fields and attaches a debounced click listener to the
 * item layout that calls clickArtPiece. unbind undoes each of these steps, so the fragment holds
 * no views once its view is destroyed.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ArtPieceFragment_ViewBinding implements Unbinder {
  public ArtPieceFragment target;

  public View artPieceLayoutView;

  @UiThread
  public ArtPieceFragment_ViewBinding(final ArtPieceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_way_finding_tour_map_art_piece_list_item, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_art_piece_list_item_name, "field 'nameView'", TextView.class);
    target.artistView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_art_piece_list_item_artist, "field 'artistView'", TextView.class);
    target.captionView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_art_piece_list_item_caption, "field 'captionView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_art_piece_list_item_count, "field 'countView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lo_way_finding_tour_map_art_piece_list_item, "method 'clickArtPiece'");
    artPieceLayoutView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap opens the detail page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArtPiece();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtPieceFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameView = null;
    target.artistView = null;
    target.captionView = null;
    target.countView = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    artPieceLayoutView.setOnClickListener(null);
    artPieceLayoutView = null;
  }
}
