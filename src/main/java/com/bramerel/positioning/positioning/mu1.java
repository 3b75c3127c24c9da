package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.Movie;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One cell of the old movie list: a() the movie id (the detail page's id), b() the poster, c() the
 * name, d() the opening date as day/month/year (the movie's opening date is in seconds).
 */
public class mu1 {
    public int id;
    public String imageUrl;
    public String name;
    public String openingDate;

    public mu1(Movie movie) {
        id = movie.getId();
        imageUrl = movie.getImageUrl();
        name = movie.getName();
        openingDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(movie.getOpeningDate() * 1000L));
    }

    public int a() {
        return id;
    }

    public String b() {
        return imageUrl;
    }

    public String c() {
        return name;
    }

    public String d() {
        return openingDate;
    }
}
