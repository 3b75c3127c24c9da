/*
 * Serializable Gson model of one movie screening with its show time, seat availability, prices,
 * screen, format, language, tickets and seat plan. Most keys are snake_case, but Tickets is
 * PascalCase like the keys of MovieOrder, which holds these sessions under Sessions.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings( "unused" )
public class MovieSession implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String name;

    @SerializedName("show_time")
    private int showTime;

    @SerializedName("seat_available")
    private float seatAvailability;

    @SerializedName("regular_price")
    private float ticketPrice;

    @SerializedName("service_charge")
    private float serviceCharge;

    @SerializedName("screen")
    private String screen;

    @SerializedName("movie_format")
    private String format;

    @SerializedName("movie_session_language")
    private String language;

    /**
     * This list is filled only when the JSON carries a Tickets key and is null otherwise.
     */
    @SerializedName("Tickets")
    private ArrayList<MovieTicket> tickets;

    @SerializedName( "warning_message" )
    private String warningMessage;

    /**
     * A raw HashMap with no element types, so Gson builds its contents generically: nested objects
     * become maps and JSON numbers become Double.
     */
    @SerializedName( "seat_plan" )
    private HashMap seatingPlan;

    public String getFormat()
    {
        return format;
    }

    public int getId()
    {
        return id;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getName()
    {
        return name;
    }

    public String getScreen()
    {
        return screen;
    }

    public float getSeatAvailability()
    {
        return seatAvailability;
    }

    /**
     * Returns the map itself, so a caller's edits change this session.
     */
    public HashMap getSeatingPlan()
    {
        return seatingPlan;
    }

    public float getServiceCharge()
    {
        return serviceCharge;
    }

    public int getShowTime()
    {
        return showTime;
    }

    public float getTicketPrice()
    {
        return ticketPrice;
    }

    public ArrayList<MovieTicket> getTickets()
    {
        return tickets;
    }

    public String getWarningMessage()
    {
        return warningMessage;
    }
}
