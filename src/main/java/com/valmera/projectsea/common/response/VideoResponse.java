/*
 * Holds the video lists that Gson reads from JSON: live streams, general videos and the categories
 * of those videos. The class has getters only, so the lists come only from parsing, and a key
 * missing from the JSON gives null.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.model.Video;

import java.util.ArrayList;

public class VideoResponse extends BaseResponse {

    /**
     * Gson accepts either the plural or the singular key when reading, so both payload spellings
     * fill this list; the plural one is used when writing.
     */
    @SerializedName(value = "live_streamings", alternate = {"live_streaming"})
    private ArrayList<LiveStream> liveStreams;
    @SerializedName(value = "general_videos", alternate = {"general_video"})
    private ArrayList<Video> videos;
    @SerializedName("general_video_categories")
    private ArrayList<Category> videoCategories;

    public ArrayList<LiveStream> getLiveStreams() {
        return liveStreams;
    }

    public ArrayList<Category> getVideoCategories() {
        return videoCategories;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

}
