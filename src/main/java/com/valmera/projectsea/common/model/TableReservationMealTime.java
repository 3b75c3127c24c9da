/*
 * Holds a named meal period whose start_at and end_at strings come from JSON through Gson. The
 * matching Date fields have no SerializedName and are set through setStartTimeDate and
 * setEndTimeDate. Nothing here keeps each string and its Date in step.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TableReservationMealTime {

    @SerializedName("end_at")
    private String endTime;

    private Date endTimeDate;

    @SerializedName("name")
    private String name;

    @SerializedName("start_at")
    private String startTime;

    private Date startTimeDate;

    public String getEndTime() {
        return endTime;
    }

    public Date getEndTimeDate() {
        return endTimeDate;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public Date getStartTimeDate() {
        return startTimeDate;
    }

    public void setEndTimeDate(Date endTimeDate) {
        this.endTimeDate = endTimeDate;
    }

    public void setStartTimeDate(Date startTimeDate) {
        this.startTimeDate = startTimeDate;
    }

}
