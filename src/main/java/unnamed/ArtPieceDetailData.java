/*
 * Holds the fields the art piece page shows. ArtPieceDetailViewBridge fills it from a loaded
 * ArtPiece and hands it to the view in one call. The fields are plain values with getters and
 * setters, and the like count is kept as display text rather than as a number.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the art piece page shows. imageUrls is never null.
 */
public class ArtPieceDetailData {
    /**
     * Starts as an empty list, so a page built without images still gets a list; setImageUrls
     * replaces it with the caller's list, which must not be null to keep that rule.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String artist;
    public String name;
    public String caption;
    public String description;
    public boolean liked;
    /**
     * The count as text: the bridge turns 12 into "12" with String.valueOf.
     */
    public String likeCount;
    public boolean audio;
    public boolean audioLanguageSelectable;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean hasAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudioLanguageSelectable() {
        return audioLanguageSelectable;
    }

    public void setAudioLanguageSelectable(boolean audioLanguageSelectable) {
        this.audioLanguageSelectable = audioLanguageSelectable;
    }
}
