/*
 * Plain mutable holder for the movie header's title, showtime and house strings;
 * MovieSelectTicketActivity.setMovieInfo reads each through its getter and puts it unchanged into
 * its own TextView.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectticket;

public class MovieInfoViewModel {

    public String title;

    public String showtime;

    public String house;

    public MovieInfoViewModel() {
    }

    public String getHouse() {
        return house;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getTitle() {
        return title;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
