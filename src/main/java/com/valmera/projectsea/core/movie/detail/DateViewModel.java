/*
 * One date chip in the movie detail date strip: weekName and day are the texts drawn, date is what
 * the presenter gets on a tap, and selected picks the highlighted style.
 */
package com.valmera.projectsea.core.movie.detail;

public class DateViewModel {
    public String weekName;
    public String day;
    public String date;
    public boolean selected;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
