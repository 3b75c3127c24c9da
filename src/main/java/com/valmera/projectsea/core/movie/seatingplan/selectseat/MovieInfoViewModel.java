/*
 * Holds the title, showtime and house strings that the seat-selection screen's setMovieInfo copies
 * into its three matching text views.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectseat;

public class MovieInfoViewModel {

    public String title;
    public String showtime;
    public String house;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }
}
