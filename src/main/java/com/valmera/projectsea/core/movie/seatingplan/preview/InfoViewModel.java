/*
 * Holds a movie's name, type labels, show time and ticket price as strings ready for display; the
 * preview activity's setMovieInfo reads them through the getters. setTypes stores the caller's
 * list itself, and getTypes returns that same list.
 */
package com.valmera.projectsea.core.movie.seatingplan.preview;

import java.util.ArrayList;

public class InfoViewModel {

    public String name;
    public ArrayList<String> types;
    public String showTime;
    public String ticketPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public ArrayList<String> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

}
