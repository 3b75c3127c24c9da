/*
 * Gson model of a digital tour: id, name, description, price, duration, location, banner image and
 * its art pieces.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DigitalTour {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Price and duration are kept as received strings, and nothing here parses them.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("duration")
    private String duration;

    @SerializedName("location")
    private String location;

    /**
     * The "banner" key fills imageUrl.
     */
    @SerializedName("banner")
    private String imageUrl;

    @SerializedName("art_pieces")
    private ArrayList<ArtPiece> artPieces;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getLocation() {
        return location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<ArtPiece> getArtPieces() {
        return artPieces;
    }

    /**
     * Replaces the whole list reference, so getArtPieces then returns the new list.
     */
    public void setArtPieces(ArrayList<ArtPiece> artPieces) {
        this.artPieces = artPieces;
    }
}
