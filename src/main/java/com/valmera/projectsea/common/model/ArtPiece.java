/*
 * Serializable Gson model of one art piece: text details, a like count, audio for two language
 * keys, banner images, a way-finding point and GA data. DigitalTour holds a list of these.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ArtPiece implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("caption")
    private String caption;

    @SerializedName("artist")
    private String artist;

    @SerializedName("description")
    private String description;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("audio_en")
    private String audioEn;

    /**
     * The "audio_zh_hk" key is read into audioTc, and "audio_en" into audioEn.
     */
    @SerializedName("audio_zh_hk")
    private String audioTc;

    @SerializedName("art_piece_banners")
    private ArrayList<Banner> bannerUrls;

    @SerializedName("way_finding_poi")
    private String wayFindingPoi;

    @SerializedName("ga")
    private GA ga;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getArtist() {
        return artist;
    }

    public String getDescription() {
        return description;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * The like count is the only value with a setter, so it can be updated locally without
     * reparsing.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getAudioEn() {
        return audioEn;
    }

    public String getAudioTc() {
        return audioTc;
    }

    public ArrayList<Banner> getBannerUrls() {
        return bannerUrls;
    }

    public String getWayFindingPoi() {
        return wayFindingPoi;
    }

    /**
     * Replaces a missing GA with an empty one that stays stored on this object.
     */
    public GA getGa() {
        if (ga == null) ga = new GA();
        return ga;
    }
}
