/*
 * Immutable wrapper around a URI, compared and hashed by that URI alone.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.Objects;

import org.json.JSONObject;

class Link {
    @NonNull
    final URI href;

    public Link(@NonNull URI href) {
        this.href = href;
    }

    public Link(JSONObject linkJSON) {
        // URI.create throws the unchecked IllegalArgumentException, not JSONException, when the
        // href text is not valid URI syntax.
        this.href = URI.create(linkJSON.optString("href"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Link link = (Link) o;
        return href.equals(link.href);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href);
    }
}
