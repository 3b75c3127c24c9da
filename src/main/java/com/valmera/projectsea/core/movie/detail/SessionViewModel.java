/*
 * One show time in a movie detail session row: showTime is the text drawn, seatFull switches to
 * the full style with no tap, seatAvailabilityColor tints the marker, and id goes to the
 * seating-plan preview.
 */
package com.valmera.projectsea.core.movie.detail;

public class SessionViewModel {
    public String showTime;
    public boolean seatFull;
    /**
     * Parsed with Color.parseColor, so it must be in a form that method accepts, such as #RRGGBB.
     */
    public String seatAvailabilityColor;
    public int id;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public boolean isSeatFull() {
        return seatFull;
    }

    public void setSeatFull(boolean seatFull) {
        this.seatFull = seatFull;
    }

    public String getSeatAvailabilityColor() {
        return seatAvailabilityColor;
    }

    public void setSeatAvailabilityColor(String seatAvailabilityColor) {
        this.seatAvailabilityColor = seatAvailabilityColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
