/*
 * Declares art-tour calls: list digital tours by a String akMemberId, fetch one tour or art piece
 * by int id, and like or dislike an art piece by its int id. Each takes a DisposableManager first
 * and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface TourDataSource {
    void dislikeArtPiece(DisposableManager call, int artPieceId, ServerCallback callback);
    void getArtPiece(DisposableManager call, int artPieceId, ServerCallback callback);
    void getDigitalTour(DisposableManager call, int digitalTourId, ServerCallback callback);
    void getDigitalTours(DisposableManager call, String akMemberId, ServerCallback callback);
    void likeArtPiece(DisposableManager call, int artPieceId, ServerCallback callback);
}
