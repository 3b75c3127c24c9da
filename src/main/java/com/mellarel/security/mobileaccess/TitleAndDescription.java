/*
 * Holds an immutable pair of title and description strings. Provider builds such a pair from an
 * optional error-cause string.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class TitleAndDescription {
    @NonNull private final String mTitle;
    @NonNull private final String mDescription;

    public TitleAndDescription(@NonNull String title, @NonNull String description) {
        mTitle = title;
        mDescription = description;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }


    @FunctionalInterface
    public interface Provider {
        @NonNull
        TitleAndDescription create(@Nullable String errorCause);
    }
}
