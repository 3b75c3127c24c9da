/*
 * Carries the texts and flags that MovieDetailActivity.setMovieInfo copies into the header and the
 * details panel of the movie detail screen. Every field is read once per call, so changing a value
 * has no effect on screen until that method runs again.
 */
package com.valmera.projectsea.core.movie.detail;

public class InfoViewModel {
    /**
     * Passed through AppPatchManager.getImagePath before Glide loads it into the poster view.
     */
    public String imageUrl;
    public String name;
    public String openingDate;
    /**
     * True makes the trailer button visible and enabled; false hides it with INVISIBLE, so it
     * still takes its space, and disables it.
     */
    public boolean displayTrailerButton;
    public String trailerUrl;
    public String description;
    public String genre;
    /**
     * Shown in the view bound to the class row.
     */
    public String rating;
    public String language;
    public String duration;
    public String director;
    /**
     * Written as-is into one text view, so any joining of several names has to happen before it is
     * set.
     */
    public String actor;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public boolean isDisplayTrailerButton() {
        return displayTrailerButton;
    }

    public void setDisplayTrailerButton(boolean displayTrailerButton) {
        this.displayTrailerButton = displayTrailerButton;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }
}
