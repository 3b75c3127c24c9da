package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.Movie;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One cell of the old movie list: getId() the movie id (the detail page's id), getImageUrl() the
 * poster, getName() the name, getOpeningDate() the opening date as day/month/year (the movie's
 * opening date is in seconds).
 */
public class MovieListItemViewModel {
    public int id;
    public String imageUrl;
    public String name;
    public String openingDate;

    public MovieListItemViewModel(Movie movie) {
        id = movie.getId();
        imageUrl = movie.getImageUrl();
        name = movie.getName();
        openingDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(movie.getOpeningDate() * 1000L));
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOpeningDate() {
        return openingDate;
    }
}
