/*
 * Opens the art piece detail screen for a given id, passing it as the "art_piece_id" extra, with a
 * slide-up transition.
 */
package com.valmera.projectsea.core.wayfinding.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.wayfinding.tour.artpiece.detail.ArtPieceDetailActivity;

public class TourMapRouter {
    public Context context;

    public TourMapRouter(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity, because it is cast to one to set the transition.
     */
    public void openArtPieceDetailPage(int artPieceId) {
        Intent intent = new Intent(context, ArtPieceDetailActivity.class);
        intent.putExtra("art_piece_id", artPieceId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
