/*
 * Gson model of a movie with its details and session list. Every value is read-only after parsing
 * except sessions, which setSessions can replace. Unlike MovieSession it is not Serializable, so
 * Java serialization of a Movie itself fails.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings( "unused" )
public class Movie
{
    @SerializedName("id")
    private int id;

    /**
     * The title key feeds name.
     */
    @SerializedName("title")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The run_time and opening_date fields are ints, so a JSON value with a fractional part makes
     * Gson fail the whole parse.
     */
    @SerializedName("run_time")
    private int duration;

    @SerializedName("opening_date")
    private int openingDate;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("trailer_url")
    private String trailerUrl;

    @SerializedName("genre")
    private String genre;

    @SerializedName("rating")
    private String rating;

    @SerializedName("director")
    private String director;

    @SerializedName("actor")
    private String actor;

    @SerializedName("movie_language")
    private String language;

    /**
     * This list is null when movie_sessions is absent, and the getter returns this same list.
     */
    @SerializedName("movie_sessions")
    private ArrayList<MovieSession> sessions;

    public String getActor()
    {
        return actor;
    }

    public String getDescription()
    {
        return description;
    }

    public String getDirector()
    {
        return director;
    }

    public int getDuration()
    {
        return duration;
    }

    public String getGenre()
    {
        return genre;
    }

    public int getId()
    {
        return id;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getName()
    {
        return name;
    }

    public int getOpeningDate()
    {
        return openingDate;
    }

    public String getRating()
    {
        return rating;
    }

    public ArrayList<MovieSession> getSessions()
    {
        return sessions;
    }

    public String getTrailerUrl()
    {
        return trailerUrl;
    }

    /**
     * Replaces the stored reference outright; no copy is made.
     */
    public void setSessions(ArrayList<MovieSession> sessions)
    {
        this.sessions = sessions;
    }
}
