/*
 * Holds a tour reply that may carry a single art piece, a single tour, a tour list and the user's
 * favourites, each null when its key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.model.DigitalTour;

import java.util.ArrayList;

public class TourResponse extends BaseResponse {

    @SerializedName("art_piece")
    private ArtPiece artPiece;

    @SerializedName("art_tour")
    private DigitalTour digitalTour;

    @SerializedName("art_tours")
    private ArrayList<DigitalTour> digitalTours;

    /**
     * Each favourite is parsed into a boxed Integer. An element is null if the array holds a JSON
     * null.
     */
    @SerializedName("user_favourites")
    private ArrayList<Integer> userFavourites;

    public ArtPiece getArtPiece() {
        return artPiece;
    }

    public DigitalTour getDigitalTour() {
        return digitalTour;
    }

    public ArrayList<DigitalTour> getDigitalTours() {
        return digitalTours;
    }

    public ArrayList<Integer> getUserFavourites() {
        return userFavourites;
    }
}
